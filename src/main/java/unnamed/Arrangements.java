/*
 * Exposes the J9 arrangement values and spacing factory under two names each, so either name
 * yields the same object or call.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangements under another set of names (see J9). */
public final class Arrangements {
    public static final Arrangement.Horizontal start = J9.a;
    public static final Arrangement.Horizontal horizontalStart = J9.a;
    public static final Arrangement.Vertical top = J9.b;
    public static final Arrangement.Vertical verticalTop = J9.b;

    private Arrangements() {
    }

    /**
     * Both spacedBy and spaced pass the space unchanged to J9.g.
     */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return J9.g(space);
    }

    public static Arrangement.HorizontalOrVertical spaced(float space) {
        return J9.g(space);
    }
}
