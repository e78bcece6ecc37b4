package unnamed;

/** A mutable snapshot state under another name the code holds it by: the same wrapper. */
public class StateValue extends MutableState {
    public StateValue(androidx.compose.runtime.MutableState<?> real) {
        super(real);
    }
}
