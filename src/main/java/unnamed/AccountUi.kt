package unnamed

/**
 * The account screen's parts from the settings pages: the settings' Repository composition local
 * (focus keys, page stack), the glass panel and wrap row (PairingScreens.cardSection / wrapContent),
 * a caption line (PairingScreens.Caption) and the trusted-link check (PairingScreens.isTrustedUrl).
 */
object AccountUi {
    @JvmField
    val localFocus: androidx.compose.runtime.ProvidableCompositionLocal<*> = ScreenSizes.LocalRepository

    @JvmStatic
    fun panel(modifier: androidx.compose.ui.Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
        PairingScreens.cardSection(Modifier.wrap(modifier), content, composer, changed)
    }

    @JvmStatic
    fun frame(content: ComposableLambda, composer: Composer, changed: Int) {
        PairingScreens.wrapContent(content, composer, changed)
    }

    @JvmStatic
    fun note(text: String, color: Long, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        PairingScreens.Caption(text, color, modifier, composer, changed, default)
    }

    @JvmStatic
    fun isValidUrl(url: String): Boolean = PairingScreens.isTrustedUrl(url)
}
