/*
 * Single-argument focus callback for a lazy grid, with two modes chosen by kind. Kind 0 receives a
 * FocusPropertiesScope and installs a kind-1 copy of itself that shares the same grid state,
 * requesters and counters. Kind 1 is later called with a focus scope, possibly null, and returns
 * the FocusRequester to use. It returns enterResult when the grid is at its very top, exitResult
 * when the row derived from focusedIndex is visible, and the default requester otherwise.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FocusOrderContent implements UnaryCallback {
  // fields
  public final int kind;

  public final List items;
  public final androidx.compose.foundation.lazy.grid.LazyGridState layoutInfo;
  public final androidx.compose.ui.focus.FocusRequester enterResult;
  public final androidx.compose.ui.focus.FocusRequester exitResult;
  public final Counter focusState;
  public final int columns;
  public final int rowIndex;
  public final Counter focusedIndex;
  
  // initializers
  public FocusOrderContent(List items, androidx.compose.foundation.lazy.grid.LazyGridState layoutInfo, androidx.compose.ui.focus.FocusRequester enterResult, androidx.compose.ui.focus.FocusRequester exitResult, Counter focusState, 
  int columns, int rowIndex, Counter focusedIndex, int kind) {
    this.kind = kind;
    this.items = items;
    this.layoutInfo = layoutInfo;
    this.enterResult = enterResult;
    this.exitResult = exitResult;
    this.focusState = focusState;
    this.columns = columns;
    this.rowIndex = rowIndex;
    this.focusedIndex = focusedIndex;
  }

  // public methods
  @Override
  public final Object invoke(Object focusScope) {
    switch (kind) {
      case 0: {

        FocusPropertiesScope $this$focusProperties = (FocusPropertiesScope)focusScope;
        Checks.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
        // Copies every captured value and changes only kind to 1, so the installed callback takes
        // the requester-choosing branch.
        FocusOrderContent focusScopeLikeLambda = new FocusOrderContent(this.items, this.layoutInfo, this.enterResult, this.exitResult, this.focusState, this.columns, 
          this.rowIndex, this.focusedIndex, 1);
        $this$focusProperties.setFocusProperties(focusScopeLikeLambda);
        return kotlin.Unit.INSTANCE;
      }
      default: {
    
        // A null scope counts as inactive; otherwise activity is FocusScopeLike.hasFlag applied to
        // the scope's flags with 6.
        boolean isActive = focusScope == null ? false : FocusScopeLike.hasFlag(((FocusScopeLike)focusScope).flags, 6);
        androidx.compose.foundation.lazy.grid.LazyGridState layoutInfo2 = this.layoutInfo;
        if (!isActive) {
          float defaultValue = BrowseScreenKt.spacing;
        }
        // enterResult is returned only if focus is active or focusState is non-negative, items is
        // non-empty, and the grid sits exactly at its top, with first visible index 0 and scroll
        // offset 0.
        if (isActive || this.focusState.get() >= 0) {
          if (!this.items.isEmpty()) {
            int firstIndex = layoutInfo2.getFirstVisibleItemIndex();
            if (firstIndex == 0) {
              if (layoutInfo2.getFirstVisibleItemScrollOffset() == 0) {
                return this.enterResult;
              }
            }
          }
        }
        List visibleRows = layoutInfo2.getLayoutInfo().getVisibleItemsInfo();
        if (!(visibleRows instanceof Collection) || !visibleRows.isEmpty()) {
          Iterator iterator = visibleRows.iterator();
          while (iterator.hasNext()) {
            int index = ((androidx.compose.foundation.lazy.grid.LazyGridItemInfo)iterator.next()).getIndex();
            float defaultValue = BrowseScreenKt.spacing;
            // The target row is focusedIndex / columns + rowIndex, using integer division. For
            // example, index 7 with 3 columns and rowIndex 1 gives 3. A columns value of 0 would
            // throw ArithmeticException here.
            if (index == this.focusedIndex.get() / this.columns + this.rowIndex) {
              return this.exitResult;
            }
          }
        }
        // When no visible item matched, the method falls back to the shared default
        // FocusRequester.
        androidx.compose.ui.focus.FocusRequester lastItem = androidx.compose.ui.focus.FocusRequester.Companion.getDefault();
        return lastItem;
      }
    }
  }
}
