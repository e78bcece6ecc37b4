package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * kind 0 installs focus properties; any other kind answers which target focus should move to.
 */
public final class FocusOrderContent implements UnaryCallback {
  // fields
  public final int kind;

  public final List items;
  public final GridScrollState layoutInfo;
  public final FlowSource enterResult;
  public final FlowSource exitResult;
  public final Counter focusState;
  public final int columns;
  public final int rowIndex;
  public final Counter focusedIndex;
  
  // initializers
  public FocusOrderContent(List items, GridScrollState layoutInfo, FlowSource enterResult, FlowSource exitResult, Counter focusState, 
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
        // Registers a kind-1 copy that shares all captured state as the properties callback.
        FocusOrderContent focusScopeLikeLambda = new FocusOrderContent(this.items, this.layoutInfo, this.enterResult, this.exitResult, this.focusState, this.columns, 
          this.rowIndex, this.focusedIndex, 1);
        $this$focusProperties.setFocusProperties(focusScopeLikeLambda);
        return UnitResult.INSTANCE;
      }
      default: {
    
        // A null scope counts as inactive.
        boolean isActive = focusScope == null ? false : FocusScopeLike.hasFlag(((FocusScopeLike)focusScope).flags, 6);
        GridScrollState layoutInfo2 = this.layoutInfo;
        if (!isActive) {
          float defaultValue = FloatDefaults.DEFAULT_VALUE;
        }
        // The enter target is chosen only when the list has items and the grid state's first and
        // second values are both 0.
        if (isActive || this.focusState.get() >= 0) {
          if (!this.items.isEmpty()) {
            int firstIndex = layoutInfo2.state.getFirst();
            if (firstIndex == 0) {
              if (layoutInfo2.state.getSecond() == 0) {
                return this.enterResult;
              }
            }
          }
        }
        List visibleRows = layoutInfo2.getLayoutInfo().items;
        if (!(visibleRows instanceof Collection) || !visibleRows.isEmpty()) {
          Iterator iterator = visibleRows.iterator();
          while (iterator.hasNext()) {
            int index = ((GridVisibleItem)iterator.next()).index;
            float defaultValue = FloatDefaults.DEFAULT_VALUE;
            // This computes the row of the focused cell. For example, focusedIndex 7, columns 3
            // and rowIndex 2 give 7 / 3 + 2 = 4. columns must be non-zero.
            if (index == this.focusedIndex.get() / this.columns + this.rowIndex) {
              return this.exitResult;
            }
          }
        }
        // No rule matched, so FlowSource.Default is returned.
        FlowSource lastItem = FlowSource.Default;
        return lastItem;
      }
    }
  }
}
