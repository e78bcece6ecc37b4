package unnamed;

import androidx.compose.runtime.Applier;

/** The composer's applier as the code sees it: the real applier, wrapped. */
public final class ApplierNode {
    public final Applier<?> real;

    public ApplierNode(Applier<?> real) {
        this.real = real;
    }
}
