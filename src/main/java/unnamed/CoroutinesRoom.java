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
}
