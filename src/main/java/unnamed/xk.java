package unnamed;

import java.nio.charset.Charset;

/**
 * Kotlin's Charsets under its short name: a is UTF-8 (kotlin.text.Charsets.UTF_8), b ISO-8859-1, in
 * which HTTP header lines are written.
 */
public final class xk {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset b = kotlin.text.Charsets.ISO_8859_1;

    private xk() {
    }
}
