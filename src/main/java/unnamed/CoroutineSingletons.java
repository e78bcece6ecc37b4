package unnamed;

/** Kotlin's coroutine marker (kotlin.coroutines.intrinsics): the value a suspended call returns. */
public final class CoroutineSingletons {

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
