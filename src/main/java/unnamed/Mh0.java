package unnamed;

/** Members of Mh0: colours and effects under their short names, and runBlocking. */
public final class Mh0 {
    private Mh0() {
    }

    /** Color(argb) from an int. */
    public static long c(int argb) {
        return Colors.of(argb);
    }

    /** color.luminance(). */
    public static float b0(long color) {
        return ComposeModifiers.luminance(color);
    }

    /** Color(argb) from a long. */
    public static long d(long argb) {
        return Colors.of(argb);
    }

    /** foreground.compositeOver(background). */
    public static long A(long foreground, long background) {
        return Colors.over(foreground, background);
    }

    /** LaunchedEffect(key, block). */
    public static void m(Composer composer, Object block, Object key) {
        Effects.launched(key, block, composer);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void n(Object key1, Object key2, Object block, Composer composer) {
        Effects.launched(key1, key2, block, composer);
    }

    /** LaunchedEffect(*keys, block). */
    public static void p(Object[] keys, Object block, Composer composer) {
        Effects.launched(keys, block, composer);
    }

    /** SideEffect(effect). */
    public static void t(Object effect, Composer composer) {
        Effects.side(effect, composer);
    }

    /**
     * The scope rememberCoroutineScope() remembers, made for the code to remember itself (its
     * callers keep it in a slot the first time): CoroutinesRoom.createScope.
     */
    public static kotlinx.coroutines.CoroutineScope E(Composer composer) {
        return CoroutinesRoom.createScope(composer);
    }

    /** DisposableEffect(key, effect): the code's one-argument function gets the scope and gives the result. */
    public static void h(Object key, Object effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key,
                scope -> (androidx.compose.runtime.DisposableEffectResult) ComposeBridge.call(effect, scope), composer.real, 0);
        composer.sync();
    }

    /** runBlocking(context, block); an interrupt reaches the caller as Kotlin code throws it. */
    @lombok.SneakyThrows
    public static Object i0(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    /** A category label's leading tag ("UK" of "UK | Sports", see CategoryPreferences.LABEL_PATTERN), null without one. */
    public static String S(String label) {
        kotlin.text.MatchResult match = CategoryPreferences.LABEL_PATTERN.find(label, 0);
        return match == null ? null : match.getGroupValues().get(1).trim();
    }
}
