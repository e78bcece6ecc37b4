/*
 * Keeps one composable's argument and flags so the runtime can run that composable again. o casts
 * the stored object to the type the kind's composable takes. It passes the composer and the saved
 * changed bits, with the lowest bit set, through si0.u.
 */
package unnamed;

/**
 * Restarts a composable with one argument: SettingsScreens.generalSettings (kind 2), CommonUtils'
 * send-to-browser page (kind 1) and content card (kind 6).
 */
public final class YH implements vG {
    public final int changed;
    public final int kind;
    public final Object vm;

    public YH(int changed, int kind, Object vm) {
        this.changed = changed;
        this.kind = kind;
        this.vm = vm;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        int flags = si0.u(changed | 1);
        switch (kind) {
            case 1:
                CommonUtils.SendToBrowserPage((BrowserPage) vm, c, flags);
                break;
            case 6:
                CommonUtils.ContentCard((ComposableLambda) vm, c, flags);
                break;
            // Any kind other than 1 or 6 lands here, so vm must then be a Routes for the cast to
            // succeed.
            default:
                SettingsScreens.generalSettings((Routes) vm, c, flags);
                break;
        }
        return EG0.a;
    }
}
