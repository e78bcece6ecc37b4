/*
 * Keeps at most one outstanding HoverEnter on an interaction channel and sends its matching
 * HoverExit when hover ends or when the node is paused, stopped or torn down. Main-pass pointer
 * events matching type 4 or 5 launch HoverEnterTask or HoverExitTask in the node scope. The
 * companion helpers emit the pending value and then set or clear it.
 */
package unnamed

class PendingRequestManager : NodeBase(), PointerInputHandler {
    var channel: InteractionSink? = null
    var pending: HoverEnter? = null

    /**
     * Uses the non-suspending tryEmit so it can run from lifecycle callbacks. pending is cleared
     * even when tryEmit does not accept the exit. channel must be set before this runs.
     */
    fun cancelPending() {
        val l: HoverEnter? = pending
        if (l != null) {
            channel!!.tryEmit(HoverExit(l))
            pending = null
        }
    }

    override fun onPause() {
        onStop()
    }

    override fun onStop() {
        cancelPending()
    }

    override fun onResume() {
    }

    override fun onEvent(se: PointerEventData, te: PointerPass, l: Long) {
        if (te === PointerPass.Main) {
            val d: Int = se.type
            if (EventTypes.matches(d, 4)) {
                CoroutineHelpers.launchDefault(nodeScope(), null, null, HoverEnterTask(this, null), 3)
            } else if (EventTypes.matches(d, 5)) {
                CoroutineHelpers.launchDefault(nodeScope(), null, null, HoverExitTask(this, null), 3)
            }
        }
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun onDestroyView() {
        onStop()
    }

    override fun onDestroy() {
        cancelPending()
    }

    companion object {
        @JvmStatic
        suspend fun ensurePending(v: PendingRequestManager) {
            val w: HoverEnter? = v.pending
            if (w == null) {
                val nw: HoverEnter = HoverEnter()
                v.channel!!.emit(nw)
                v.pending = nw
            }
        }

        @JvmStatic
        suspend fun collectPending(v: PendingRequestManager) {
            val l: HoverEnter? = v.pending
            if (l != null) {
                val exit: HoverExit = HoverExit(l)
                v.channel!!.emit(exit)
                v.pending = null
            }
        }
    }
}
