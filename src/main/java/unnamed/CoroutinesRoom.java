package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch (see EffectHandler) under the names the code calls. */
public final class CoroutinesRoom {

    private CoroutinesRoom() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return EffectHandler.launch(scope, context, start, block, mask);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return EffectHandler.launch(scope, context, start, block, mask);
    }

    // ---- Compose ----

    public static void launchedEffect(Composer composer, Object block, Object key) {
        Effects.launched(key, block, composer);
    }

    public static void m(Composer composer, Object block, Object key) {
        Effects.launched(key, block, composer);
    }

    /** Color(argb) of a long ARGB value, packed. */
    public static long d(long argb) {
        return Colors.of(argb);
    }

    /** Color(argb) of an int ARGB value, packed. */
    public static long c(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Color(red, green, blue, alpha, colorSpace), packed. */
    public static long b(float red, float green, float blue, float alpha, androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
        return androidx.compose.ui.graphics.ColorKt.Color(red, green, blue, alpha, colorSpace);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void n(Object key1, Object key2, Object block, Composer composer) {
        Effects.launched(key1, key2, block, composer);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void o(Object key1, Object key2, Object key3, Object block, Composer composer) {
        Effects.launched(new Object[]{key1, key2, key3}, block, composer);
    }

    /** A coroutine scope bound to the composition: rememberCoroutineScope's scope, before it is remembered. */
    public static CoroutineScope createScope(Composer composer) {
        CoroutineScope scope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real);
        composer.sync();
        return scope;
    }
}
