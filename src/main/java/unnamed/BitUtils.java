package unnamed;

/** Compose members of BitUtils: modifier materialization, D-pad keys and key-event helpers. */
public final class BitUtils {
    private BitUtils() {
    }

    /** The health loop leaves the playback speed at 1. */
    public static volatile boolean fixedSpeed;
    /** The health loop logs every tick. */
    public static volatile boolean logEveryTick;

    public static Modifier T(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeKeys.materialize(composer, modifier);
    }

    public static Modifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeKeys.materialize(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeKeys.materialize(composer, modifier);
    }

    public static final long UP = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long LEFT = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long CENTER = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long BACK = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_BACK);
    public static final long CHANNEL_UP = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_CHANNEL_UP);
    public static final long CHANNEL_DOWN = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_CHANNEL_DOWN);
    public static final long ENTER = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long MENU = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_MENU);
    public static final long VOLUME_UP = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_VOLUME_UP);
    public static final long VOLUME_DOWN = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_VOLUME_DOWN);
    public static final long VOLUME_MUTE = KeyEvents.keyOf(android.view.KeyEvent.KEYCODE_VOLUME_MUTE);

    /** Key equality. */
    public static boolean matches(long key, long other) {
        return key == other;
    }

    /** KeyEventType equality. */
    public static boolean isEventType(int type, int other) {
        return type == other;
    }

    public static boolean sameType(int type, int other) {
        return type == other;
    }

    /** Modifier.onKeyEvent(handler). */
    public static Modifier onKeyEvent(androidx.compose.ui.Modifier modifier, Object handler) {
        return androidx.compose.ui.input.key.a.b(modifier, handler);
    }

    /** Offset(x, y), packed. */
    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Modifier materialization under another name. */
    public static Modifier composed(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeKeys.materialize(composer, modifier);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale, filterQuality) (see ComposeUi.image). */
    public static void image(Object bitmap, androidx.compose.ui.Modifier modifier, String contentDescription, Object contentScale,
            int filterQuality, Composer composer, int changed, int defaults) {
        ComposeUi.image(bitmap, modifier, contentDescription, contentScale, filterQuality, composer, changed, defaults);
    }

    /** KeyEventType equality (type values compared as they are). */
    public static boolean valueEquals(int a, int b) {
        return a == b;
    }

    /**
     * A destination of the navigation graph (NavGraphBuilder.composable): the route, its declared
     * arguments (null for none) and its content; deep links and transitions keep NavHost's
     * defaults, which the defaults mask marks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addDestination(androidx.navigation.NavGraphBuilder graph, String route, java.util.List arguments, Object content, int defaults) {
        androidx.navigation.compose.NavGraphBuilderKt.composable(graph, route,
                arguments != null ? arguments : java.util.Collections.emptyList(), java.util.Collections.emptyList(),
                null, null, null, null, null, (kotlin.jvm.functions.Function4) content);
    }
}
