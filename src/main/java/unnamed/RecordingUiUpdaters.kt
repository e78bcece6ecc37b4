/*
 * Compose support code for the recordings screen. It has a produceState loader that takes a
 * thumbnail frame from a recording file, and restart lambdas that call a composable again with the
 * arguments captured from its last composition. It also has the lazy list body that lays out one
 * RecordingItem per recording. Each updater ORs 1 into its saved changed flags before the call and
 * throws IllegalStateException for a kind it does not handle. Decoded thumbnails are stored in
 * RecordingUi.imageCache under the recording's key.
 */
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

/**
 * produceState body for RecordingItem's thumbnail: a frame of the recording file named by key, kept
 * in RecordingUi.imageCache; the state keeps its cached value when there is one.
 */
class ThumbnailLoader(private val key: String, continuation: Continuation<*>?) :
    Function2<ProduceStateScope<ImageBitmap?>, Continuation<Unit>, Any?> {

    /**
     * startCoroutineUninterceptedOrReturn runs load on the caller's continuation and returns the
     * suspended marker while load waits in withContext.
     */
    override fun invoke(scope: ProduceStateScope<ImageBitmap?>, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { load(scope) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun load(scope: ProduceStateScope<ImageBitmap?>) {
        // A state that already holds a bitmap, such as a cached one, skips decoding entirely.
        if (scope.value != null) return
        // Decoding runs on Dispatchers.IO. Any exception, such as an unreadable file, yields null,
        // and the retriever is released either way.
        val image = withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(key)
                // A negative time lets the retriever pick any representative frame. A null frame
                // also ends as null, and then load returns without touching the cache or the
                // state.
                retriever.getFrameAtTime(-1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)?.let(::scaled)?.asImageBitmap()
            } catch (e: Exception) {
                null
            } finally {
                retriever.release()
            }
        } ?: return
        // Only a frame that decoded successfully is cached and published.
        RecordingUi.imageCache.put(key, image)
        scope.value = image
    }

    /** The frame at the card's thumbnail width (220 wide), keeping its aspect. */
    private fun scaled(frame: Bitmap): Bitmap {
        // 440 is twice the 220 card width, and frames no wider than that are kept as they are. For
        // example, a 1920x1080 frame becomes 440 wide and 1080*440/1920 = 247 high, since integer
        // division drops the .5.
        if (frame.width <= 440) return frame
        return Bitmap.createScaledBitmap(frame, 440, frame.height * 440 / frame.width, true)
    }
}

/** Restarts RecordingUi.Chip with the arguments of the composition it replaces. */
class ChipUpdater(
    private val label: String,
    private val selected: Boolean,
    private val onClick: () -> Any?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // The runtime's own changedArg is ignored. Only the changed value captured at creation,
        // with bit 1 set, is passed on.
        RecordingUi.Chip(label, selected, onClick, composer as Composer, CollectionsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restarts RecordingUi.StorageOption with the arguments of the composition it replaces. */
class ChipScopeUpdater(
    private val label: String,
    private val detail: String,
    private val selected: Boolean,
    private val onClick: () -> Any?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        RecordingUi.StorageOption(label, detail, selected, onClick, composer as Composer, CollectionsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restarts a one-string composable (kind 1: RecordingUi.StatusBadge) with its argument. */
class TitleUpdater(private val changed: Int, private val kind: Int, private val text: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        when (kind) {
            // kind 1 is the only kind handled; any other value throws.
            1 -> RecordingUi.StatusBadge(text, composer as Composer, CollectionsKt.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("TitleUpdater kind $kind")
        }
        return Unit
    }
}

/** Restarts a screen taking onPlay and its view model (kind 4: RecordingUi.RecordingsScreen). */
class RecordingsUpdater(
    private val onPlay: (Any?, Any?) -> Any?,
    private val viewModel: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        when (kind) {
            // The view model is passed through as a nullable StorageViewModel, so a null captured
            // model reaches RecordingsScreen unchanged.
            4 -> RecordingUi.RecordingsScreen(onPlay, viewModel as StorageViewModel?, composer as Composer, CollectionsKt.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("RecordingsUpdater kind $kind")
        }
        return Unit
    }
}

/**
 * Restarts a three-argument composable with its arguments: kind 5 RecordingUi.RecordingItem, 6
 * Widgets.titledLabel, 7 Widgets.pickerDialog, 8 Widgets.taglineCard.
 */
class ScopeUpdater(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        when (kind) {
            // Each kind casts the three captured arguments to the parameter types of its target,
            // so a kind paired with the wrong arguments fails with a ClassCastException.
            5 -> RecordingUi.RecordingItem(
                first as RecordingEntity,
                second as (Any?, Any?) -> Any?,
                third as (Any?) -> Any?,
                composer as Composer,
                CollectionsKt.updateChangedFlags(changed or 1),
            )
            6 -> Widgets.titledLabel(first as String, second as String?, third as Modifier?, composer as Composer,
                CollectionsKt.updateChangedFlags(changed or 1))
            7 -> Widgets.pickerDialog(first as SeriesSort, second as ValueConsumer, third as ValueProvider2, composer as Composer,
                CollectionsKt.updateChangedFlags(changed or 1))
            8 -> Widgets.taglineCard(first as String?, second as String, third as Pair2<*, *>?, composer as Composer,
                CollectionsKt.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("ScopeUpdater kind $kind")
        }
        return Unit
    }
}

/** RecordingsScreen's list content (kind 5): one RecordingItem a recording; Delete goes to the model. */
class ListClick(
    private val recordings: State,
    private val onPlay: (Any?, Any?) -> Any?,
    private val viewModel: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            5 -> {
                // recordings.value is read each time the list body runs. The row keys are
                // recording ids, so a row keeps its identity when recordings are added or removed
                // around it.
                val list = recordings.value as List<RecordingEntity>
                val model = viewModel as StorageViewModel
                // A single delete lambda serves every row and forwards the tapped RecordingEntity
                // to the model's delete. Each RecordingItem is then composed with changed 0.
                val onDelete: (Any?) -> Any? = { recording -> model.delete(recording as RecordingEntity) }
                (scope as LazyRowsScope).items(list.size, { index: Int -> list[index].id }, null) { _: Any?, index: Int, composer: Composer, _: Int ->
                    RecordingUi.RecordingItem(list[index], onPlay, onDelete, composer, 0)
                }
            }
            else -> throw IllegalStateException("ListClick kind $kind")
        }
        return Unit
    }
}
