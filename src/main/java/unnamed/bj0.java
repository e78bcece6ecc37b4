package unnamed;

/** Compose members of bj0: the rectangle shape. */
public final class bj0 {
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private bj0() {
    }
}
