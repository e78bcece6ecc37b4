/*
 * Drains and releases a store's sync bookkeeping and runs an endless sync loop, all coordinated
 * through store.lock. drainPending moves the store's pending entries into a caller's list.
 * releaseAllLocked abandons and detaches the targets held in the abandoned list and in the
 * abandoned and late sets, applies changes for the applied set, and empties every collection it is
 * given. runSyncTask creates its collections once and hands the same ones to every frame it runs.
 */
package unnamed

// High bit of every byte in a set's metadata word.
private const val MSB_MASK = -0x7f7f7f7f7f7f7f80L

fun drainPending(list: MutableList<Any?>, store: SyncStore) {
    // The list is cleared before locking. Entries are then copied by index and the store's list is
    // emptied under the same lock, so nothing added concurrently slips between the copy and the
    // clear. With three pending entries, list ends with those three in order and
    // store.pendingEntries is empty.
    list.clear()
    synchronized(store.lock) {
        val pendingEntries = store.pendingEntries
        val size = pendingEntries.size
        for (i in 0 until size) {
            list.add(pendingEntries[i])
        }
        store.pendingEntries.clear()
    }
}

fun releaseAllLocked(
    store: SyncStore,
    pending: MutableList<Any?>,
    queued: MutableList<Any?>,
    abandoned: MutableList<Any?>,
    abandonedSet: ObjectSet,
    appliedSet: ObjectSet,
    clearedSet: ObjectSet,
    lateAbandonedSet: ObjectSet
) {
    // Order under the lock: abandoned-list targets first, then the abandoned set, then
    // applyChanges for the applied set, and the late set last. clearedSet is emptied without
    // visiting its elements.
    synchronized(store.lock) {
        pending.clear()
        queued.clear()
        for (i in 0 until abandoned.size) {
            val target = abandoned[i] as SyncTarget
            target.abandon()
            store.detach(target)
        }
        abandoned.clear()

        // Visit every occupied slot by scanning the metadata words.
        val abandonedElements = abandonedSet.elements
        val abandonedMetadata = abandonedSet.metadata
        // Each metadata word packs eight one-byte slot tags, and a byte below 128 marks an
        // occupied slot. The final word is excluded from the scan, so with three words
        // abandonedLast is 1.
        val abandonedLast = abandonedMetadata.size - 2
        if (abandonedLast >= 0) {
            var index = 0
            while (true) {
                var word = abandonedMetadata[index]
                // A word is skipped only when every byte has bit 7 set and bit 6 clear, so none of
                // its slots can be occupied.
                if (((word.inv() shl 7) and word and MSB_MASK) != MSB_MASK) {
                    // Gives 8 while index is below abandonedLast and 7 at abandonedLast, because
                    // only there is the inverted difference negative. With abandonedLast 1, word 0
                    // covers elements 0..7 and word 1 covers 8..14.
                    val count = 8 - ((index - abandonedLast).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            val target = abandonedElements[(index shl 3) + slot] as SyncTarget
                            target.abandon()
                            store.detach(target)
                        }
                        // Shifts the next slot's tag into the low byte.
                        word = word shr 8
                    }
                    // A count below 8 happens only on the last word, so the scan ends there.
                    if (count != 8) break
                }
                if (index == abandonedLast) break
                index++
            }
        }
        abandonedSet.clear()

        val appliedElements = appliedSet.elements
        val appliedMetadata = appliedSet.metadata
        val appliedLast = appliedMetadata.size - 2
        if (appliedLast >= 0) {
            var index = 0
            while (true) {
                var word = appliedMetadata[index]
                // Same scan as for the abandoned set, but each occupied target only has its
                // changes applied and is not detached.
                if (((word.inv() shl 7) and word and MSB_MASK) != MSB_MASK) {
                    val count = 8 - ((index - appliedLast).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            (appliedElements[(index shl 3) + slot] as SyncTarget).applyChanges()
                        }
                        word = word shr 8
                    }
                    if (count != 8) break
                }
                if (index == appliedLast) break
                index++
            }
        }
        appliedSet.clear()
        clearedSet.clear()

        val lateElements = lateAbandonedSet.elements
        val lateMetadata = lateAbandonedSet.metadata
        val lateLast = lateMetadata.size - 2
        if (lateLast >= 0) {
            var index = 0
            while (true) {
                var word = lateMetadata[index]
                if (((word.inv() shl 7) and word and MSB_MASK) != MSB_MASK) {
                    val count = 8 - ((index - lateLast).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            val target = lateElements[(index shl 3) + slot] as SyncTarget
                            target.abandon()
                            store.detach(target)
                        }
                        word = word shr 8
                    }
                    if (count != 8) break
                }
                if (index == lateLast) break
                index++
            }
        }
        lateAbandonedSet.clear()
    }
}

suspend fun runSyncTask(
    store: SyncStore,
    collector: SyncRunner
) {
    // These collections are made once and passed to every SyncChunk, so each frame reuses them;
    // trackingView is built over trackedSet.
    val batch = ArrayList<Any?>()
    val followUps = ArrayList<Any?>()
    val released = ArrayList<Any?>()
    val primarySet = ObjectSet()
    val secondarySet = ObjectSet()
    val trackedSet = ObjectSet()
    val trackingView = TrackingSet(trackedSet)
    val extraSet = ObjectSet()

    // There is no break, so the loop ends only when one of its calls throws.
    while (true) {
        // The empty block only waits for any current holder of store.lock to release it; nothing
        // runs under the lock.
        synchronized(store.lock) {}
        store.awaitWork()
        // A frame runs, followed by afterFrame, only when hasWork reports work after the wait.
        if (store.hasWork()) {
            val chunk = SyncChunk(store, trackedSet, extraSet, batch, followUps, primarySet, released, secondarySet, trackingView)
            collector.runFrame(chunk)
            store.afterFrame()
        }
    }
}
