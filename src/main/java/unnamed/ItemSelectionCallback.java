package unnamed;

/**
 * A guide row took the focus: it becomes the focused row (which holds the shared focus requester)
 * and the row the guide returns to, and the grid is marked as holding the focus.
 */
public final class ItemSelectionCallback implements ValueProvider2 {
    public final Counter focusedRow;
    public final int index;
    public final MutableState gridFocused;
    public final Counter lastRow;

    public ItemSelectionCallback(Counter focusedRow, int index, MutableState gridFocused, Counter lastRow) {
        this.focusedRow = focusedRow;
        this.index = index;
        this.gridFocused = gridFocused;
        this.lastRow = lastRow;
    }

    @Override
    public final Object getValue2() {
        focusedRow.setIntValue(index);
        lastRow.setIntValue(index);
        gridFocused.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
