package unnamed;

/** Moshi's adapter utilities under another name: the same members as Util. */
public final class PH0 extends Util {
    private PH0() {
    }
}
