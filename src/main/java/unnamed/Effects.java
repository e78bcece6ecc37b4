package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Effects for the code's own lambdas: LaunchedEffect, SideEffect, rememberCoroutineScope. */
public final class Effects {
    private Effects() {
    }

    /** The code's suspend block (scope, continuation) as the library's. */
    @SuppressWarnings("unchecked")
    static Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> block(Object fn) {
        if (fn instanceof Function2) return (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) fn;
        return (scope, continuation) -> ComposeBridge.call(fn, scope, continuation);
    }

    public static void launched(Object key, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block(block), composer.real, 0);
        composer.sync();
    }

    public static void launched(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block(block), composer.real, 0);
        composer.sync();
    }

    public static void launched(Object[] keys, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block(block), composer.real, 0);
        composer.sync();
    }

    public static void side(Object effect, Composer composer) {
        EffectsKt.SideEffect(ComposeBridge.f0(effect), composer.real, 0);
        composer.sync();
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(() -> EmptyCoroutineContext.INSTANCE, composer.real, 0, 0);
        composer.sync();
        return scope;
    }

    /** Requests focus for the requester once it is composed. */
    public static void requestFocus(androidx.compose.ui.focus.FocusRequester requester, Composer composer) {
        ComposeUi.requestFocusOnce(requester, composer);
    }

    /** LaunchedEffect(key, block), as the code calls it. */
    public static void launch(Composer composer, Object block, Object key) {
        launched(key, block, composer);
    }

    /** SideEffect(effect), as the code calls it. */
    public static void launchEffect(Object effect, Composer composer) {
        side(effect, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Composer composer, Object block, Object key) {
        Effects.launched(key, block, composer);
    }

    /** A packed colour from its ARGB value. */
    public static long color(long argb) {
        return Colors.of(argb);
    }
}
