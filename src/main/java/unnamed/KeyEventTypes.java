package unnamed;

/** Compose's KeyEventType comparison (1 key up, 2 key down, as KeyEvents.typeOf gives them). */
public final class KeyEventTypes {
    private KeyEventTypes() {
    }

    public static boolean matches(int type, int other) {
        return type == other;
    }
}
