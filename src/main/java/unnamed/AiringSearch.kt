package unnamed

/**
 * About 0.00694.
 */
val slopRatio: Float = 0.125f / 18

/**
 * Waits until the pointer moves or is released. When the tracked pointer is
 * released while another one is still down, that one is followed instead.
 * Returns null if the pointer is already up, disappears or the change is consumed.
 */
suspend fun Dz0.awaitMovementOrCancel(pointerId: Long): Ae0? {
    // A pointer missing from the current event also counts as released.
    if (isPointerReleased(w.K, pointerId)) {
        return null
    }
    var pointer = pointerId
    var change: Ae0?
    while (true) {
        val event = K8.b(this)
        // Pointers are matched by id, so a pointer dropped from the event ends the wait with null.
        val tracked = event.a.firstOrNull { ze0.a(it.a, pointer) }
        if (tracked == null) {
            change = null
            break
        }
        if (bs.j(tracked)) {
            val otherDown = event.a.firstOrNull { it.d }
            if (otherDown == null) {
                change = tracked
                break
            }
            // Tracking moves to the pointer still down, and the wait continues.
            pointer = otherDown.a
        } else if (!o60.b(bs.M(tracked, true), 0L)) {
            change = tracked
            break
        }
    }
    return if (change != null && !change.b()) change else null
}

/**
 * Waits for the pointer to stay down for the configured timeout. Returns the
 * last recorded change (or the initial down) when the timeout expires, and null
 * when the wait ends earlier.
 */
suspend fun Dz0.awaitHoldOrCancel(pointerId: Long): Ae0? {
    if (isPointerReleased(w.K, pointerId)) {
        return null
    }
    // Returns null when the pointer is absent from the latest event.
    val initialDown = w.K.a.firstOrNull { ze0.a(it.a, pointerId) } ?: return null
    var held: Ae0? = null
    var currentDown = initialDown
    val timeout = e().f()
    return try {
        f(timeout) {
            while (true) {
                val event = K8.b(this@awaitHoldOrCancel)
                val change = event.a.firstOrNull { ze0.a(it.a, currentDown.a) } ?: break
                if (bs.j(change)) {
                    held = change
                    break
                }
                currentDown = change
                held = change
            }
        }
        // Reached when the loop ends before f stops it.
        null
    } catch (e: ue0) {
        // Without a recorded change, the initial down is returned.
        held ?: initialDown
    }
}

/**
 * Reports every movement of the pointer to [onChange] until it is released
 * (true) or the tracking is cancelled (false).
 */
suspend fun Dz0.trackPointer(pointerId: Long, onChange: (Ae0) -> Unit): Boolean {
    var pointer = pointerId
    while (true) {
        val change = awaitMovementOrCancel(pointer) ?: return false
        if (bs.j(change)) {
            return true
        }
        onChange(change)
        // The next wait follows whichever pointer the change belongs to.
        pointer = change.a
    }
}

fun isPointerReleased(event: se0, pointerId: Long): Boolean {
    val change = event.a.firstOrNull { ze0.a(it.a, pointerId) }
    return !(change != null && change.d)
}
