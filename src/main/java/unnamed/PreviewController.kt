package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The preview player while one plays (PreviewPlayerListener kind 0 and PreviewPlaybackObserver
 * watch it), what it plays (null while nothing does) and the view it shows in.
 */
object PreviewController {
    @JvmField
    @Volatile
    var player: ExoPlayer? = null

    @JvmField
    val state = MutableStateFlow<Any?>(null)

    /** The view showing the preview, null while none is shown. */
    @JvmField
    val surface = mutableStateOf<PlayerView?>(null)

    /** Ends the preview: the player is released and the view let go. */
    @JvmStatic
    fun stopPreview() {
        val stopped = player
        player = null
        stopped?.release()
        state.value = null
        surface.value = null
        Logger2.INSTANCE.setFlag("preview", false)
    }
}
