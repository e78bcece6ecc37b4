/*
 * Composable body that shows a category menu for the selected item when one is set, and a
 * hidden-categories list when showExtra is true. Each callback handed to those two composables is
 * kept in the composer's remembered slot and rebuilt only when the captured scope or onSelect
 * reports a change, or the slot still holds the empty marker. Every startReplaceGroup is closed by
 * a matching end(false), so the group structure stays the same across recompositions.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContentRenderer implements Combiner {
    public final PlaylistActions scope;
    public final Function1 onSelect;
    public final MutableState selectedItem;
    public final State itemsState;
    public final State selectedIdsState;
    public final MutableState showExtra;
    public final State extraIdsState;

    public ContentRenderer(PlaylistActions scope, Function1 onSelect, MutableState selectedItem, State itemsState, State selectedIdsState, MutableState showExtra, State extraIdsState) {
        this.scope = scope;
        this.onSelect = onSelect;
        this.selectedItem = selectedItem;
        this.itemsState = itemsState;
        this.selectedIdsState = selectedIdsState;
        this.showExtra = showExtra;
        this.extraIdsState = extraIdsState;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // whole body is skipped; for example changed 6 gives 6 & 3 = 2.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState selectedItem = this.selectedItem;
            SeriesItem selected = (SeriesItem) selectedItem.getValue();
            // This outer group is opened whether or not an item is selected and closed after the
            // if block, so a null selection still produces the same group nesting.
            composer.startReplaceGroup(976040852);
            EmptyMarker empty = Composables.EMPTY;
            State itemsState = this.itemsState;
            Function1 onSelect = this.onSelect;
            PlaylistActions scope = this.scope;
            if (selected != null) {
                List items = (List) itemsState.getValue();
                // The selected item counts as selected when its id is in the current set of
                // selected ids.
                boolean isSelected = ((Set) this.selectedIdsState.getValue()).contains(selected.id);
                composer.startReplaceGroup(-511168139);
                // The non-short-circuit | makes both change checks run every time, even when the
                // first already reports a change.
                boolean addChanged = composer.changedInstance(scope) | composer.changed(selected);
                Object addCallback = composer.rememberedValue();
                // The stored callback is reused unless an input changed or the slot holds the
                // empty marker, which is the case on first composition.
                if (addChanged || addCallback == empty) {
                    addCallback = new ActionCallable(scope, 3, selected);
                    composer.updateRememberedValue(addCallback);
                }

                ValueProvider2 onAddToVisible = (ValueProvider2) addCallback;
                composer.end(false);
                composer.startReplaceGroup(-511166006);
                boolean removeChanged = composer.changedInstance(scope);
                Object removeCallback = composer.rememberedValue();
                if (removeChanged || removeCallback == empty) {
                    removeCallback = new ScopeCallback(scope, 0);
                    composer.updateRememberedValue(removeCallback);
                }

                rG onRemoveFromHidden = (rG) removeCallback;
                composer.end(false);
                composer.startReplaceGroup(-511164110);
                boolean hideChanged = composer.changed(onSelect);
                Object hideCallback = composer.rememberedValue();
                if (hideChanged || hideCallback == empty) {
                    // Invalidation depends only on onSelect, because selectedItem is the same
                    // field on every call.
                    hideCallback = new SelectionCallback(onSelect, selectedItem, 0);
                    composer.updateRememberedValue(hideCallback);
                }

                ValueProvider2 onHide = (ValueProvider2) hideCallback;
                composer.end(false);
                // Passes the composer and a changed mask of 0 to the menu.
                CategoryVisibilityKt.CategoryMenu(selected, items, isSelected, onAddToVisible, onRemoveFromHidden, onHide, composer, 0);
            }

            // Closes the group opened before the selection check.
            composer.end(false);
            MutableState showExtra = this.showExtra;
            // This block has no surrounding group of its own; each of its callbacks sits in its
            // own replace group.
            if ((Boolean) showExtra.getValue()) {
                List items = (List) itemsState.getValue();
                Set extraIds = (Set) this.extraIdsState.getValue();
                composer.startReplaceGroup(976058741);
                boolean unhideChanged = composer.changedInstance(scope);
                Object unhideCallback = composer.rememberedValue();
                if (unhideChanged || unhideCallback == empty) {
                    unhideCallback = new ScopeCallback(scope, 1);
                    composer.updateRememberedValue(unhideCallback);
                }

                rG onUnhide = (rG) unhideCallback;
                composer.end(false);
                composer.startReplaceGroup(976060940);
                boolean menuChanged = composer.changedInstance(scope);
                Object menuCallback = composer.rememberedValue();
                if (menuChanged || menuCallback == empty) {
                    menuCallback = new ScopeCallback(scope, 2);
                    composer.updateRememberedValue(menuCallback);
                }

                ValueProvider2 on3Dot = (ValueProvider2) menuCallback;
                composer.end(false);
                composer.startReplaceGroup(976062871);
                boolean selectChanged = composer.changed(onSelect);
                Object selectCallback = composer.rememberedValue();
                if (selectChanged || selectCallback == empty) {
                    // Uses the same callback class as the hide callback, but it captures showExtra
                    // and selector 1 instead of selectedItem and 0.
                    selectCallback = new SelectionCallback(onSelect, showExtra, 1);
                    composer.updateRememberedValue(selectCallback);
                }

                ValueProvider2 onSelect2 = (ValueProvider2) selectCallback;
                composer.end(false);
                CategoryVisibilityKt.HiddenCategoriesList(items, extraIds, onUnhide, on3Dot, onSelect2, composer, 0);
            }
        }

        // The body produces no value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
