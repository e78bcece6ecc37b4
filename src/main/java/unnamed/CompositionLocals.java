package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** The composer's current composition-local map, wrapped; node set-up hands it on unwrapped. */
public final class CompositionLocals {
    /** LocalDensity. */
    public static final CompositionLocal<androidx.compose.ui.unit.Density> localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    public final CompositionLocalMap real;

    public CompositionLocals(CompositionLocalMap real) {
        this.real = real;
    }

    /** The real composition local behind a local the code passes. */
    public static CompositionLocal<?> unwrapLocal(Object local) {
        return (CompositionLocal<?>) local;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocals && real.equals(((CompositionLocals) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
