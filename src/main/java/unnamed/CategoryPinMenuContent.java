/*
 * Renders the body of a category action menu as a four-argument composable lambda: a title, a
 * subtitle, a divider, a pin or unpin chip, a hide chip, a hide-all chip when the group has two or
 * more categories, a cancel chip and a footnote. Each chip's click action is kept in a composer
 * slot and rebuilt only when the callbacks or data it captures change, so later recompositions
 * reuse the same action objects.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class CategoryPinMenuContent implements QuadFunction {
    public final SeriesItem category;
    public final boolean pinned;
    public final ValueProvider2 onTogglePin;
    public final ValueProvider2 onCancel;
    public final rG onHideCategory;
    public final List categories;
    public final String categoryGroupName;

    public CategoryPinMenuContent(SeriesItem category, boolean pinned, ValueProvider2 onTogglePin, ValueProvider2 onCancel, rG onHideCategory, List categories, String categoryGroupName) {
        this.category = category;
        this.pinned = pinned;
        this.onTogglePin = onTogglePin;
        this.onCancel = onCancel;
        this.onHideCategory = onHideCategory;
        this.categories = categories;
        this.categoryGroupName = categoryGroupName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier columnScope = (Modifier) obj;
        ValueProvider2 it = (ValueProvider2) obj2;
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        Checks.checkNotNullParameter(columnScope, "first");
        Checks.checkNotNullParameter(it, "$unused$var$");
        // When the caller's bits for the first parameter (mask 6) are zero, the composer is asked
        // directly: 4 marks the scope as changed, 2 as unchanged.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(columnScope) ? 4 : 2) : changed;
        // The whole body is skipped only when the masked dirty bits match the unchanged pattern
        // and the composer allows skipping; otherwise every element below is emitted again.
        if ((dirty & 0x83) == 130 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SeriesItem menuCategory = this.category;
            String str = menuCategory.label;
            androidx.compose.ui.text.TextStyle titleStyle = AppTypography.title;
            TextComposable.text(str, null, ColorSchemeKeys.titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384, 1575984, 55290);
            androidx.compose.ui.text.TextStyle bodyStyle = AppTypography.body;
            long subtitleColor = ColorSchemeKeys.subtitleColor;
            TextComposable.text("Customize your menu", null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 1572864, 65530);
            DividerComponent.draw(composer, androidx.compose.foundation.layout.c.h(Modifiers.NONE, 4));
            String pinLabel = this.pinned ? "Unpin from top" : "Pin to top";
            // Each replace group fences its own remembered slot, so the pin action, hide action
            // and hide-all action never read one another's cached value.
            composer.startReplaceGroup(-1470157762);
            ValueProvider2 togglePin = this.onTogglePin;
            boolean changedToggle = composer.changed(togglePin);
            ValueProvider2 cancel = this.onCancel;
            boolean invalidPin = changedToggle | composer.changed(cancel);
            Object pinAction = composer.rememberedValue();
            EmptyMarker empty = Composables.empty;
            // The action is rebuilt when either captured callback changed, or on first composition
            // when the slot still holds the empty marker.
            if (invalidPin || pinAction == empty) {
                // One object captures both the toggle and the cancel callbacks, so the chip gets a
                // single click action.
                pinAction = new SequencedCallbacks(0, togglePin, cancel);
                composer.updateRememberedValue(pinAction);
            }
            ValueProvider2 pinCallback = (ValueProvider2) pinAction;
            composer.endGroup(false);
            // The scope's change bits are shifted into the chip's third-parameter slot: for dirty
            // = 4 the shift gives 256, masking with 0x380 keeps 256 (0x100), and OR-ing in 0x30
            // gives 0x130.
            CategoryVisibilityKt.CategoryChip(pinLabel, true, columnScope, pinCallback, composer, dirty << 6 & 0x380 | 0x30, 0);
            composer.startReplaceGroup(-1470154862);
            rG onHide = this.onHideCategory;
            // The hide action depends on three inputs, so it is rebuilt whenever the hide
            // callback, the category or the cancel callback changes.
            boolean invalidHide = composer.changed(onHide) | composer.changed(menuCategory) | composer.changed(cancel);
            Object hideAction = composer.rememberedValue();
            if (invalidHide || hideAction == empty) {
                hideAction = new CategoryHideCallback(onHide, menuCategory, cancel, 4);
                composer.updateRememberedValue(hideAction);
            }
            ValueProvider2 hideCallback = (ValueProvider2) hideAction;
            composer.endGroup(false);
            CategoryVisibilityKt.CategoryChip("Hide this category", false, null, hideCallback, composer, 54, 4);
            // This outer group wraps the conditional branch, so the slots of later chips keep the
            // same positions whether or not the hide-all chip appears.
            composer.startReplaceGroup(-1470152853);
            List list = this.categories;
            // With fewer than two categories this chip is left out, and the single hide chip above
            // is the only way to hide.
            if (list.size() >= 2) {
                String hideAllLabel = StringConcat.appendIntBetween(list.size(), "Hide all ", " “").append(this.categoryGroupName).append("” categories").toString();
                composer.startReplaceGroup(-1470149019);
                // changedInstance compares the list by reference, so a new list with equal
                // contents still rebuilds the hide-all action.
                boolean invalidHideAll = composer.changed(onHide) | composer.changedInstance(list) | composer.changed(cancel);
                Object hideAllAction = composer.rememberedValue();
                if (invalidHideAll || hideAllAction == empty) {
                    hideAllAction = new CategoryHideCallback(onHide, list, cancel, 5);
                    composer.updateRememberedValue(hideAllAction);
                }
                ValueProvider2 hideAllCallback = (ValueProvider2) hideAllAction;
                composer.endGroup(false);
                CategoryVisibilityKt.CategoryChip(hideAllLabel, false, null, hideAllCallback, composer, 48, 4);
            }
            composer.endGroup(false);
            // Cancel passes the stored callback directly, with no remembered wrapper.
            CategoryVisibilityKt.CategoryChip("Cancel", false, null, this.onCancel, composer, 54, 4);
            TextComposable.text("Hidden categories can be brought back any time from the top of this menu or Settings → Categories.", null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 1572864, 65530);
        }
        return Unit.INSTANCE;
    }
}
