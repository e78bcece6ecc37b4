package unnamed

/** Image settings: the "logo-base" debug marker's base URL for logos, when set. */
object ImageConfig {
    @JvmField
    var logoBase: String? = null
}
