package unnamed;

import kotlin.jvm.functions.Function1;

/** A lazy row's item key: mode 4 a sports tile's key (TileRow.key). */
public final class KeyLambdas implements Function1<Object, Object> {
    public final int mode;

    public KeyLambdas(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object item) {
        if (mode == 4) {
            return ((TileRow) item).key;
        }
        throw new IllegalStateException("mode " + mode);
    }
}
