package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.LruCache
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Recording thumbnails by thumbnailKey, sized by their pixel bytes (maxBytes in all). */
class ImageCache(maxBytes: Int) : LruCache<String, ImageBitmap>(maxBytes) {
    override fun sizeOf(key: String, value: ImageBitmap): Int = value.width * value.height * 4
}

/** RecordingItem's effect: an armed delete (armed true) disarms again after a few seconds. */
class ConfirmReset(private val armed: MutableState, continuation: Continuation<*>?) :
    Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            if (armed.value == true) {
                delay(3000)
                armed.value = false
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * RecordingItem's Delete chip (kind 9): the first press arms it, the second deletes the recording.
 * The backup search's mirror check (kind 2, see getValue2).
 * A browse row's hold action (kind 1): the row's callback gets the row's focus requester (the
 * given one, else the row's own) to give focus back to.
 */
class CandidateCheck(
    private val onDelete: Any?,
    private val recording: Any?,
    private val armed: Any?,
    private val kind: Int,
) : ValueProvider2 {
    override fun getValue2(): Any? {
        when (kind) {
            1 -> ComposeBridge.call(onDelete, recording ?: armed)
            // The backup search's mirror of an event (kind 2): the listed backup the schedule has
            // for its channel, else a likely copy.
            2 -> {
                val ref = onDelete as ChannelRef
                @Suppress("UNCHECKED_CAST")
                return (recording as Map<String, ChannelRef>)[ref.channel.uid]
                    ?: ChannelRef(ref.channel, ItemKind.AUDIO, 0, "mirror of " + (armed as EventInfo).title)
            }
            9 -> {
                val state = armed as MutableState
                if (state.value == true) {
                    state.value = false
                    ComposeBridge.call(onDelete, recording)
                } else {
                    state.value = true
                }
            }
            // The time zone menu's entry (kind 13): the zone is picked and the menu closes.
            13 -> {
                ComposeBridge.call(onDelete, recording)
                (armed as MutableState).value = false
            }
            else -> throw IllegalStateException("CandidateCheck kind $kind")
        }
        return Unit
    }
}
