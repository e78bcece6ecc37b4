package unnamed;

import java.nio.charset.Charset;

/** Kotlin's Charsets under its short name: a is UTF-8 (kotlin.text.Charsets.UTF_8). */
public final class xk {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private xk() {
    }
}
