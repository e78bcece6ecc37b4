/*
 * Draws the member's actions panel: a "Manage account" button tied to actionFocus, then the
 * browser link button and the account header, each after a spacer built with 8. m returns early
 * when the composer allows skipping. Otherwise it remembers the button's click action, keyed on
 * the repository and profile instances.
 */
package unnamed;

import com.welremex.data.account.TvProfile;

/**
 * A member's actions panel beside the signed-in panel (AppUtils.MemberContent): manage the
 * account (the screen's action focus), send services to a browser, and the sync row, as the free
 * account's profile panel (TvProfileContent kind 0) ends.
 */
public final class ActionsPanel implements wG {
    public final TvProfile profile;
    public final androidx.compose.ui.focus.FocusRequester actionFocus;
    public final Repository repository;
    public final int kind;

    public ActionsPanel(TvProfile profile, androidx.compose.ui.focus.FocusRequester actionFocus, Repository repository, int kind) {
        this.profile = profile;
        this.actionFocus = actionFocus;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object m(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when bit 16 is set, bit 1 is clear and the composer is skipping. So 16 skips,
        // while 17 or 0 compose again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return EG0.a;
        }
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // The button's modifier is built from actionFocus, so the screen's focus requests for its
        // action land on this button.
        Modifier focusModifier = androidx.compose.ui.focus.a.b(modifier, actionFocus);
        composer.startReplaceableGroup(-1408416180);
        // A new ProfileAction is made when either instance has changed or the slot is empty, so
        // the click acts on the current repository and profile.
        boolean invalid = composer.changedInstance(repository) | composer.changedInstance(profile);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composables.Empty) {
            remembered = new ProfileAction(repository, profile, 0);
            composer.updateRememberedValue(remembered);
        }
        qG onClick = (qG) remembered;
        composer.endGroup(false);
        SettingsScreens.actionButton("Manage account", false, false, focusModifier, null, true, onClick, composer, 196662, 20);
        DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(modifier, 8));
        // Both child composables are called with 0 as their changed flags.
        AppUtils.BrowserLinkButton(0, composer);
        DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(modifier, 8));
        AppUtils.AccountHeader(0, composer);
        return EG0.a;
    }
}
