package unnamed;

/** A browse card's focus callback: the card's index becomes the grid's focused and remembered index. */
public final class IndexSelectAction implements ValueProvider2 {
    public final int index;
    public final Counter focusedIndex;
    public final Counter selectedIndex;

    public IndexSelectAction(int index, Counter focusedIndex, Counter selectedIndex) {
        this.index = index;
        this.focusedIndex = focusedIndex;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object getValue2() {
        this.focusedIndex.setIntValue(this.index);
        this.selectedIndex.setIntValue(this.index);
        return kotlin.Unit.INSTANCE;
    }
}
