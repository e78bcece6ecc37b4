package unnamed;

/** An int snapshot state (mutableIntStateOf) under the name some of the code gives it. */
public final class Counter extends IntState {
    public Counter(int value) {
        super(value);
    }

    private Counter(androidx.compose.runtime.MutableIntState real) {
        super(real);
    }

    /** A real int state under this name (the browse grid hands its states on as counters). */
    public static Counter wrap(androidx.compose.runtime.MutableIntState state) {
        return state instanceof Counter ? (Counter) state : new Counter(state instanceof IntState ? ((IntState) state).real : state);
    }

    public int getCount() {
        return getIntValue();
    }

    public void setCount(int value) {
        setIntValue(value);
    }

    public void set(int value) {
        setIntValue(value);
    }

    public void update(int value) {
        setIntValue(value);
    }
}
