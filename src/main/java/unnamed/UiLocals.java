package unnamed;

/** Composition locals under the names one screen reads them by. */
public final class UiLocals {
    /** LocalDensity. */
    public static final androidx.compose.runtime.CompositionLocal<androidx.compose.ui.unit.Density> DENSITY = CompositionLocals.localDensity;

    private UiLocals() {
    }
}
