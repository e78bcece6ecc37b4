package unnamed

/** Whether the last input came from touch rather than keys. */
object InputModality {
    @JvmField
    var lastInputTouch = false
}
