package unnamed;

/** Kotlin's Result helpers (kotlin.ResultKt) under the names the code calls. */
public final class ResultKt {

    private ResultKt() {
    }

    /** Wraps a throwable as a failed Result value (a kotlin.Result.Failure). */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Rethrows the exception of a failed Result value; returns for a success. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void t(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // ---- Compose ----

    public static void q(Composer composer, ComposeSlot setter, Object value) {
        ComposeKeys.set(composer, setter, value);
    }

    public static void set(Composer composer, ComposeSlot setter, Object value) {
        ComposeKeys.set(composer, setter, value);
    }

    /** Size(width, height), packed. */
    public static long size(float width, float height) {
        return Geometry.pack(width, height);
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed. */
    public static long transformOrigin(float pivotFractionX, float pivotFractionY) {
        return Geometry.pack(pivotFractionX, pivotFractionY);
    }

    /** The named glyph (ComposeUi.icon) in the colour, size dp square. */
    public static void c(String name, long color, float size, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        ComposeUi.icon(name, color, size, modifier, composer);
    }
}
