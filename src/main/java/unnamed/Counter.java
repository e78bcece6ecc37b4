package unnamed;

/** An int snapshot state (mutableIntStateOf) under the name some of the code gives it. */
public final class Counter extends IntState {
    public Counter(int value) {
        super(value);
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
