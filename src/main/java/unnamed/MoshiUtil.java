package unnamed;

/** Moshi's adapter utilities under another name: the same members as Util. */
public final class MoshiUtil extends Util {
    private MoshiUtil() {
    }
}
