/*
 * Re-runs one of two composables with the saved arguments when Compose restarts its group. The
 * composer comes in as the first argument, and the second is ignored.
 */
package unnamed;

/**
 * Restarts a composable with two arguments: SettingsScreens.timeZoneRow (kind 6) and CommonUtils'
 * browser pairing content (kind 5).
 */
public final class h2 implements vG {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public h2(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        // Only kind 5 is tested, so every other kind is taken as the time zone row.
        if (kind == 5) {
            // Setting the lowest bit before updateChangedFlags forces the restarted call to run
            // its body.
            CommonUtils.BrowserPairingContent((byte[]) first, (qG) second, (Composer) composer, si0.u(changed | 1));
        } else {
            SettingsScreens.timeZoneRow((String) first, (rG) second, (Composer) composer, si0.u(changed | 1));
        }
        return EG0.a;
    }
}
