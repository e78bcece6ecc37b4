/*
 * Gives several names to the same three arrangements and the same spacing call, so any of these
 * names can be used at a call site.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's arrangements under the longer names the code uses (see J9). */
public final class AlignmentCompanion {
    /**
     * These four names all read J9.a. Changing one of them alone would make call sites that use
     * different names disagree.
     */
    public static final Arrangement.Horizontal a = J9.a;
    public static final Arrangement.Horizontal start = J9.a;
    public static final Arrangement.Horizontal START = J9.a;
    public static final Arrangement.Horizontal horizontalArrangement = J9.a;
    /**
     * b and its four aliases all read J9.b.
     */
    public static final Arrangement.Vertical b = J9.b;
    public static final Arrangement.Vertical top = J9.b;
    public static final Arrangement.Vertical TOP = J9.b;
    public static final Arrangement.Vertical topStart = J9.b;
    public static final Arrangement.Vertical verticalArrangement = J9.b;
    public static final Arrangement.HorizontalOrVertical c = J9.c;

    private AlignmentCompanion() {
    }

    /**
     * spacedBy, g and spaced all return J9.g for the same space.
     */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return J9.g(space);
    }

    public static Arrangement.HorizontalOrVertical g(float space) {
        return J9.g(space);
    }

    public static Arrangement.HorizontalOrVertical spaced(float space) {
        return J9.g(space);
    }
}
