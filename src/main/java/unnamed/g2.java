/*
 * Keeps the saved flags and a kind number so the runtime can rerun one argument-free settings
 * composable. o sets the lowest changed bit through si0.u. It passes the flags before the
 * composer, the reverse of the order YH uses.
 */
package unnamed;

/** Restarts one of the settings cards that take no arguments (CommonUtils' too); kind names the card. */
public final class g2 implements vG {
    public final int changed;
    public final int kind;

    public g2(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        int flags = si0.u(changed | 1);
        switch (kind) {
            // Kinds 14 and 15 show the same BrowserCacheSection.
            case 14:
            case 15:
                CommonUtils.BrowserCacheSection(flags, c);
                break;
            case 25:
                CommonUtils.UpdatesPage(flags, c);
                break;
            case 16:
                SettingsScreens.connectionReleaseSection(flags, c);
                break;
            case 17:
                SettingsScreens.liveDelaySection(flags, c);
                break;
            case 18:
                SettingsScreens.missingCoversSection(flags, c);
                break;
            case 19:
                SettingsScreens.membershipSection(flags, c);
                break;
            case 20:
                SettingsScreens.telemetrySection(flags, c);
                break;
            case 21:
                SettingsScreens.reportProblemSection(flags, c);
                break;
            case 22:
                SettingsScreens.sectionDivider(flags, c);
                break;
            // Every kind not listed above, for example 23 or 24, falls here and draws
            // shortDivider.
            default:
                SettingsScreens.shortDivider(flags, c);
                break;
        }
        return EG0.a;
    }
}
