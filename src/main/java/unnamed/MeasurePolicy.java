package unnamed;

/** A layout's measure policy (Row, Column, Box ...), wrapped; node set-up hands on the real one. */
public final class MeasurePolicy {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasurePolicy && real.equals(((MeasurePolicy) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
