package unnamed;

/**
 * The account panel's sync row (AppUtils.AccountHeader, in a wrapping row): while this TV syncs
 * across the account's TVs, a button that runs the cross-TV sync now (VodGroupCache.launchRefresh),
 * idle while one runs; nothing while syncing is hidden or needs membership.
 */
public final class SyncPanel implements vG {
    public final int kind;
    public final State syncState;

    public SyncPanel(int kind, State syncState) {
        this.kind = kind;
        this.syncState = syncState;
    }

    @Override
    public Object o(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return EG0.a;
        }
        Object state = syncState.getValue();
        if (state == SyncHidden.INSTANCE || state == SyncLocked.INSTANCE) {
            return EG0.a;
        }
        composer.startReplaceableGroup(1880411532);
        Object remembered = composer.rememberedValue();
        if (remembered == Composables.Empty) {
            remembered = (qG) () -> {
                VodGroupCache.INSTANCE.launchRefresh();
                return EG0.a;
            };
            composer.updateRememberedValue(remembered);
        }
        qG onClick = (qG) remembered;
        composer.endGroup(false);
        SettingsScreens.actionButton("Sync now", false, state != SyncRunning.INSTANCE, ModifierCompanion.INSTANCE, null, true, onClick,
                composer, 196662, 16);
        return EG0.a;
    }
}
