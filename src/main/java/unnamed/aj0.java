package unnamed;

/** Compose members of aj0: snapshot states (see States). */
public final class aj0 {
    private aj0() {
    }

    public static State h(Object flow, Composer composer) {
        return States.collectAsState(flow, composer);
    }

    public static MutableState x(Object value, Object policy) {
        return States.mutableStateOf(value, policy);
    }
}
