package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow

/** The settings' preview player while one plays, and what it plays (null while nothing does). */
object PreviewSession {
    @JvmField
    @Volatile
    var player: ExoPlayer? = null

    @JvmField
    val state = MutableStateFlow<Any?>(null)
}
