package unnamed;

/** App-wide flags: whether the element that reports its focus (MultiCaseFunction kind 2) last had it. */
public final class GlobalFlags {
    public static volatile boolean lastActive;

    private GlobalFlags() {
    }
}
