/*
 * Holds constants for Compose's built-in alignments and one state policy, read once when the class
 * loads.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

/** Alignment.Companion's alignments and the structural-equality state policy under their short names. */
public final class cf {
    /**
     * u to C are the nine two-dimensional alignments, read row by row from top start to bottom
     * end. For example, y is the exact centre and z is centred vertically at the end edge.
     */
    public static final Alignment u = Alignment.Companion.getTopStart();
    public static final Alignment v = Alignment.Companion.getTopCenter();
    public static final Alignment w = Alignment.Companion.getTopEnd();
    public static final Alignment x = Alignment.Companion.getCenterStart();
    public static final Alignment y = Alignment.Companion.getCenter();
    public static final Alignment z = Alignment.Companion.getCenterEnd();
    public static final Alignment A = Alignment.Companion.getBottomStart();
    public static final Alignment B = Alignment.Companion.getBottomCenter();
    public static final Alignment C = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical D = Alignment.Companion.getTop();
    public static final Alignment.Vertical E = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical F = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal G = Alignment.Companion.getStart();
    public static final Alignment.Horizontal H = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal I = Alignment.Companion.getEnd();
    /**
     * Under structural equality, writing a value equal by equals to the current one counts as no
     * change, so readers are not invalidated.
     */
    public static final SnapshotMutationPolicy<Object> l0 = SnapshotStateKt.structuralEqualityPolicy();

    private cf() {
    }
}
