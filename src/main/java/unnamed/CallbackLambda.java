package unnamed;

import kotlin.jvm.functions.Function1;

/** The sports hub's sport picks: mode 15 a league tile sets the sport filter to its key; 16 the sidebar's "all" entry. */
public final class CallbackLambda implements Function1<Object, Object>, ValueProvider2 {
    public final int mode;
    public final Object target;

    public CallbackLambda(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke(Object key) {
        if (mode != 15) {
            throw new IllegalStateException("mode " + mode);
        }
        ((MutableState) target).setValue(key);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getValue2() {
        if (mode != 16) {
            throw new IllegalStateException("mode " + mode);
        }
        ((Function1) target).invoke("all");
        return kotlin.Unit.INSTANCE;
    }
}
