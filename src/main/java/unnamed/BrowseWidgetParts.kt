package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/** The alphabet bar's letter: picks it. */
class LetterClick(private val onLetter: Function1<Any?, Any?>, private val letter: Char) : ValueProvider2 {
    override fun getValue2(): Any? = onLetter.invoke(letter)
}

/** Restarts IconComposable.AlphabetBar with the arguments of the composition it replaces. */
class AlphabetRestart(
    private val rowFocus: FocusRequester,
    private val onLetter: Function1<Any?, Any?>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        IconComposable.AlphabetBar(rowFocus, onLetter, composer as Composer, CollectionsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restarts IconComposable.Backdrop. */
class BackdropRestart(private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        IconComposable.Backdrop(CollectionsKt.updateChangedFlags(changed or 1), composer as Composer)
        return Unit
    }
}

/** Restarts IconComposable.Chip. */
class ChipRestart(
    private val label: String,
    private val modifier: Modifier?,
    private val focusable: Boolean,
    private val onClick: ValueProvider2,
    private val flags: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        IconComposable.Chip(CollectionsKt.updateChangedFlags(flags or 1), composer as Composer, onClick, modifier, label, focusable)
        return Unit
    }
}

/**
 * The category panel's focus rule: focus entering the panel goes to the selected category's row
 * (rowTag names it), else to the first row's requester.
 */
class FocusHandler(
    @Suppress("unused") private val pinHelpers: Array<FlowSource?>,
    @Suppress("unused") private val listState: LazyListState,
    private val firstFocus: FocusRequester,
    @Suppress("unused") private val rowTag: String,
    @Suppress("unused") private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as FocusPropertiesScope).a({ _: Any? -> firstFocus })
        return Unit
    }
}

/** Restarts IconComposable.CategoryRow. */
class CategoryRowRestart(
    private val categories: List<*>,
    private val selectedKey: String?,
    private val onSelect: Function1<Any?, Any?>,
    private val firstFocus: FocusRequester?,
    private val rowFocus: FocusRequester?,
    private val hidden: Set<String>?,
    private val hiddenCount: Int,
    private val adultHiddenCount: Int,
    private val actionInvoker: Combiner?,
    private val onTogglePin: ValueProvider2?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        IconComposable.CategoryRow(categories, selectedKey, onSelect, firstFocus, rowFocus, hidden, hiddenCount, adultHiddenCount, actionInvoker,
            onTogglePin, composer as Composer, CollectionsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restarts IconComposable.FavouriteMark (kind 0 after an empty label, 1 after a drawn one). */
class FavouriteRestart(
    private val label: String?,
    private val modifier: Modifier?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        IconComposable.FavouriteMark(label, modifier, composer as Composer, CollectionsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restarts IconComposable.Heading (kind 1) or IconComposable.LabelBlock (kind 0). */
class HeadingLambda(
    private val changed: Int,
    private val kind: Int,
    private val first: String?,
    private val second: String?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val flags = CollectionsKt.updateChangedFlags(changed or 1)
        if (kind == 1) {
            IconComposable.Heading(first, second, composer as Composer, flags)
        } else {
            IconComposable.LabelBlock(first, second, composer as Composer, flags)
        }
        return Unit
    }
}

/**
 * A widget's focus properties: a card (kind 0) moves up to the given requester, a chip row (kind
 * 1) moves down to it; without a requester the default move stays.
 */
class FocusChangeLambda(private val kind: Int, private val requester: FocusRequester?) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val target = requester ?: return Unit
        if (kind == 0) (scope as FocusPropertiesScope).setUp(target) else (scope as FocusPropertiesScope).setDown(target)
        return Unit
    }
}

/** Restarts IconComposable.SortBar. */
class SortBarRestart(
    private val text: String?,
    private val order: ListOptions,
    private val onSort: Function1<Any?, Any?>,
    private val yearFocus: FocusRequester,
    private val rowFocus: FocusRequester,
    private val onYears: ValueProvider2,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        IconComposable.SortBar(text, order, onSort, yearFocus, rowFocus, onYears, composer as Composer, CollectionsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restarts IconComposable.Subtitle. */
class SubtitleRestart(private val changed: Int, @Suppress("unused") private val kind: Int, private val label: String) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        IconComposable.Subtitle(label, composer as Composer, CollectionsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restarts IconComposable.YearPicker. */
class YearPickerRestart(
    private val counts: Map<*, *>,
    private val selected: PortRange?,
    private val onPick: Function1<Any?, Any?>,
    private val onDismiss: ValueProvider2,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        IconComposable.YearPicker(counts, selected, onPick, onDismiss, composer as Composer, CollectionsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * The category panel's return of focus after its menu or hidden list closes: the last pending
 * return is cancelled, then on the next frame the stored one (restoreFocus[0]) runs.
 */
class ExtraSelect(
    private val restoreFocus: Array<ValueProvider2?>,
    private val pending: Array<FlowSource?>,
    private val scope: CoroutineScope,
    @Suppress("unused") private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        pending[0]?.invoke()
        val job = scope.launch {
            awaitFrame()
            restoreFocus[0]?.getValue2()
        }
        pending[0] = object : FlowSource {
            override fun invoke(): Any? {
                job.cancel()
                return Unit
            }
        }
        return Unit
    }
}

/**
 * The category panel's list: IconComposable.CategoryRow over the categories, the pinned ones
 * marked, a row for the hidden categories when some are hidden; holding OK on a category opens
 * its menu, the focus going back to that row when the menu closes.
 */
class SeriesContent(
    @Suppress("unused") private val pending: Array<FlowSource?>,
    private val hiddenCount: Int,
    private val adultHiddenCount: Int,
    private val restoreFocus: Array<ValueProvider2?>,
    private val pinned: State,
    private val menuItem: MutableState,
    private val hiddenListOpen: MutableState,
) {
    fun invoke(
        categories: List<*>, selected: String?, onSelect: Function1<Any?, Any?>, listFocus: FocusRequester?,
        panelFocus: FocusRequester?, composer: Composer,
    ) {
        val openMenu = object : Combiner {
            override fun combine(arg: Any?, arg2: Any?): Any? {
                val rowFocus = arg2 as FocusRequester?
                restoreFocus[0] = rowFocus?.let { requester ->
                    object : ValueProvider2 {
                        override fun getValue2(): Any? = try {
                            requester.requestFocus()
                        } catch (e: IllegalStateException) {
                            false
                        }
                    }
                }
                menuItem.value = arg
                return Unit
            }
        }
        @Suppress("UNCHECKED_CAST")
        IconComposable.CategoryRow(categories, selected, onSelect, listFocus, panelFocus, pinned.value as Set<String>?, hiddenCount,
            adultHiddenCount, openMenu, object : ValueProvider2 {
                // Opens the hidden categories' list; the focus is restored afresh next time.
                override fun getValue2(): Any? {
                    restoreFocus[0] = null
                    hiddenListOpen.value = true
                    return Unit
                }
            }, composer, 0)
    }
}

/**
 * The browse screen's category panel (IconComposable.browseState): leading draws the category
 * list, body the menus over the screen (a category's menu, the hidden categories).
 */
class ScaffoldState {
    @JvmField
    var leading: SeriesContent? = null

    @JvmField
    var body: ComposableLambda? = null

    @Composable
    fun list(
        categories: List<*>, selected: String?, onSelect: (String?) -> Unit, listFocus: FocusRequester, panelFocus: FocusRequester,
    ) {
        @Suppress("UNCHECKED_CAST")
        leading?.invoke(categories, selected, onSelect as Function1<Any?, Any?>, listFocus, panelFocus, Composer.of(currentComposer))
    }

    @Composable
    fun overlay() {
        body?.invoke(Composer.of(currentComposer), 0)
    }
}

/** The category panel's row for the hidden categories: how many, and opening their list. */
class HiddenRowContent(private val hiddenCount: Int, private val onOpen: ValueProvider2?, private val adultHiddenCount: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val open = onOpen ?: return Unit
        CategoryVisibilityKt.HiddenSummaryButton(hiddenCount, open, null, adultHiddenCount, composer as Composer, 0, 4)
        return Unit
    }
}

/**
 * The category panel's first rows: All (kind 0) and Favourites (kind 1); the selected one takes
 * the panel's focus requester, so focus entering the panel lands on it.
 */
class AllRowContent(
    private val selectedKey: String?,
    private val firstFocus: FocusRequester?,
    @Suppress("unused") private val rowFocus: FocusRequester?,
    private val onSelect: Function1<Any?, Any?>,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val key = if (kind == 0) null else FAVOURITES_CATEGORY
        val selected = selectedKey == key
        val onClick = object : ValueProvider2 {
            override fun getValue2(): Any? = onSelect.invoke(key)
        }
        IconComposable.ToggleRow(if (kind == 0) "All" else "Favourites", selected, if (selected) firstFocus else null, null, null,
            false, null, onClick, composer as Composer, 0, 0)
        return Unit
    }
}

/** A category row's list key (kind 8: "c:" and the category id). */
class RowKeyFunction(@Suppress("unused") private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = "c:" + (item as SeriesItem).id
}

/** The lazy list's key of an index (kind 0): the row key of the item there. */
class ItemKeyProvider(@Suppress("unused") private val kind: Int, private val rowKey: Function1<Any?, Any?>, private val items: List<*>) :
    Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = rowKey.invoke(items[index as Int])
}

/** The lazy list's content type of an index (kind 4): every category row is alike. */
class ItemTypeProvider(@Suppress("unused") private val kind: Int, @Suppress("unused") private val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = "category"
}

/**
 * A category's row in the panel: its name, selected look and pinned mark; OK selects it, holding
 * OK opens its menu (actions gets the category and the row's focus requester).
 */
class GridContent(
    private val items: List<*>,
    private val pinned: Set<*>?,
    private val selectedKey: String?,
    private val firstFocus: FocusRequester?,
    @Suppress("unused") private val rowFocus: FocusRequester?,
    private val actions: Combiner?,
    private val onSelect: Function1<Any?, Any?>,
    @Suppress("unused") private val pending: Array<FlowSource?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int] as SeriesItem
        val selected = item.id == selectedKey
        val onClick = object : ValueProvider2 {
            override fun getValue2(): Any? = onSelect.invoke(item.id)
        }
        val onHold = actions?.let { menu ->
            object : Function1<Any?, Any?> {
                override fun invoke(requester: Any?): Any? = menu.combine(item, requester)
            }
        }
        IconComposable.ToggleRow(formatCategoryName(item.name), selected, if (selected) firstFocus else null, null, onHold,
            pinned?.contains(item.id) == true, null, onClick, composer as Composer, 0, 0)
        return Unit
    }
}

/**
 * The category menus' actions on a browse view model: hide the given categories (kind 0), show a
 * hidden one again (kind 1), show every hidden one again (kind 2).
 */
class ScopeCallback(private val actions: PlaylistActions, private val kind: Int) : rG, ValueProvider2 {
    override fun c(p1: Any?): Any? {
        val ids: List<String> = when (p1) {
            is SeriesItem -> listOf(p1.id)
            is Collection<*> -> p1.map { if (it is SeriesItem) it.id else it as String }
            else -> listOf(p1 as String)
        }
        if (kind == 0) actions.removeFavorites(ids) else actions.updateList(ids)
        return Unit
    }

    override fun getValue2(): Any? {
        actions.clearChannels()
        return Unit
    }

    override fun invoke(): Any? = getValue2()

    override fun a(): Any? = getValue2()
}

/** Closes the category menu (kind 0) or the hidden list (kind 1), focus then going back (onClosed). */
class SelectionCallback(private val onClosed: Function1<Any?, Any?>, private val open: MutableState, private val kind: Int) :
    ValueProvider2 {
    override fun getValue2(): Any? {
        open.value = if (kind == 0) null else false
        onClosed.invoke(null)
        return Unit
    }
}
