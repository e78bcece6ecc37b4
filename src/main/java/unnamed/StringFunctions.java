package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string helpers under the names the code calls. */
public final class StringFunctions {

    private StringFunctions() {
    }

    /** The first n characters of text, or all of it when shorter (take). */
    public static String limitLength(int n, String text) {
        return StringsKt.take(text, n);
    }
}
