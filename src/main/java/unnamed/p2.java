package unnamed;

/** The settings screen's initial values: 23 the selected section's state, 24 the section requester no screen has provided. */
public final class p2 implements qG {
    public final int kind;

    public p2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 23:
                // The screen opens on the services section.
                return States.mutableStateOf("services");
            default:
                return androidx.compose.ui.focus.FocusRequester.Companion.getDefault();
        }
    }
}
