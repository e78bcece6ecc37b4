package unnamed

/**
 * Equality of Compose's Int value classes (BlendMode, and the like: their equals-impl0), as
 * MediaUtils calls it when mapping a blend mode code.
 */
object isSameInt {
    @JvmStatic
    fun isSameInt(a: Int, b: Int): Boolean = a == b
}
