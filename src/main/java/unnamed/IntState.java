package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A mutable int snapshot state (mutableIntStateOf) as the code holds it: the real one, wrapped. */
public class IntState implements MutableIntState {
    public final MutableIntState real;

    public IntState(int value) {
        this.real = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    protected IntState(MutableIntState real) {
        this.real = real;
    }

    /** A real int state, wrapped. */
    public static IntState wrap(MutableIntState state) {
        return state instanceof IntState ? (IntState) state : new IntState(state);
    }

    @Override
    public int getIntValue() {
        return real.getIntValue();
    }

    public int get() {
        return real.getIntValue();
    }

    public int j() {
        return real.getIntValue();
    }

    public int intValue() {
        return real.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        real.setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return real.getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        real.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return real.component1();
    }

    @Override
    public Function1<Integer, Unit> component2() {
        return real.component2();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntState ? real.equals(((IntState) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
