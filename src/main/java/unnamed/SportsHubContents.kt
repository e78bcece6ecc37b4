package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import androidx.compose.ui.Modifier as UiModifier

/*
 * The sports hub's tile contents (the focused flag, composer, $changed), its grid contents (a lazy
 * grid scope) and its view-model effects (SportsHubKt).
 */

/** An event tile's content: the event card (EventCardContent); mode 0 for EventCard, 1 for EventTile. */
class EventTileContent(private val event: TileRow, private val mode: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(focused: Any?, composer: Any?, changed: Any?): Any? {
        SportsHubKt.EventCardContent(event, composer as Composer, 0)
        return Unit
    }
}

/** The featured tile's content: the featured event card. */
class FeaturedTileContent(
    private val secondaryAction: ValueProvider2?,
    private val highlighted: Boolean,
    private val event: TileRow,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(focused: Any?, composer: Any?, changed: Any?): Any? {
        SportsHubKt.FeaturedEventCard(event, composer as Composer, 0)
        return Unit
    }
}

/** A header league tile's content: the league's icon above its name. */
class LeagueTileContent(private val leagueKey: String, private val mode: Int, private val leagueName: String) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(focused: Any?, composer: Any?, changed: Any?): Any? {
        ComposeUi.emit(composer as Composer) {
            Column(
                UiModifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SportsHubKt.LeagueIcon(leagueKey, 28f, Composer.of(currentComposer), 0)
                Text(leagueName, color = ComposeModifiers.color(ColorSchemeKeys.h), fontSize = 12.sp, maxLines = 1)
            }
        }
        return Unit
    }
}

/** A league chip's content in the favourites editor: the league's name, bold while it is the one shown. */
class LeagueChipContent(
    private val leagueKey: String,
    private val leagueName: String,
    private val selectedLeague: State,
    private val mode: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(focused: Any?, composer: Any?, changed: Any?): Any? {
        val selected = selectedLeague.value == leagueKey
        ComposeUi.emit(composer as Composer) {
            Box(UiModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    leagueName,
                    color = ComposeModifiers.color(ColorSchemeKeys.h),
                    fontSize = 13.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        return Unit
    }
}

/**
 * The favourites editor's grid: a tile per team of the league (its badge), filled with the accent
 * colour while the team is a favourite; OK toggles it (onToggleTeam with league:abbreviation).
 */
class FavouriteGridContent(
    private val teams: List<*>,
    private val favouriteIds: List<*>,
    private val onToggleTeam: (Any?) -> Any?,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyGridsScope).items(teams.size, { index: Int -> (teams[index] as TeamEntry).id }) { _: Any?, index: Int, composer: Composer, _: Int ->
            val entry = teams[index] as TeamEntry
            val abbreviation = entry.abbreviations[0]
            val team = Team(entry.color(), entry.league, abbreviation, entry.displayName)
            val id = entry.league + ":" + abbreviation
            val favourite = favouriteIds.contains(id)
            val onClick = object : ValueProvider2 {
                override fun getValue2(): Any? = onToggleTeam(id)
            }
            val content = ComposableLambda.instance(-1, { _: Any?, c: Any?, _: Any? ->
                SportsHubKt.TeamBadge(team, 40f, ComposeModifiers.fillMaxSize(null, 1f), c as Composer, 48)
                Unit
            })
            SportsHubKt.FocusableTile(
                onClick, ComposeModifiers.height(null, 96f),
                if (favourite) ColorSchemeKeys.e else CoroutinesRoom.d(4279375645L), null, content, composer, 0x6000, 8,
            )
        }
        return Unit
    }
}

/**
 * A game list's grid: an event card per game. The first card takes the list's item requester; the
 * card of the game focused last takes the restore requester, and focusing a card keeps its id.
 */
class LazyGameListContent(
    private val games: List<*>,
    private val restoreFocusRequester: FocusRequester,
    private val itemFocusRequester: FocusRequester,
    private val shouldRestoreFocus: MutableState,
    private val lastFocusedId: MutableState,
    private val onGameSelected: (Any?) -> Any?,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyGridsScope).items(games.size, { index: Int -> (games[index] as TileRow).id }) { _: Any?, index: Int, composer: Composer, _: Int ->
            val game = games[index] as TileRow
            var modifier: UiModifier = UiModifier.fillMaxWidth().height(SportsHubKt.eventTileHeight.dp)
            if (index == 0) modifier = modifier.focusRequester(itemFocusRequester)
            if (game.id == lastFocusedId.value) modifier = modifier.focusRequester(restoreFocusRequester)
            modifier = modifier.onFocusChanged { if (it.isFocused) lastFocusedId.value = game.id }
            val onClick = object : ValueProvider2 {
                override fun getValue2(): Any? = onGameSelected(game)
            }
            SportsHubKt.EventCard(game, Modifier.wrap(modifier), onClick, composer, 0)
        }
        return Unit
    }
}

/** Mode 5: the sports sidebar's focus properties (the defaults); mode 6: a word of a team's name, capitalised. */
class IndexedLambda(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        5 -> Unit
        6 -> (p1 as String).lowercase().replaceFirstChar { it.titlecase() }
        else -> throw IllegalStateException("mode $mode")
    }
}

/** The hub's first composition loads the games (SportsViewModel.refresh). */
class ViewModelStartEffect(private val viewModel: SportsViewModel, completion: Continuation<*>?) : Combiner {
    override fun combine(scope: Any?, continuation: Any?): Any? {
        viewModel.refresh()
        return Unit
    }
}

/** While the hub shows, each return to the screen (ON_RESUME) reads the games again; the observer goes when the hub does. */
class LifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: SportsViewModel,
    completion: Continuation<*>?,
) : Combiner {
    @Suppress("UNCHECKED_CAST")
    override fun combine(scope: Any?, continuation: Any?): Any? = suspend {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) viewModel.refresh()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        try {
            awaitCancellation()
        } finally {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
