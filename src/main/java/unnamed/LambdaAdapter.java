package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Mode 5: the sports hub's key handler; any key marks the first focus as placed (so the initial
 * focus request no longer moves it) and lets the key through.
 */
public final class LambdaAdapter implements Function1<Object, Object> {
    public final int mode;
    public final boolean[] focusPlaced;

    public LambdaAdapter(int mode, boolean[] focusPlaced) {
        this.mode = mode;
        this.focusPlaced = focusPlaced;
    }

    @Override
    public Object invoke(Object keyEvent) {
        focusPlaced[0] = true;
        return false;
    }
}
