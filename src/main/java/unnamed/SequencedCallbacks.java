package unnamed;

/** Runs two no-argument callbacks in turn (kind 0: an action, then closing its menu). */
public final class SequencedCallbacks implements ValueProvider2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;

    public SequencedCallbacks(int kind, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getValue2() {
        first.invoke();
        second.invoke();
        return EG0.a;
    }
}
