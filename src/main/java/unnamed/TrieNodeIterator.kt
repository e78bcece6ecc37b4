/*
 * Walks a trie depth-first with one NodeCursor per level and yields entries through the cursor of
 * the current level. index marks the level whose cursor points at data. advance moves to the next
 * data slot, descending into child nodes and climbing back up when a level is used up, and clears
 * hasMore once the root is exhausted.
 */
package unnamed

abstract class TrieNodeIterator<K, V, T>(
    node: TrieNode<K, V>,
    val nodes: Array<NodeCursor<K, V, T>>,
) : Iterator<T> {
    var hasMore: Boolean = true
    var index: Int = 0

    init {
        // At the root the data part spans two slots per set bit of a, and child nodes follow it in
        // the buffer.
        nodes[0].reset(node.d, Integer.bitCount(node.a) * 2, 0)
        index = 0
        advance()
    }

    fun advance() {
        var idx = index
        if (nodes[idx].index < nodes[idx].dataSize) {
            return
        }
        while (idx > -1) {
            val tmp = descend(idx)
            var result: Int
            if (tmp == -1) {
                val nc = nodes[idx]
                result = if (nc.index < nc.buffer.size) {
                    nc.index++
                    descend(idx)
                } else {
                    tmp
                }
            } else {
                result = tmp
            }
            if (result != -1) {
                index = result
                return
            }
            // Finishing a level moves the parent cursor past the child just walked before that
            // level is cleared.
            if (idx > 0) {
                val nc = nodes[idx - 1]
                nc.index++
            }
            nodes[idx].reset(TrieNode.e.d, 0, 0)
            idx--
        }
        hasMore = false
    }

    fun descend(i: Int): Int {
        val nc = nodes[i]
        if (nc.index < nc.dataSize) {
            return i
        }
        if (nc.index < nc.buffer.size) {
            @Suppress("UNCHECKED_CAST")
            val child = nc.buffer[nc.index] as TrieNode<K, V>
            // At the last level the whole buffer of the child holds entries.
            if (i == 6) {
                nodes[i + 1].reset(child.d, child.d.size, 0)
            } else {
                nodes[i + 1].reset(child.d, Integer.bitCount(child.a) * 2, 0)
            }
            return descend(i + 1)
        }
        return -1
    }

    final override fun hasNext(): Boolean = hasMore

    override fun next(): T {
        if (!hasMore) {
            throw NoSuchElementException()
        }
        val res = nodes[index].next()
        advance()
        return res
    }
}
