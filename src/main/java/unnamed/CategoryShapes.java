/*
 * Shared shape that every background call in CategoryVisibilityKt passes alongside its colour.
 */
package unnamed;

public abstract class CategoryShapes {
    public static final androidx.compose.ui.graphics.Shape shape = bj0.a;
}
