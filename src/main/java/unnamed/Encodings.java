package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Kotlin's Charsets.UTF_8 under the names the code reads: the charset of Kotlin's toByteArray() and
 * String(bytes) defaults.
 */
public final class Encodings {

    public static final Charset UTF_8 = Charsets.UTF_8;

    public static final Charset DEFAULT_CHARSET = Charsets.UTF_8;

    public static final Charset charset = Charsets.UTF_8;

    private Encodings() {
    }
}
