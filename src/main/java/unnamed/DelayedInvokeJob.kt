package unnamed

/** Invokes the handler with the scope and the pointer position. */
class DelayedInvokeJob(
    private val flow: PressHandler,
    private val target: GestureScope,
    private val timer: AccountClient
) {
    suspend operator fun invoke() {
        // The position is read when the job runs, not when it is built.
        flow.handle(target, OffsetUtils(timer.position))
    }
}
