package unnamed;

/** Int.sp under the name the code calls: the packed text unit. */
public final class TextConvertKt {
    private TextConvertKt() {
    }

    public static long sp(float value) {
        return ComposeModifiers.sp(value);
    }
}
