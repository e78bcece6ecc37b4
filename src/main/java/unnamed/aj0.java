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

    /** rememberUpdatedState(value): one remembered state, set to the latest value at each composition. */
    public static MutableState C(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composables.EMPTY) {
            slot = States.mutableStateOf(value);
            composer.updateRememberedValue(slot);
        }
        MutableState state = (MutableState) slot;
        state.setValue(value);
        return state;
    }
}
