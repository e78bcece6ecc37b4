package unnamed;

/** Restarts SettingsScreens.generalSettings (kind 2). */
public final class YH implements vG {
    public final int changed;
    public final int kind;
    public final Routes vm;

    public YH(int changed, int kind, Routes vm) {
        this.changed = changed;
        this.kind = kind;
        this.vm = vm;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        SettingsScreens.generalSettings(vm, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
