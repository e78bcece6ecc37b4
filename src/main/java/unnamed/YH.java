package unnamed;

/**
 * Restarts SettingsScreens.generalSettings (kind 2), CommonUtils.SendToBrowserPage (kind 1, with its
 * page) or CommonUtils.ContentCard (kind 6, with its content).
 */
public final class YH implements vG {
    public final int changed;
    public final int kind;
    public final Routes vm;
    public final Object argument;

    public YH(int changed, int kind, Routes vm) {
        this.changed = changed;
        this.kind = kind;
        this.vm = vm;
        this.argument = vm;
    }

    public YH(int changed, int kind, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.vm = null;
        this.argument = argument;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        if (kind == 1) {
            CommonUtils.PairingPage((BrowserPage) argument, (Composer) composer, si0.u(changed | 1));
        } else if (kind == 6) {
            CommonUtils.ContentCard((ComposableLambda) argument, (Composer) composer, si0.u(changed | 1));
        } else {
            SettingsScreens.generalSettings(vm, (Composer) composer, si0.u(changed | 1));
        }
        return EG0.a;
    }
}
