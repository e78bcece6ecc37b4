package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos

/** Restarts AppState2.EpisodeCard with the arguments of the composition it replaces. */
class ScopeUpdate(
    private val ep: EpisodeEntry,
    private val label: String,
    private val progress: ProgressRecord?,
    private val isWatchedCurrent: Boolean,
    private val modifier: Modifier?,
    private val onClick: ValueProvider2,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        AppState2.EpisodeCard(ep, label, progress, isWatchedCurrent, modifier, onClick, composer as Composer,
            CollectionsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restarts AppState2.FavouriteToggle with the arguments of the composition it replaces. */
class FavouriteScopeUpdate(
    private val changed: Int,
    private val onToggle: ValueProvider2,
    private val modifier: Modifier?,
    private val isFav: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        AppState2.FavouriteToggle(CollectionsKt.updateChangedFlags(changed or 1), composer as Composer, onToggle, modifier, isFav)
        return Unit
    }
}

/**
 * Restarts AppState2.SeriesScreen; kind 0 is the loading placeholder's rerun, kind 1 the laid-out
 * screen's. Both run the whole screen again with the view model used.
 */
class SeriesScopeUpdate(
    private val seriesId: String,
    private val onPlay: Combiner,
    private val viewModel: SeriesViewModel?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        AppState2.SeriesScreen(seriesId, onPlay, viewModel, composer as Composer, CollectionsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * The series screen's next-episode effect: when the resolved episode is not the one the series
 * pointer names (a finished episode moved the selection on), the pointer moves to it.
 */
class TargetEpisodeEffect(
    private val next: EpisodeEntry?,
    private val seriesKey: String?,
    private val viewModel: SeriesViewModel,
    private val pointer: PlaybackPointer?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Combiner {
    @Suppress("UNCHECKED_CAST")
    override fun combine(arg: Any?, arg2: Any?): Any? =
        ::update.startCoroutineUninterceptedOrReturn(arg2 as Continuation<Unit>)

    private suspend fun update() {
        val episode = next ?: return
        val key = seriesKey ?: return
        val current = pointer ?: return
        if (current.season == episode.season && current.episode == episode.number) return
        viewModel.app.getLazyHolderValue().saveItemProgress(episode.season, episode.number, key, episode.urls().first())
    }
}

/**
 * The series screen's focus effect: scrolls the episode list to the episode to resume and puts
 * focus on it, trying again while its row is not laid out yet, until a row has focus or the user
 * presses a key.
 */
class RetryLoopCoroutine(
    private val items: List<*>,
    private val listState: LazyListState,
    private val index: Int,
    private val requester: FocusRequester,
    private val keysPressed: MutableState,
    private val listFocused: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Combiner {
    @Suppress("UNCHECKED_CAST")
    override fun combine(arg: Any?, arg2: Any?): Any? =
        ::focus.startCoroutineUninterceptedOrReturn(arg2 as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun focus() {
        retryLoop(items.toList(), listState, index, requester, keysPressed as androidx.compose.runtime.State<Boolean>, listFocused as androidx.compose.runtime.State<Boolean>)
    }
}

/** Scrolls the list to the item (retryLoop's first step). */
suspend fun LazyListState.scrollTo(index: Int) = scrollToItem(index)

/** Waits up to timeoutMillis for the item to be laid out; whether it was. */
suspend fun LazyListState.awaitItemShown(index: Int, timeoutMillis: Long): Boolean =
    withTimeoutOrNull(timeoutMillis) {
        snapshotFlow { layoutInfo.visibleItemsInfo.any { it.index == index } }.first { it }
    } != null

/** Waits for the next frame, by which the shown item's focus target is attached. */
suspend fun FocusRequester.awaitAttached() {
    withFrameNanos { }
}

/** Moves focus to the requester's target. */
fun FocusRequester.request() = requestFocus()

/** An episode row's focus handler: a focused row means the episode list holds focus. */
class ScrollFocus(
    @Suppress("unused") private val index: Int,
    @Suppress("unused") private val focusKey: Int,
    private val listFocused: MutableState,
) : rG {
    override fun c(p1: Any?): Any? {
        if ((p1 as FocusState).isFocused) listFocused.value = true
        return Unit
    }
}

/**
 * Plays an episode: the series pointer moves to it, then the player gets a description (series
 * name, episode number and title) and one (label, url) entry per source, the first to play first.
 */
class EpisodeRowState(
    private val item: EpisodeEntry,
    @Suppress("unused") private val progress: ProgressRecord?,
    private val seriesKey: String?,
    private val title: String,
    private val series: SeriesEntity?,
    private val onPlay: Combiner,
    @Suppress("unused") private val watchProgress: State,
    private val viewModel: SeriesViewModel,
) : ValueProvider2 {
    override fun getValue2(): Any? {
        val url = item.urls().first()
        if (seriesKey != null) {
            viewModel.app.getLazyHolderValue().saveItemProgress(item.season, item.number, seriesKey, url)
        }
        val number = ReleaseNameNormalizer.formatSeasonEpisode(item.season, item.number, true)
        val description = listOfNotNull(series?.name, listOf(number, title).filter { it.isNotEmpty() }.joinToString("  \u00b7  "))
            .joinToString("\n")
        val playlist = if (item.sources.isEmpty()) {
            listOf(Pair2(title, item.url))
        } else {
            item.sources.map { Pair2(it.first, it.second) }
        }
        onPlay.combine(description, playlist)
        return Unit
    }
}

/** The series screen's episode list: a season header (Int) or an episode row per entry. */
class EpisodeListContent(
    private val items: List<Any?>,
    private val series: SeriesEntity?,
    private val next: EpisodeEntry?,
    private val focusIndex: Int,
    private val focusRequester: FocusRequester,
    private val watchProgress: State,
    private val seriesKey: String?,
    private val viewModel: SeriesViewModel,
    private val onPlay: Combiner,
    private val listFocused: MutableState,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val rowContent = EpisodeRowContent(items, series, next, focusIndex, focusRequester, watchProgress, seriesKey,
            viewModel, onPlay, listFocused)
        (scope as LazyRowsScope).items(items.size, { index: Int ->
            val item = items[index]
            if (item is EpisodeEntry) "e:" + item.key else "s:$item"
        }, null, rowContent)
        return Unit
    }
}

/**
 * An episode card's content: the cleaned title, the sources it plays from and, while it can
 * resume, how far it got; watched episodes are marked, the episode to resume has an accent edge.
 */
class EpisodeContent(
    private val watched: Boolean,
    private val ep: EpisodeEntry,
    private val resume: ProgressRecord?,
    private val isCurrent: Boolean,
    private val label: String,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(focused: Any?, composer: Any?, changed: Any?): Any? {
        val isFocused = focused == true
        ComposeUi.emit(composer as Composer) {
            Row(
                UiModifier.fillMaxWidth()
                    .background(ComposeModifiers.color(if (isFocused) ColorSchemeKeys.focusedCardBackground else ColorSchemeKeys.surface))
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    UiModifier.width(4.dp).fillMaxHeight()
                        .background(ComposeModifiers.color(if (isCurrent) ColorSchemeKeys.accent else ColorSchemeKeys.surface))
                )
                Column(UiModifier.weight(1f).padding(horizontal = 14.dp, vertical = 10.dp)) {
                    Text(
                        label,
                        color = ComposeModifiers.color(ColorSchemeKeys.onSurface),
                        style = Typography.itemTitle,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    if (ep.sources.size > 1) {
                        Text(
                            ep.sources.joinToString("  \u00b7  ") { it.first },
                            color = ComposeModifiers.color(ColorSchemeKeys.onSurfaceVariant),
                            style = Typography.caption,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    val progress = resume
                    if (progress != null && progress.duration > 0L) {
                        Spacer(UiModifier.height(6.dp))
                        val fraction = (progress.position.toFloat() / progress.duration).coerceIn(0f, 1f)
                        Box(
                            UiModifier.fillMaxWidth().height(3.dp)
                                .background(ComposeModifiers.color(ColorSchemeKeys.trackBackground))
                        ) {
                            Box(
                                UiModifier.fillMaxWidth(fraction).height(3.dp)
                                    .background(ComposeModifiers.color(ColorSchemeKeys.accent))
                            )
                        }
                    }
                }
                if (watched) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "Watched",
                            color = ComposeModifiers.color(ColorSchemeKeys.onSurfaceVariant),
                            style = Typography.labelSmall,
                            modifier = UiModifier.padding(end = 14.dp)
                        )
                    }
                }
            }
        }
        return Unit
    }
}

/** CoverHolder's key of a series: one key for the show across its sources (its group key), else its uid. */
object CoverHolder {
    @JvmStatic
    fun keyOf(series: SeriesEntity): String = series.groupKey ?: series.uid
}

/** Focus requests made from effects: once the target is attached (the next frame), focus moves to it. */
object FocusHelpers {
    suspend fun awaitAndRequestFocus(requester: FocusRequester) {
        requester.awaitAttached()
        requester.request()
    }
}
