/*
 * Records the latest gesture event and packed offset on its fields. Then, if the owner is enabled
 * and has an interaction source, it runs a PositionUpdate built from them through
 * ErrorUtils.runScope. Either value of kind leads to the same call.
 */
package unnamed

class PlaybackPositionTask(
    val owner: GestureNode, val kind: Int
) {
    /**
     * Raw packed bits of the last offset, kept as written by invoke.
     */
    var position: Long = 0L
    var event: GestureScope? = null

    suspend operator fun invoke(event: GestureScope, offset: OffsetValue) {
        this.event = event
        position = offset.packedValue
        when (kind) {
            0 -> {
                if (owner.enabled) owner.interactionSource?.let {
                    ErrorUtils.runScope(
                        PositionUpdate(
                            event,
                            position,
                            it,
                            owner,
                            null,
                        ),
                    )
                }
            }

            else -> {
                if (owner.enabled) owner.interactionSource?.let {
                    ErrorUtils.runScope(
                        PositionUpdate(
                            event,
                            position,
                            it,
                            owner,
                            null,
                        ),
                    )
                }
            }
        }
    }
}
