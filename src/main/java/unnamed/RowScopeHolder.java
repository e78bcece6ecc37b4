package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * A Row or Column content scope as the code holds it (RowScopeInstance, ColumnScopeInstance):
 * its weight modifier on the empty modifier.
 */
public final class RowScopeHolder {
    public static final RowScopeHolder a = new RowScopeHolder();
    public static final RowScopeHolder INSTANCE = a;

    private RowScopeHolder() {
    }

    /** Modifier.weight(weight, fill). */
    public Modifier a(float weight, boolean fill) {
        return Modifier.wrap(new LayoutWeightElement(weight, fill));
    }

    public Modifier weight(float weight, boolean fill) {
        return a(weight, fill);
    }

    public Modifier weighted(float weight, boolean fill) {
        return a(weight, fill);
    }
}
