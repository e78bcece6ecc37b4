/*
 * Stores arguments so that a later two-argument call, given a Composer and an Integer, passes them
 * to zg0.c. Before the call, bit 0 is set in the stored flags and the result goes through si0.u.
 */
package unnamed;

public final class ConfigInvoker implements vG {

    public final qG onDismiss;
    public final boolean enabled;
    public final String tag;
    public final boolean allowRetry;
    public final int flags;

    public ConfigInvoker(String titleWithTag, boolean isPlaying, boolean hasError, qG onClear, int flag) {
        this.tag = titleWithTag;
        this.enabled = isPlaying;
        this.allowRetry = hasError;
        this.onDismiss = onClear;
        this.flags = flag;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int selfFlags = si0.u(flags | 1);
        zg0.c(tag, enabled, allowRetry, onDismiss, composer, selfFlags);
        return EG0.a;
    }
}
