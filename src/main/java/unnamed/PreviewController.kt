package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/** The preview player (PreviewPlayerListener kind 0 watches it) and the view it shows in. */
object PreviewController {
    @JvmField
    var player: ExoPlayer? = null

    /** The view showing the preview, null while none is shown. */
    @JvmField
    val surface = mutableStateOf<PlayerView?>(null)

    /** Ends the preview: the player is released and the view let go. */
    @JvmStatic
    fun stopPreview() {
        val stopped = player
        player = null
        stopped?.release()
        surface.value = null
        Logger2.INSTANCE.setFlag("preview", false)
    }
}
