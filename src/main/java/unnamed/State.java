package unnamed;

/** A snapshot state as the code holds it (ox0 ...): the real state, wrapped; it is itself a real state. */
public class State implements androidx.compose.runtime.State<Object> {
    public final androidx.compose.runtime.State<Object> real;

    @SuppressWarnings("unchecked")
    public State(androidx.compose.runtime.State<?> real) {
        this.real = (androidx.compose.runtime.State<Object>) real;
    }

    /** The app's state for a real one. */
    public static State wrap(androidx.compose.runtime.State<?> state) {
        if (state instanceof State) return (State) state;
        if (state instanceof androidx.compose.runtime.MutableState) return new MutableState((androidx.compose.runtime.MutableState<?>) state);
        return new State(state);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof State ? real.equals(((State) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
