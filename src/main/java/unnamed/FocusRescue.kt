package unnamed

/**
 * Focus rescue: while a screen has lost focus it sets [rescue], which moves focus back and tells
 * whether it did.
 */
object FocusRescue {
    @JvmField
    var rescue: (() -> Boolean)? = null

    @JvmStatic
    fun isActive(): Boolean = rescue != null

    @JvmStatic
    fun tryRescue(): Boolean = rescue?.invoke() ?: false
}
