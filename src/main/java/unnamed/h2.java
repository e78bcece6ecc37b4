package unnamed;

/** Restarts SettingsScreens.timeZoneRow (kind 6). */
public final class h2 implements vG {
    public final String zoneId;
    public final rG onPicked;
    public final int changed;
    public final int kind;

    public h2(String zoneId, rG onPicked, int changed, int kind) {
        this.zoneId = zoneId;
        this.onPicked = onPicked;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        SettingsScreens.timeZoneRow(zoneId, onPicked, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
