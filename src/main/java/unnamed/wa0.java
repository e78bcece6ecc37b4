package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** The guide's channel list state (a Compose LazyListState), as the code holds it. */
public final class wa0 {
    public final LazyListState real;

    public wa0(LazyListState real) {
        this.real = real;
    }
}
