package unnamed;

/** Kotlin's coroutine marker (kotlin.coroutines.intrinsics) under its short name: the value a suspended call returns. */
public final class Xq {

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private Xq() {
    }
}
