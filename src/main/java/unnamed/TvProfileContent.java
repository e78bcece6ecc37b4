/*
 * Renders one of three Compose panel bodies through the single m callback, with the branch fixed
 * by whichever constructor set kind. Kind 0 shows the connected TV profile with device name, link
 * date, sync status and a Manage account button. Kind 1 shows a membership pitch with an optional
 * price and either an Explore membership button or a coming-soon note. Kind 2 shows a new-version
 * row with notes, a download bar and an install button. The four Object fields hold different
 * types per kind, and each branch casts them back to exactly the types its constructor took before
 * returning EG0.a.
 */
package unnamed;

import android.content.Context;

import com.welremex.data.account.TvDevice;
import com.welremex.data.account.TvPrice;
import com.welremex.data.account.TvProfile;

public final class TvProfileContent implements wG {
    /**
     * Set only by the constructors, to 0, 1 or 2, and never changed; m switches on it, and any
     * value other than 0 and 1 falls to the update row.
     */
    public final int kind;
    /**
     * Meaning depends on kind: owner is a ConnectedStatus for kinds 0 and 1 but a Context for kind
     * 2, profile is a TvProfile or an UpdateInfo, uiState is a FocusRequester except for kind 1
     * where it is a State, and navigator is a Repository except for kind 2 where it is a State.
     */
    public final Object owner;
    public final Object profile;
    public final Object uiState;
    public final Object navigator;

    /**
     * Kind 0, the profile panel; the focus requester passed here is attached to its Manage account
     * button.
     */
    public TvProfileContent(ConnectedStatus owner, TvProfile profile, androidx.compose.ui.focus.FocusRequester uiState, Repository navigator) {
        this.kind = 0;
        this.owner = owner;
        this.profile = profile;
        this.uiState = uiState;
        this.navigator = navigator;
    }

    /**
     * Kind 1, the membership panel; the parameter order differs from kind 0, and uiState here is a
     * State whose Boolean value feeds the headline choice.
     */
    public TvProfileContent(ConnectedStatus owner, TvProfile profile, Repository navigator, State uiState) {
        this.kind = 1;
        this.owner = owner;
        this.profile = profile;
        this.navigator = navigator;
        this.uiState = uiState;
    }

    /**
     * Kind 2, the update row; navigator holds the State whose UpdateState value drives both the
     * progress bar and the button label.
     */
    public TvProfileContent(androidx.compose.ui.focus.FocusRequester uiState, Context owner, UpdateInfo profile, State navigator) {
        this.kind = 2;
        this.uiState = uiState;
        this.owner = owner;
        this.profile = profile;
        this.navigator = navigator;
    }

    @Override
    public final Object m(Object receiver, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                RowScopeHolder panelScope = (RowScopeHolder) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flagsArg).intValue();
                jP.p(panelScope, "$this$GlassPanel");
                // When flagsArg carries no bits under mask 6 for the receiver, the branch fills
                // them in itself: 4 when composer.g(panelScope) is true, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.g(panelScope) ? 4 : 2;
                }
                // The mask 19 test passes only when the 2 and 16 bits are set and the 1 bit is
                // clear; 18 passes, but 20 (4 | 16) gives 16 and fails, so a receiver flagged 4
                // always runs the body. Only in the passing case, and only if composer.F() also
                // returns true, is the body replaced by composer.U().
                if ((changed & 19) == 18 && composer.F()) {
                    composer.U();
                } else {
                    AppUtils.ProfileHeader((ConnectedStatus) this.owner, composer, 0);
                    ModifierCompanion modifier = ModifierCompanion.b;
                    Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, 10));
                    AppUtils.FreeAccountBadge(6, composer);
                    Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, 4));
                    TvProfile tvProfile = (TvProfile) this.profile;
                    TvDevice device = tvProfile.getDevice();
                    // A missing device or device name leaves name null, and a name for which
                    // gy0.c0 returns true is dropped as well, so the This TV caption appears only
                    // for a name that passes both checks.
                    String name = device != null ? device.getName() : null;
                    if (name != null && gy0.c0(name)) {
                        name = null;
                    }
                    composer.a0(-1672073714);
                    if (name != null) {
                        PairingScreens.Caption("This TV: ".concat(name), ColorSchemeKeys.secondaryText, null, composer, 48, 4);
                    }
                    composer.r(false);
                    TvDevice linkedDevice = tvProfile.getDevice();
                    String linkedAt = linkedDevice != null ? linkedDevice.getLinkedAt() : null;
                    String formattedDate;
                    // linkedText stays null when the device, its link time or the result of
                    // AppUtils.formatDateString is missing; otherwise it reads Linked followed by
                    // that formatted result.
                    String linkedText = (linkedAt == null || (formattedDate = AppUtils.formatDateString(linkedAt)) == null) ? null : "Linked ".concat(formattedDate);
                    composer.a0(-1672071409);
                    if (linkedText != null) {
                        PairingScreens.Caption(linkedText, 0L, null, composer, 0, 6);
                    }
                    composer.r(false);
                    AppUtils.SyncStatusText(0, composer);
                    AppUtils.StaleSyncWarning((ConnectedStatus) this.owner, composer, 0);
                    // A spacer built from the panel scope sits between the status texts and the
                    // 12-unit gap that comes before the button block.
                    Vj0.e(composer, StringFormat.align(panelScope, modifier));
                    Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, 12));
                    Modifier focusModifier = androidx.compose.ui.focus.a.b(modifier, (androidx.compose.ui.focus.FocusRequester) this.uiState);
                    composer.a0(-1672062976);
                    Repository repository = (Repository) this.navigator;
                    // A new ProfileAction is built and stored with composer.k0 only when
                    // composer.i returns true for the repository or the profile, or when
                    // composer.P() returns Hn.a; otherwise the object read back from composer.P()
                    // is reused as the click handler.
                    boolean invalid = composer.i(repository) | composer.i(tvProfile);
                    Object rememberedValue = composer.P();
                    if (invalid || rememberedValue == Hn.a) {
                        rememberedValue = new ProfileAction(repository, tvProfile, 0);
                        composer.k0(rememberedValue);
                    }
                    qG onClick = (qG) rememberedValue;
                    composer.r(false);
                    SettingsScreens.actionButton("Manage account", false, false, focusModifier, null, true, onClick, composer, 196662, 20);
                    float spacing = 8;
                    Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, spacing));
                    AppUtils.BrowserLinkButton(0, composer);
                    Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, spacing));
                    AppUtils.AccountHeader(0, composer);
                }
                return EG0.a;
            }
            case 1: {
                RowScopeHolder panelScope = (RowScopeHolder) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flagsArg).intValue();
                jP.p(panelScope, "$this$GlassPanel");
                if ((changed & 6) == 0) {
                    changed |= composer.g(panelScope) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.F()) {
                    composer.U();
                } else {
                    ConnectedStatus owner = (ConnectedStatus) this.owner;
                    // The long headline needs both owner.connected and a true value in the uiState
                    // State; if either one is false, the shorter headline is used.
                    String headline = owner.connected && ((Boolean) ((State) this.uiState).getValue()).booleanValue() ? "Make WelreMex feel like home on every TV." : "Make WelreMex even better.";
                    androidx.compose.ui.text.TextStyle headlineStyle = fD0.a(AppTypography.title, 0L, si0.i(22), null, null, null, 0L, 0L, null, null, 16777213);
                    long textColor = ColorSchemeKeys.secondaryText;
                    KC0.b(headline, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 384, 0, 65530);
                    ModifierCompanion modifier = ModifierCompanion.b;
                    float spacing = 8;
                    Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, spacing));
                    androidx.compose.ui.text.TextStyle bodyStyle = AppTypography.body;
                    KC0.b("Shape what we build next and take your WelreMex experience to every TV in your home.", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 1572864, 65530);
                    TvProfile tvProfile = (TvProfile) this.profile;
                    TvPrice price = tvProfile.getPrice();
                    String text = price != null ? price.getText() : null;
                    // The price line needs a price text, an open membership and gy0.c0 returning
                    // false; failing any of these sets text to null, which hides both the price
                    // and the 8-unit gap above it.
                    if (text == null || !tvProfile.getMembershipOpen() || gy0.c0(text)) {
                        text = null;
                    }
                    composer.a0(-1672028618);
                    if (text != null) {
                        Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, spacing));
                        androidx.compose.ui.text.TextStyle priceStyle = fD0.a(bodyStyle, 0L, 0L, FontWeightHolder.x, null, null, 0L, 0L, null, null, 16777211);
                        KC0.b(text, null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, composer, 384, 0, 65530);
                    }
                    composer.r(false);
                    Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, 6));
                    KC0.b("No ads. No device fees. No change to your free player.", null, ColorSchemeKeys.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.caption, composer, 390, 1572864, 65530);
                    Vj0.e(composer, StringFormat.align(panelScope, modifier));
                    Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, 12));
                    // getMembershipOpen decides both the price line above and whether the Explore
                    // membership button or the static Membership opens soon text is shown here.
                    if (tvProfile.getMembershipOpen()) {
                        composer.a0(-292806482);
                        Repository repository = (Repository) this.navigator;
                        // This button's focus requester comes from the repository under the key
                        // account:explore rather than from a constructor field, so kind 1 never
                        // reads a FocusRequester of its own.
                        Modifier focusModifier = androidx.compose.ui.focus.a.b(modifier, repository.requesterFor("account:explore"));
                        composer.a0(-1672008875);
                        // The RepositoryAction is recreated only when composer.i returns true for
                        // the repository or composer.P() returns Hn.a; otherwise the stored action
                        // is reused across passes.
                        boolean invalid = composer.i(repository);
                        Object rememberedValue = composer.P();
                        if (invalid || rememberedValue == Hn.a) {
                            rememberedValue = new RepositoryAction(repository, 1);
                            composer.k0(rememberedValue);
                        }
                        qG onClick = (qG) rememberedValue;
                        composer.r(false);
                        SettingsScreens.actionButton("Explore membership", true, false, focusModifier, null, true, onClick, composer, 196662, 20);
                        composer.r(false);
                    } else {
                        composer.a0(-292560311);
                        androidx.compose.ui.text.TextStyle soonStyle = fD0.a(bodyStyle, 0L, 0L, FontWeightHolder.x, null, null, 0L, 0L, null, null, 16777211);
                        long accent = ColorSchemeKeys.accent;
                        KC0.b("Membership opens soon", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, soonStyle, composer, 390, 0, 65530);
                        composer.r(false);
                    }
                }
                return EG0.a;
            }
            default: {
                // Reached for kind 2. This branch builds its layout node directly: a measure
                // policy from Zl.a, the current composition locals and a modifier materialised by
                // iP.T from the weighted modifier are each written into the node through ug0.q.
                RowScopeHolder rowScope = (RowScopeHolder) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flagsArg).intValue();
                jP.p(rowScope, "");
                if ((changed & 6) == 0) {
                    changed |= composer.g(rowScope) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.F()) {
                    composer.U();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.b;
                    Modifier weighted = rowScope.a(1.0f, true);
                    MeasurePolicy measurePolicy = Zl.a(J9.b, cf.G, composer, 0);
                    int compositeKeyHash = composer.P;
                    CompositionLocals localMap = composer.n();
                    Modifier materialized = iP.T(composer, weighted);
                    En.b.getClass();
                    ComposeOps createNode = Dn.b;
                    // The node can only be built when the composer's applier is an ApplierNode;
                    // any other applier leads to bs.E() followed by throw null, so nothing after
                    // it runs.
                    if (composer.a instanceof ApplierNode) {
                        composer.e0();
                        // composer.O chooses between creating the node with the Dn.b factory and
                        // calling composer.n0().
                        if (composer.O) {
                            composer.m(createNode);
                        } else {
                            composer.n0();
                        }
                        ug0.q(composer, Dn.f, measurePolicy);
                        ug0.q(composer, Dn.e, localMap);
                        ComposeSlot setKeyHash = Dn.g;
                        // The key hash is written on the composer.O path or when the value read by
                        // composer.P() differs from compositeKeyHash, so an unchanged hash is not
                        // written again.
                        if (composer.O || !jP.h(composer.P(), compositeKeyHash)) {
                            StringFormat.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        ug0.q(composer, Dn.d, materialized);
                        KC0.b("NEW VERSION", null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.label, composer, 390, 1572864, 65530);
                        UpdateInfo versionInfo = (UpdateInfo) this.profile;
                        KC0.b(EpisodeFormatter.join("WelreMex ", versionInfo.versionName), null, ColorSchemeKeys.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.title, composer, 384, 1572864, 65530);
                        composer.a0(-741242304);
                        String notes = versionInfo.notes;
                        // Notes for which gy0.c0 returns true are skipped together with their
                        // 6-unit gap; notes that are shown pass through gy0.v0 first.
                        if (!gy0.c0(notes)) {
                            Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, 6));
                            KC0.b(gy0.v0(notes).toString(), null, ColorSchemeKeys.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.caption, composer, 384, 1572864, 65530);
                        }
                        composer.r(false);
                        State downloadState = (State) this.navigator;
                        UpdateState state = (UpdateState) downloadState.getValue();
                        composer.a0(-741233793);
                        // Only a DownloadingState shows the bar, with progress percent / 100f, so
                        // a state at 45 percent fills 0.45 of the full-width bar.
                        if (state instanceof DownloadingState) {
                            Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, 12));
                            WelreMexComponents.DrawDivider(((DownloadingState) state).percent / 100.0f, androidx.compose.foundation.layout.c.f(modifier, 1.0f), composer, 48);
                        }
                        composer.r(false);
                        composer.r(true);
                        Vj0.e(composer, androidx.compose.foundation.layout.c.q(modifier, 20));
                        // The state is read again here. The label chain checks DownloadingState
                        // first, then UpdateDownloaded or UpdateReady for Install, then
                        // UpdateError for Try again, and any other state gets Download & install.
                        // At 45 percent the label is built by EpisodeFormatter.format from 45 with
                        // the Downloading prefix and the % suffix.
                        UpdateState currentState = (UpdateState) downloadState.getValue();
                        boolean downloading = currentState instanceof DownloadingState;
                        String label = downloading ? EpisodeFormatter.format(((DownloadingState) currentState).percent, "Downloading ", "%") : !(currentState instanceof UpdateDownloaded) && !(currentState instanceof UpdateReady) ? currentState instanceof UpdateError ? "Try again" : "Download & install" : "Install";
                        // enabled is false exactly while the state is a DownloadingState, and true
                        // for every other state, including UpdateError.
                        boolean enabled = !downloading;
                        Modifier focusModifier = androidx.compose.ui.focus.a.b(modifier, (androidx.compose.ui.focus.FocusRequester) this.uiState);
                        composer.a0(-234070537);
                        Context context = (Context) this.owner;
                        // ContextAction is recreated only when composer.i returns true for the
                        // context or composer.P() returns Hn.a; one action serves every label, so
                        // what a press does is not chosen here from the state.
                        boolean invalid = composer.i(context);
                        Object rememberedValue = composer.P();
                        if (invalid || rememberedValue == Hn.a) {
                            rememberedValue = new ContextAction(context, 1);
                            composer.k0(rememberedValue);
                        }
                        qG onClick = (qG) rememberedValue;
                        composer.r(false);
                        SettingsScreens.actionButton(label, false, enabled, focusModifier, null, false, onClick, composer, 48, 48);
                    } else {
                        bs.E();
                        throw null;
                    }
                }
                return EG0.a;
            }
        }
    }
}
