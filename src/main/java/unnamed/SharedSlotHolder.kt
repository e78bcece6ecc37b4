package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Pool of slots handed out to collectors, with an optional flow that tracks
 * how many slots are in use.
 */
abstract class SharedSlotHolder {

    abstract fun createSlot(): RouteMatcher

    abstract fun createSlotArray(): Array<RouteMatcher?>

    @JvmField
    var slots: Array<RouteMatcher?>? = null

    @JvmField
    var cursor: Int = 0
    @JvmField
    var activeCount: Int = 0

    /**
     * Takes a free slot, doubling the slot array when every slot is in use.
     */
    fun acquireSlot(): RouteMatcher {
        val slot: RouteMatcher
        val buffer: SharedBuffer?
        synchronized(this) {
            val current = this.slots
            val slots: Array<RouteMatcher?> = if (current == null) {
                createSlotArray().also { this.slots = it }
            } else if (activeCount >= current.size) {
                // expand the slot array
                current.copyOf(current.size * 2).also { this.slots = it }
            } else {
                current
            }

            // Find an available slot.
            var i = cursor
            var candidate: RouteMatcher
            // Scan starts at cursor, wraps to index 0, and stops only at the first slot whose
            // matches(this) accepts it.
            do {
                candidate = slots[i] ?: createSlot().also {
                    slots[i] = it
                }
                i++
                if (i >= slots.size) i = 0
            } while (!candidate.matches(this))
            cursor = i
            activeCount++
            buffer = this.buffer
            slot = candidate
        }
        // Counter update runs after the lock is released, so the buffer is never called while this
        // monitor is held.
        buffer?.adjustSubscriptionCount(1)
        return slot
    }

    /**
     * Frees the slot and resumes the continuations it was holding.
     */
    fun releaseSlot(slot: RouteMatcher) {
        val buffer: SharedBuffer?
        val resumes: Array<Continuation<Unit>?>
        synchronized(this) {
            activeCount--
            buffer = this.buffer
            // With no slots in use, the next scan starts again from index 0.
            if (activeCount == 0) cursor = 0
            resumes = slot.resolveArgs(this)
        }
        // Continuations are resumed outside the lock, after the slot is freed.
        for (resumeIt in resumes) resumeIt?.resume(Unit)
        buffer?.adjustSubscriptionCount(-1)
    }

    @JvmField
    var buffer: SharedBuffer? = null

    /**
     * Returns the flow counting the slots in use, creating it on first call.
     */
    fun getOrCreateBuffer(): SharedBuffer {
        val result: SharedBuffer
        synchronized(this) {
            result = buffer ?: SharedBuffer(
                1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST
            ).also {
                // Starts from the current activeCount, so slots taken before the buffer existed
                // are counted.
                it.initBufferCount(activeCount)
                buffer = it
            }
        }
        return result
    }
}
