package unnamed;

/** Turns membership invitations on or off (kind 10), kept under "enabled" in the welremex_invites prefs. */
public final class pa implements qG {
    public final int kind;
    public final State invitations;

    public pa(int kind, State invitations) {
        this.kind = kind;
        this.invitations = invitations;
    }

    @Override
    public final Object a() {
        boolean on = !(Boolean) invitations.getValue();
        if (InviteStore.app != null) {
            InviteStore.app.getSharedPreferences("welremex_invites", 0).edit().putBoolean("enabled", on).apply();
        }
        InviteStore.enabledState.setValue(on);
        return EG0.a;
    }
}
