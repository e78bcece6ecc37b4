package unnamed;

/** Where EventHandler kind 4's layout places its content, in pixels. */
public final class LayoutOffset {
    public final float x;
    public final float y;

    public LayoutOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
