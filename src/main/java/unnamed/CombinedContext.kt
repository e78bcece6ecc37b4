/*
 * Stores a coroutine context as a left-leaning chain: each node holds one element, plus everything
 * added before it in left. As a result, get meets the newest element first, while fold visits the
 * oldest first. plus folds another context in, replacing any element with the same key. minusKey
 * rebuilds only the part of the chain in front of the removed element. Equality compares the held
 * elements regardless of their order.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * Walks the chain in a loop instead of recursing, and ends with a lookup on the final context
     * that is not a CombinedContext.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // The node itself is returned when nothing below it held the key, so callers can
            // detect a no-op with ===.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Counts elements as one per node plus one for the single context at the end of the chain.
     */
    private fun size(): Int = 1 + countCombined(left)

    private fun contains(element: Element): Boolean =
        (get(element.key) == element)

    /**
     * Two contexts are equal when they hold the same elements.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * Checks each of context's elements against this one. Combined with equal sizes in equals,
     * that makes both hold the same elements.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    /**
     * A sum does not depend on order, so equal contexts built in different orders hash alike.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"

    private fun countCombined(ctx: CoroutineContext): Int = if (ctx is CombinedContext) 1 + countCombined(ctx.left) else 1

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else
            context.fold<CoroutineContext>(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) element else {
                    // Keep the interceptor last so it is quick to find
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) CombinedContext(element, removed) else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) CombinedContext(interceptor, element) else {
                            CombinedContext(interceptor, CombinedContext(element, left))
                        }
                    }
                }
            }

}
