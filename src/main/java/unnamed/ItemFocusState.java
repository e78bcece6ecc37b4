package unnamed;

/** Whether a guide row is the focused one: its index against the focused row index. */
public final class ItemFocusState implements qG {
    public final int index;
    public final Counter focusedRow;

    public ItemFocusState(int index, Counter focusedRow) {
        this.index = index;
        this.focusedRow = focusedRow;
    }

    @Override
    public final Object a() {
        return focusedRow.getIntValue() == index;
    }
}
