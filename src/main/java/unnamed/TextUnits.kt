package unnamed

import androidx.compose.ui.unit.TextUnit

/** Text sizes as the code passes them: packed TextUnit longs (see ComposeUi.textUnit). */
object TextUnits {
    /** The packed value of a TextUnit (its raw bits). */
    @JvmStatic
    fun packed(unit: TextUnit): Long {
        val type = when {
            unit.isSp -> 0x100000000L
            unit.isEm -> 0x200000000L
            else -> return 0x7fc00000L
        }
        return type or (unit.value.toRawBits().toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun sp(value: Float): Long = ComposeModifiers.sp(value)

    @JvmStatic
    fun spOf(value: Double): Long = ComposeModifiers.sp(value.toFloat())
}
