package unnamed;

import androidx.compose.foundation.ScrollState;

/** The guide's shared horizontal scroll state (a Compose ScrollState), as the code holds it. */
public final class Zn0 {
    public final ScrollState real;

    public Zn0(ScrollState real) {
        this.real = real;
    }

    /** The scroll offset in pixels. */
    public int f() {
        return real.getValue();
    }
}
