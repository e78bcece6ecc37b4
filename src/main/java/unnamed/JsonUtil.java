package unnamed;

/** Moshi's adapter utilities under another name: the same members as Util. */
public final class JsonUtil extends Util {
    private JsonUtil() {
    }
}
