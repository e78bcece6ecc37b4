package unnamed;

/** Compose members of StateHolders: snapshot states (see States). */
public final class StateHolders {
    private StateHolders() {
    }

    public static MutableState mutableStateOf(Object value) {
        return States.mutableStateOf(value);
    }

    public static MutableState mutableStateOf(Object value, Object policy) {
        return States.mutableStateOf(value, policy);
    }

    public static MutableState x(Object value, Object policy) {
        return States.mutableStateOf(value, policy);
    }

    public static State collectAsState(Object flow, Composer composer) {
        return States.collectAsState(flow, composer);
    }

    /** collectAsState(initial, context) with the runtime's $changed and $default ints. */
    public static State collectAsState(Object flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        return States.collectAsState(flow, initial, composer);
    }

    /** produceState(initialValue, key1, producer) with the runtime's $changed int. */
    public static State produceState(Object initialValue, Object key1, kotlin.jvm.functions.Function2 producer, Composer composer, int changed) {
        return States.produceState(initialValue, key1, producer, composer);
    }

    /** rememberUpdatedState(value): a state always holding the latest value. */
    public static MutableState C(Object value, Composer composer) {
        MutableState state = (MutableState) State.wrap(androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer.real, 0));
        composer.sync();
        return state;
    }

    /** derivedStateOf(calculation). */
    public static State derivedState(Object calculation) {
        return new State(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(ComposeBridge.supplier(calculation)));
    }
}
