/*
 * Top-level helpers that share no state. They cover escaping a run of byte values into printable
 * text, walks over modifier nodes up the tree or down a subtree that match nodes by key, and
 * parsers for protocol names and HTTP or ICY status lines. They also map stored ints to and from
 * work states and policies, rebuild a network request or content-URI triggers from serialised
 * bytes, and read and write groups packed five ints each. The ancestor walks check that the node
 * is attached, and the group accessors need an address inside the table.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.compose.ui.platform.LocalContext
import com.welremex.IptvApp
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.net.ProtocolException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Random

/**
 * Each value from b(i) is made an Int and escaped C-style. Named control characters, the backslash
 * and both quotes get a two-character escape, and printable ASCII is copied. Everything else
 * becomes a backslash and three octal digits.
 */
fun sf.escapeBytesToString(): String =
    with(StringBuilder(size())) {
        for (i in 0 until size()) {
            when (val byte = b(i).toInt()) {
                0x0a -> append("\\n")
                0x0d -> append("\\r")
                0x09 -> append("\\t")
                0x07 -> append("\\a")
                0x08 -> append("\\b")
                0x0b -> append("\\v")
                0x0c -> append("\\f")
                '\\'.code -> append("\\\\")
                '\''.code -> append("\\\'")
                '\"'.code -> append("\\\"")
                else -> {
                    if (byte >= 0x20 && byte <= 0x7e) {
                        append(byte.toChar())
                    } else {
                        // Anything else is written as a three-digit octal escape.
                        append('\\')
                        // The masks keep three octal digits of the low eight bits. For example,
                        // 0x1B gives \033, and -1 (0xFF as a signed byte) gives \377, because the
                        // masks drop the extra sign bits that ushr brings down.
                        append('0' + ((byte ushr 6) and 3))
                        append('0' + ((byte ushr 3) and 7))
                        append('0' + (byte and 7))
                    }
                }
            }
        }
        toString()
    }

/** Walks up the tree, delegates included, to the nearest traversable node whose key equals [modifierNodeKey]. */
fun Iu.findAncestorNodeByKey(modifierNodeKey: Any): iF0? {
    val self = (this as C10).s
    // An unattached node fails this check with IllegalStateException before anything is visited.
    check(self.E) { "visitAncestors called on an unattached node" }
    // The walk first runs along w in this layout node's chain, then moves to layoutNode.s() and
    // enters that chain at O.e.
    var node: C10? = self.w
    var layoutNode: sS? = p00.j0(this)
    while (layoutNode != null) {
        // If the node at O.f lacks the 0x40000 bit in its v flags, the whole chain is skipped
        // without visiting its nodes.
        if (((layoutNode.O.f as C10).v and 0x40000) != 0) {
            while (node != null) {
                if ((node.u and 0x40000) != 0) {
                    var current: C10? = node
                    var stack: o30? = null
                    while (current != null) {
                        if (current is iF0) {
                            // The first match returns at once, so the nearest matching node wins.
                            // A node of another type that has the bit is searched through its
                            // delegates instead.
                            if (modifierNodeKey == current.x()) {
                                return current
                            }
                        } else if ((current.u and 0x40000) != 0 && current is Ju) {
                            // Delegates are walked along G, then x. With exactly one flagged
                            // delegate, current simply becomes it and the loop continues. With two
                            // or more, current and each further delegate are saved on a stack that
                            // starts at 16 slots.
                            var delegate: C10? = current.G
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.u and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = o30(arrayOfNulls<C10>(16))
                                        }
                                        if (current != null) {
                                            stack.b(current)
                                            current = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.x
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // p00.u(stack) supplies the next saved node to check, and null ends the
                        // loop. A node with no flagged delegate goes straight here.
                        current = p00.u(stack)
                    }
                }
                node = node.w
            }
        }
        layoutNode = layoutNode.s()
        node = layoutNode?.O?.e as LA0?
    }
    return null
}

/** The nearest ancestor with the same traverse key and the same node type. */
fun iF0.findAncestorWithSameKey(): iF0? {
    val self = (this as C10).s
    check(self.E) { "visitAncestors called on an unattached node" }
    var node: C10? = self.w
    var layoutNode: sS? = p00.j0(this)
    while (layoutNode != null) {
        if (((layoutNode.O.f as C10).v and 0x40000) != 0) {
            while (node != null) {
                if ((node.u and 0x40000) != 0) {
                    var current: C10? = node
                    var stack: o30? = null
                    while (current != null) {
                        if (current is iF0) {
                            // Besides equal x() keys, zg0.l(this, current) must hold. The walk
                            // starts at self.w rather than self, so this node never matches
                            // itself.
                            if (x() == current.x() && zg0.l(this, current)) {
                                return current
                            }
                        } else if ((current.u and 0x40000) != 0 && current is Ju) {
                            var delegate: C10? = current.G
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.u and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = o30(arrayOfNulls<C10>(16))
                                        }
                                        if (current != null) {
                                            stack.b(current)
                                            current = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.x
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = p00.u(stack)
                    }
                }
                // Once a node and its saved delegates are done, the walk moves on along w.
                node = node.w
            }
        }
        layoutNode = layoutNode.s()
        node = layoutNode?.O?.e as LA0?
    }
    return null
}

/**
 * Only these exact lower-case names are accepted. Any other spelling or name throws IOException
 * with the name in its message.
 */
@Throws(IOException::class)
fun parseProtocol(protocol: String): Dg0 =
    when (protocol) {
        "http/1.0" -> Dg0.HTTP_1_0
        "http/1.1" -> Dg0.HTTP_1_1
        "h2_prior_knowledge" -> Dg0.H2_PRIOR_KNOWLEDGE
        "h2" -> Dg0.HTTP_2
        "spdy/3.1" -> Dg0.SPDY_3
        "quic" -> Dg0.QUIC
        else -> throw IOException("Unexpected protocol: $protocol")
    }

/**
 * The nullable cast lets a null result pass as null, but any value that is not a QJ0 throws
 * ClassCastException.
 */
fun View.findViewTreeOwner(): QJ0? =
    Iq0.A(Iq0.E(Iq0.B(this, dI0.D), dI0.E)) as QJ0?

fun intToBackoffPolicy(value: Int): Int =
    when (value) {
        // Stored 0 and 1 become 1 and 2; any other value throws IllegalArgumentException.
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
    }

fun intToNetworkType(value: Int): Int =
    when (value) {
        // Stored 0 to 4 map to 1 to 5 by adding one.
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> {
            // 5 maps to 6 only on API level 30 or higher. On older devices, and for any other
            // value, the call throws, so 5 on API 29 throws IllegalArgumentException.
            if (Build.VERSION.SDK_INT < 30 || value != 5) {
                throw IllegalArgumentException("Could not convert $value to NetworkType")
            }
            6
        }
    }

fun intToOutOfQuotaPolicy(value: Int): Int =
    when (value) {
        // Like the backoff mapping: 0 and 1 become 1 and 2, and anything else throws.
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
    }

fun intToState(value: Int): rM0 =
    when (value) {
        // The stored int is the state's position, from 0 for ENQUEUED to 5 for CANCELLED.
        // stateToInt is the inverse, so a round trip gives back the same value.
        0 -> rM0.ENQUEUED
        1 -> rM0.RUNNING
        2 -> rM0.SUCCEEDED
        3 -> rM0.FAILED
        4 -> rM0.BLOCKED
        5 -> rM0.CANCELLED
        else -> throw IllegalArgumentException("Could not convert $value to State")
    }

@Throws(ProtocolException::class)
fun parseStatusLine(statusLine: String): dG {
    // ICY lines keep this HTTP/1.0 default.
    var protocol = Dg0.HTTP_1_0
    val codeStart: Int
    if (statusLine.startsWith("HTTP/1.")) {
        // An HTTP/1. line needs the minor version at index 7 and a space at index 8. 0 keeps
        // HTTP/1.0, 1 gives HTTP/1.1, and any other digit throws.
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        when (statusLine[7] - '0') {
            0 -> {}
            1 -> protocol = Dg0.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
        codeStart = 9
    } else if (statusLine.startsWith("ICY ")) {
        // Shoutcast answers "ICY 200 OK" and means HTTP/1.0.
        codeStart = 4
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    // The code is exactly the three characters after codeStart; "HTTP/1.1 404 Not Found" gives 404
    // from indices 9 to 12.
    val codeEnd = codeStart + 3
    if (statusLine.length < codeEnd) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val code = try {
        statusLine.substring(codeStart, codeEnd).toInt()
    } catch (e: NumberFormatException) {
        // A code that is not a number becomes a ProtocolException too, so callers see one
        // exception type for every malformed line.
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    var message = ""
    if (statusLine.length > codeEnd) {
        // Text after the code must start with a space, and the message is what follows it.
        // "HTTP/1.1 404 Not Found" gives "Not Found", "HTTP/1.1 200" gives an empty message, and
        // "HTTP/1.1 2000" throws.
        if (statusLine[codeEnd] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        message = statusLine.substring(codeStart + 4)
    }
    return dG(protocol, code, message, 16)
}

suspend fun Iu.bringIntoView(bounds: Yi0) {
    // A detached node returns at once, before findAncestorNodeByKey, whose attachment check would
    // otherwise throw.
    if (!(this as C10).s.E) {
        return
    }
    val owner = p00.i0(this)
    val parent: ne? = if (!(this as C10).s.E) {
        null
    } else {
        (findAncestorNodeByKey(we.H) as ne?) ?: xe(this)
    }
    // The parent's E receives the owner and the bounds, which g5 wraps together with the owner.
    parent?.E(owner, g5(bounds, 21, owner))
}

/** Binary search over the anchors; a negative anchor location counts from [effectiveSize]. */
fun searchAnchor(anchors: ArrayList<*>, location: Int, effectiveSize: Int): Int {
    // Anchors must be sorted by effective location, where a negative location counts back from
    // effectiveSize. With effectiveSize 10, a stored -3 means 7.
    var low = 0
    var high = anchors.size - 1
    while (low <= high) {
        // ushr 1 halves the sum without turning negative, even if low + high overflows.
        val mid = (low + high) ushr 1
        var midLocation = (anchors[mid] as J4).a
        if (midLocation < 0) {
            midLocation += effectiveSize
        }
        val comparison = midLocation.compareTo(location)
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    // A miss returns minus the insertion point minus one. For locations 2, 5 and -3 (7) with
    // effectiveSize 10, searching 6 ends with low 2 and returns -3.
    return -(low + 1)
}

fun stateToInt(state: rM0): Int =
    when (state) {
        // The when has no else and must cover every rRM0 value, so an added state does not compile
        // until it gets a number here and in intToState.
        rM0.ENQUEUED -> 0
        rM0.RUNNING -> 1
        rM0.SUCCEEDED -> 2
        rM0.FAILED -> 3
        rM0.BLOCKED -> 4
        rM0.CANCELLED -> 5
    }

fun bytesToNetworkRequest(bytes: ByteArray): a50 {
    // Below API level 28, or with no bytes, nothing is read and a50(null) is returned.
    if (Build.VERSION.SDK_INT >= 28 && bytes.size != 0) {
        // use is inline and closes in a finally, so both streams are closed even on the return
        // from inside the lambdas.
        ByteArrayInputStream(bytes).use { byteStream ->
            ObjectInputStream(byteStream).use { objectStream ->
                val firstCount = objectStream.readInt()
                // The data is a count followed by that many ints, then a second count and its
                // ints. A short stream throws from readInt, and that is not caught here.
                val firstValues = IntArray(firstCount)
                for (index in 0 until firstCount) {
                    firstValues[index] = objectStream.readInt()
                }
                val secondCount = objectStream.readInt()
                val secondValues = IntArray(secondCount)
                for (index in 0 until secondCount) {
                    secondValues[index] = objectStream.readInt()
                }
                // LF0.K gets the second int array first and the first array second.
                return LF0.K(secondValues, firstValues)
            }
        }
    }
    return a50(null)
}

/** Calls [result] on each matching ancestor, nearest first, until it returns false. */
fun iF0.forEachAncestorWhile(result: rG) {
    val self = (this as C10).s
    check(self.E) { "visitAncestors called on an unattached node" }
    var node: C10? = self.w
    var layoutNode: sS? = p00.j0(this)
    while (layoutNode != null) {
        if (((layoutNode.O.f as C10).v and 0x40000) != 0) {
            while (node != null) {
                if ((node.u and 0x40000) != 0) {
                    var current: C10? = node
                    var stack: o30? = null
                    while (current != null) {
                        if (current is iF0) {
                            // Non-matching nodes leave proceed true, so only a matching node's
                            // answer can end the walk. result must return a Boolean, or the cast
                            // fails.
                            var proceed = true
                            if (x() == current.x() && zg0.l(this, current)) {
                                proceed = result.c(current) as Boolean
                            }
                            if (!proceed) {
                                // Returning here stops the whole walk; ancestors further up are
                                // not visited.
                                return
                            }
                        } else if ((current.u and 0x40000) != 0 && current is Ju) {
                            var delegate: C10? = current.G
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.u and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = o30(arrayOfNulls<C10>(16))
                                        }
                                        if (current != null) {
                                            stack.b(current)
                                            current = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.x
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = p00.u(stack)
                    }
                }
                node = node.w
            }
        }
        layoutNode = layoutNode.s()
        node = layoutNode?.O?.e as LA0?
    }
}

/** Visits the matching nodes below this one; [result] decides whether to go on, skip a subtree or stop. */
fun iF0.forEachSubtreeWhile(result: rG) {
    val self = (this as C10).s
    if (!self.E) {
        zg0.d0("visitSubtreeIf called on an unattached node")
    }
    // branches holds what is still to visit. If self has no child at x, p00.r(branches, self)
    // fills it instead of the child being added.
    val branches = o30(arrayOfNulls<C10>(16))
    val child = self.x
    if (child == null) {
        p00.r(branches, self)
    } else {
        branches.b(child)
    }
    outer@ while (branches.m()) {
        // The last entry is taken each round, so the walk goes depth first along the most recently
        // added branch.
        val branch = branches.o(branches.u - 1) as C10
        if ((branch.v and 0x40000) != 0) {
            var node: C10? = branch
            while (node != null) {
                if ((node.u and 0x40000) != 0) {
                    var stack: o30? = null
                    var current: C10? = node
                    while (current != null) {
                        if (current is iF0) {
                            // A non-matching node counts as ContinueTraversal; result must return
                            // an hF0 value.
                            val value = if (x() == current.x() && zg0.l(this, current)) {
                                result.c(current) as hF0
                            } else {
                                hF0.ContinueTraversal
                            }
                            if (value == hF0.CancelTraversal) {
                                return
                            }
                            if (value == hF0.SkipSubtreeAndContinueTraversal) {
                                // Skipping jumps to the next branch before p00.r(branches, branch)
                                // runs, so nothing below this branch is added and its subtree is
                                // never visited.
                                continue@outer
                            }
                        } else if ((current.u and 0x40000) != 0 && current is Ju) {
                            var delegate: C10? = current.G
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.u and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = o30(arrayOfNulls<C10>(16))
                                        }
                                        if (current != null) {
                                            stack.b(current)
                                            current = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.x
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = p00.u(stack)
                    }
                }
                // Within a branch the walk follows x; the 0x40000 bit is checked on each node and
                // on the branch's v flags.
                node = node.x
            }
        }
        p00.r(branches, branch)
    }
}

// Groups take five ints each: key, flags with node count, parent anchor, size and data anchor.

fun containsMark(groups: IntArray, address: Int): Boolean = (groups[address * 5 + 1] and 0x4000000) != 0

fun dataAnchor(groups: IntArray, address: Int): Int = groups[address * 5 + 4]

fun groupSize(groups: IntArray, address: Int): Int = groups[address * 5 + 3]

fun hasAux(groups: IntArray, address: Int): Boolean = (groups[address * 5 + 1] and 0x10000000) != 0

fun hasObjectKey(groups: IntArray, address: Int): Boolean = (groups[address * 5 + 1] and 0x20000000) != 0

fun isNode(groups: IntArray, address: Int): Boolean = (groups[address * 5 + 1] and 0x40000000) != 0

fun anchorIndexFor(anchors: ArrayList<*>, location: Int, effectiveSize: Int): Int {
    // A hit is returned as it is. A miss is turned back into its insertion point, so -3 becomes 2,
    // the first anchor past the location.
    var index = searchAnchor(anchors, location, effectiveSize)
    if (index < 0) {
        index = -(index + 1)
    }
    return index
}

/**
 * The low 26 bits (mask 0x3ffffff) hold the node count, and the top six bits hold the flags the
 * accessors above test, such as 0x40000000 for isNode.
 */
fun nodeCount(groups: IntArray, address: Int): Int = groups[address * 5 + 1] and 0x3ffffff

fun parentAnchor(groups: IntArray, address: Int): Int = groups[address * 5 + 2]

/** Where the group's own slots start: past its data anchor and one slot per flag set in the top bits. */
fun slotAnchor(groups: IntArray, address: Int): Int {
    // The signed shift by 28 brings bits 28 to 30 (hasAux, hasObjectKey and isNode) down to the
    // low three bits. A node with an object key (0x60000000) gives 6, which has two bits set, so
    // its slots start two past the data anchor.
    val base = address * 5
    val anchor = groups[base + 4]
    return bitCount(groups[base + 1] shr 28) + anchor
}

fun updateGroupSize(address: Int, size: Int, groups: IntArray) {
    // The size must not be negative; the condition goes to IN0.a0 before the write.
    IN0.a0(size >= 0)
    groups[address * 5 + 3] = size
}

fun updateNodeCount(address: Int, count: Int, groups: IntArray) {
    // The count must be below 67108863 (0x3ffffff) to fit the low 26 bits. Or-ing it with the kept
    // top six bits (0xfc000000) replaces the old count and leaves every flag as it was, so setting
    // 3 on 0x40000005 gives 0x40000003.
    IN0.a0(count >= 0 && count < 67108863)
    val index = address * 5 + 1
    groups[index] = count or (groups[index] and 0xfc000000.toInt())
}

/** Area of the triangle given as x1, y1, x2, y2, x3, y3. */
fun triangleArea(points: FloatArray): Float {
    val x1 = points[0]
    val y1 = points[1]
    val x2 = points[2]
    val y2 = points[3]
    val x3 = points[4]
    val y3 = points[5]
    // This is the shoelace formula: half the cross product, made positive, so the point order only
    // affects the sign. (0,0), (4,0), (0,3) gives 12 * 0.5 = 6, and collinear points give 0.
    val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
    return if (area < 0.0f) -area else area
}

fun bytesToContentUriTriggers(bytes: ByteArray): LinkedHashSet<fp> {
    val triggers = LinkedHashSet<fp>()
    // No bytes means no triggers; the empty set is returned without opening a stream.
    if (bytes.size == 0) {
        return triggers
    }
    ByteArrayInputStream(bytes).use { byteStream ->
        try {
            ObjectInputStream(byteStream).use { objectStream ->
                val count = objectStream.readInt()
                // The data is a count, then for each trigger a UTF string parsed as a Uri and a
                // boolean for descendants.
                for (i in 0 until count) {
                    val uri = Uri.parse(objectStream.readUTF())
                    val isTriggeredForDescendants = objectStream.readBoolean()
                    triggers.add(fp(isTriggeredForDescendants, uri))
                }
            }
        } catch (e: IOException) {
            // The IOException is printed and not rethrown, so a truncated stream returns the
            // triggers read before it, in read order.
            e.printStackTrace()
        }
    }
    return triggers
}

/** Number of set bits in a three-bit value. */
fun bitCount(value: Int): Int =
    when (value) {
        // Only 0 to 6 are listed; 7 and any other value, negatives included, count as 3.
        0 -> 0
        1, 2, 4 -> 1
        3, 5, 6 -> 2
        else -> 3
    }

/**
 * The 2 by 2 determinant of the rows (a, b) and (c, d), which is zero when they are parallel.
 */
fun determinant(a: Float, b: Float, c: Float, d: Float): Float = a * d - b * c

/** True when [current] equals [other], also when [current] is [other] wrapped in one balanced pair of parentheses. */
fun matchesIgnoringParentheses(current: String, other: String?): Boolean {
    // Equal strings match at once; a null other can match nothing after this.
    if (current == other) {
        return true
    }
    if (current.length != 0) {
        var depth = 0
        for (index in current.indices) {
            val ch = current[index]
            // current must open with '(' and its depth may drop back to zero only at the last
            // character, so "(a)(b)" is rejected while "((a))" passes.
            if (index == 0 && ch != '(') {
                return false
            }
            if (ch == '(') {
                depth++
            } else if (ch == ')') {
                depth--
                if (depth == 0 && index != current.length - 1) {
                    return false
                }
            }
        }
        if (depth == 0) {
            // Exactly one outer pair is removed and the inside trimmed. "( x )" matches "x", and
            // "((x))" matches "(x)" but not "x". An unbalanced "(x" ends at depth 1 and fails.
            return current.substring(1, current.length - 1).trim() == other
        }
        return false
    }
    return false
}
