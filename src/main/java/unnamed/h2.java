package unnamed;

/** Restarts SettingsScreens.timeZoneRow (kind 6) or CommonUtils.BrowserPairingContent (kind 5). */
public final class h2 implements vG {
    public final String zoneId;
    public final rG onPicked;
    public final int changed;
    public final int kind;

    public final byte[] couple;
    public final qG close;

    public h2(String zoneId, rG onPicked, int changed, int kind) {
        this.zoneId = zoneId;
        this.onPicked = onPicked;
        this.changed = changed;
        this.kind = kind;
        this.couple = null;
        this.close = null;
    }

    /** CommonUtils.BrowserPairingContent (kind 5). */
    public h2(byte[] couple, qG close, int changed, int kind) {
        this.zoneId = null;
        this.onPicked = null;
        this.changed = changed;
        this.kind = kind;
        this.couple = couple;
        this.close = close;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        if (kind == 5) {
            CommonUtils.BrowserPairingContent(couple, close, (Composer) composer, si0.u(changed | 1));
        } else {
            SettingsScreens.timeZoneRow(zoneId, onPicked, (Composer) composer, si0.u(changed | 1));
        }
        return EG0.a;
    }
}
