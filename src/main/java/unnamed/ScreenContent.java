/*
 * Composable lambda whose m draws one of five bodies, chosen by variant. Variant 0 is an account
 * panel with a vote count and action buttons, 1 a track overlay for a player, 2 a dropdown of
 * time-zone items, and 3 a single such item; any other value draws an update-status card. The
 * three stored values are cast differently in each case, so a caller must put them in the slots
 * that case reads. Click actions are built once and then reused from composer.P(). They are
 * rebuilt when composer.i or composer.g reports an input change, or when the stored value is the
 * Hn.a marker.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.welremex.data.account.TvProfile;
import com.welremex.data.account.TvVotes;

import java.util.List;

public final class ScreenContent implements wG {
    // selects which composable body this lambda runs
    public final int variant;
    /**
     * Variant 0: TvProfile; 1: ExoPlayer; 2: the rG passed to CandidateCheck; 3: the item's
     * display text; otherwise an Android Context.
     */
    public final Object captured;
    /**
     * Variant 0: FocusRequester for the vote button; 1: nullable CardItem; 2: the chosen zone id;
     * 3: this item's zone id; otherwise the version string.
     */
    public final Object extra;
    /**
     * Variant 0: Repository; 1: State of a ChannelSnapshot; 2: the MutableState passed to
     * CandidateCheck; 3: the chosen zone id; otherwise a State of an UpdateState.
     */
    public final Object state;

    @Override
    public final Object m(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                RowScopeHolder cmVar = (RowScopeHolder) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                jP.p(cmVar, "$this$GlassPanel");
                // With intValue 16, masking with 17 gives 16, so when composer.F() is true only
                // composer.U() runs; with 17 or 0 the mask is not 16 and the panel body is drawn.
                if ((intValue & 17) == 16 && composer.F()) {
                    composer.U();
                } else {
                    TvProfile currentProfile = (TvProfile) this.captured;
                    TvVotes votes = currentProfile.getVotes();
                    // Throughout m, each composer.a0 call is followed by composer.r(false) after
                    // its block; keep every pair together when adding or removing content.
                    composer.a0(1968939917);
                    ModifierCompanion modifier = ModifierCompanion.b;
                    // With no votes, the count line, the caption and the 12-unit spacer are
                    // skipped, but the buttons below are still drawn.
                    if (votes != null) {
                        // Left 3 and total 5 produce "3 of 5 votes left".
                        String votesThisMonth = votes.getLeft() + " of " + votes.getTotal() + " votes left";
                        androidx.compose.ui.text.TextStyle styleH1 = fD0.a(Typography.title, 0L, si0.i(24), null, null, null, 0L, 0L, null, null, 16777213);
                        KC0.b(votesThisMonth, null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styleH1, composer, 0x180, 0, 0xfffa);
                        androidx.compose.ui.text.TextStyle captionStyle = Typography.caption;
                        KC0.b("this month \u2014 your household's say in what comes next.", null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0x186, 0x180000, 0xfffa);
                        Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, 12));
                    }
                    composer.r(false);
                    Modifier voteButtonModifier = androidx.compose.ui.focus.a.b(modifier, (androidx.compose.ui.focus.FocusRequester) this.extra);
                    composer.a0(1968955168);
                    Repository repository = (Repository) this.state;
                    boolean voteChanged = composer.i(repository);
                    Object nextValue = composer.P();
                    EmptyMarker empty = Hn.a;
                    // The vote action is rebuilt only when composer.i(repository) is true or
                    // composer.P() returned the Hn.a marker; otherwise the stored RepositoryAction
                    // is reused.
                    if (voteChanged || nextValue == empty) {
                        nextValue = new RepositoryAction(repository, 2);
                        composer.k0(nextValue);
                    }
                    qG onVote = (qG) nextValue;
                    composer.r(false);
                    // The vote button takes its focus requester from extra and carries the tag
                    // "vote", while the two buttons below take their requesters from the
                    // repository by string key.
                    SettingsScreens.actionButton("Vote on what's next", true, false, voteButtonModifier, "vote", true, onVote, composer, 221238, 0x4);
                    float gap = 8;
                    Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, gap));
                    Modifier manageTvsModifier = androidx.compose.ui.focus.a.b(modifier, repository.focusRequester("account:tvs"));
                    composer.a0(1968963449);
                    // The non-short-circuit | calls composer.i for both the repository and the
                    // profile every time, even when the first call already reports a change.
                    boolean tvsChanged = composer.i(repository) | composer.i(currentProfile);
                    Object tvsAction = composer.P();
                    if (tvsChanged || tvsAction == empty) {
                        // ProfileAction kind 1 serves Manage TVs and kind 2, below, serves Manage
                        // membership; both capture the same repository and profile.
                        tvsAction = new ProfileAction(repository, currentProfile, 1);
                        composer.k0(tvsAction);
                    }
                    qG onManageTvs = (qG) tvsAction;
                    composer.r(false);
                    SettingsScreens.actionButton("Manage TVs", false, false, manageTvsModifier, null, true, onManageTvs, composer, 196662, 20);
                    Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, gap));
                    Modifier manageMembershipModifier = androidx.compose.ui.focus.a.b(modifier, repository.focusRequester("account:membership"));
                    composer.a0(1968976938);
                    boolean membershipChanged = composer.i(repository) | composer.i(currentProfile);
                    Object membershipAction = composer.P();
                    if (membershipChanged || membershipAction == empty) {
                        membershipAction = new ProfileAction(repository, currentProfile, 2);
                        composer.k0(membershipAction);
                    }
                    qG onManageMembership = (qG) membershipAction;
                    composer.r(false);
                    SettingsScreens.actionButton("Manage membership", false, false, manageMembershipModifier, null, true, onManageMembership, composer, 196662, 20);
                    Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, gap));
                    // The browser link button and the account header close the panel, each
                    // preceded by an 8-unit spacer like the buttons.
                    AppUtils.BrowserLinkButton(0, composer);
                    Vj0.e(composer, androidx.compose.foundation.layout.c.h(modifier, gap));
                    AppUtils.AccountHeader(0, composer);
                }
                return EG0.a;
            }
            case 1: {
                androidx.compose.animation.AnimatedVisibilityScope aF = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                jP.p(aF, "$this$AnimatedVisibility");
                // Both the overlay's snapshot argument and the label check below read the current
                // ChannelSnapshot from this State.
                State snapshotState = (State) this.state;
                ChannelSnapshot chips4 = (ChannelSnapshot) snapshotState.getValue();
                composer2.a0(-1667457412);
                ExoPlayer player = (ExoPlayer) this.captured;
                // Two separately cached actions wrap the same player, PlayerAction kinds 0 and 1,
                // and each is rebuilt when composer2.i(player) reports a change.
                boolean r0 = composer2.i(player);
                Object obj5 = composer2.P();
                EmptyMarker empty2 = Hn.a;
                if (r0 || obj5 == empty2) {
                    obj5 = new PlayerAction(player, 0);
                    composer2.k0(obj5);
                }
                qG first = (qG) obj5;
                composer2.r(false);
                composer2.a0(-1667456107);
                boolean r1 = composer2.i(player);
                Object obj13 = composer2.P();
                if (r1 || obj13 == empty2) {
                    obj13 = new PlayerAction(player, 1);
                    composer2.k0(obj13);
                }
                qG second = (qG) obj13;
                composer2.r(false);
                CardItem card = (CardItem) this.extra;
                String label;
                // A label is shown only when the card and its title exist and the snapshot has
                // more than one feed; with a single feed or a null card, TrackOverlay receives
                // null.
                if (card == null || (label = card.title) == null || ((ChannelSnapshot) snapshotState.getValue()).feeds.size() <= 1) {
                    label = null;
                }
                TextToastKt.TrackOverlay(chips4, first, second, label, null, composer2, 8);
                return EG0.a;
            }
            case 2: {
                // The menu's ColumnScope, only checked for null.
                Object $this$DropdownMenu = obj;
                Composer composer3 = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                jP.p($this$DropdownMenu, "$this$DropdownMenu");
                if ((flags & 17) == 16 && composer3.F()) {
                    composer3.U();
                } else {
                    // One menu item per PlaybackSettings.timeZones pair; s is the value passed to
                    // CandidateCheck, and both s and t go to the item (variant 3).
                    for (Pair2 pair : (List<Pair2>) PlaybackSettings.timeZones) {
                        String str2 = (String) pair.s;
                        String str3 = (String) pair.t;
                        // t becomes the item's text (captured), s its zone id (extra), and
                        // this.extra the chosen id (state), matching the slots variant 3 reads.
                        ComposableLambda item = Zd.O(-1425127006, new ScreenContent(str3, str2, (String) this.extra, 3), composer3);
                        composer3.a0(1186203498);
                        rG r11 = (rG) this.captured;
                        // The select action is cached per loop position and rebuilt when
                        // composer3.g reports a change in the callback or the zone id; the |
                        // operator evaluates both checks.
                        boolean r12 = composer3.g(r11) | composer3.g(str2);
                        Object obj13 = composer3.P();
                        if (r12 || obj13 == Hn.a) {
                            // CandidateCheck kind 13 receives the callback, this zone id and the
                            // MutableState held in state.
                            obj13 = new CandidateCheck(r11, str2, (MutableState) this.state, 13);
                            composer3.k0(obj13);
                        }
                        qG onSelect = (qG) obj13;
                        composer3.r(false);
                        N6.b(item, onSelect, null, null, null, false, null, null, null, composer3, 6);
                    }
                }
                return EG0.a;
            }
            case 3: {
                ((Boolean) obj).getClass();
                Composer composer4 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer4.F()) {
                    composer4.U();
                } else {
                    FillElement toastModifier = androidx.compose.foundation.layout.c.c;
                    MeasurePolicy measurePolicy = ge.e(cf.y, false);
                    // composer4.P is read before the node is emitted and compared in the K8.r
                    // check below, which runs when composer4.O is true or the stored value differs
                    // from it.
                    int kk2 = composer4.P;
                    CompositionLocals locals = composer4.n();
                    Modifier modifier = iP.T(composer4, toastModifier);
                    En.b.getClass();
                    ComposeOps factory = Dn.b;
                    // The node is emitted only when composer4.a is an ApplierNode; otherwise
                    // bs.E() runs and the branch ends by throwing.
                    if (composer4.a instanceof ApplierNode) {
                        composer4.e0();
                        // With composer4.O true the node comes from composer4.m(factory);
                        // otherwise composer4.n0() is called instead.
                        if (composer4.O) {
                            composer4.m(factory);
                        } else {
                            composer4.n0();
                        }
                        // Four steps run in this order, each paired with a Dn value: the measure
                        // policy, the locals, the K8.r check, and finally the modifier. The
                        // default case repeats the same sequence.
                        ug0.q(composer4, Dn.f, measurePolicy);
                        ug0.q(composer4, Dn.e, locals);
                        ComposeSlot g4 = Dn.g;
                        if (composer4.O || !jP.h(composer4.P(), kk2)) {
                            K8.r(kk2, composer4, kk2, g4);
                        }
                        ug0.q(composer4, Dn.d, modifier);
                        androidx.compose.ui.text.TextStyle itemStyle = Typography.body;
                        // The label (captured) is accent when its zone id (extra) is the chosen
                        // one (state), otherwise textPrimary.
                        long value = jP.h((String) this.state, (String) this.extra) ? ColorSchemeKeys.accent : ColorSchemeKeys.textPrimary;
                        KC0.b((String) this.captured, null, value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, itemStyle, composer4, 0, 1572864, 0xfffa);
                        // composer4.r(true) pairs with composer4.e0() above and must come after
                        // the single text child.
                        composer4.r(true);
                    } else {
                        bs.E();
                        throw null;
                    }
                }
                return EG0.a;
            }
            default: {
                RowScopeHolder xx = (RowScopeHolder) obj;
                Composer composer5 = (Composer) obj2;
                int value2 = ((Number) obj3).intValue();
                jP.p(xx, "$this$Card");
                // When bits 2 and 4 are both clear, 4 is added if composer5.g(xx) is true,
                // otherwise 2. Starting from 0 with g false, the flags become 2; 2 masked with 19
                // is not 18, so the card body is drawn.
                if ((value2 & 6) == 0) {
                    value2 = value2 | (composer5.g(xx) ? 4 : 2);
                }
                if ((value2 & 19) == 18 && composer5.F()) {
                    composer5.U();
                } else {
                    ModifierCompanion installedBadgeModifier = ModifierCompanion.b;
                    Modifier modifier2 = xx.a(1f, true);
                    MeasurePolicy columnPolicy = Zl.a(J9.b, cf.G, composer5, 0);
                    int kk2 = composer5.P;
                    CompositionLocals verticalLocals = composer5.n();
                    Modifier row = iP.T(composer5, modifier2);
                    En.b.getClass();
                    ComposeOps factory = Dn.b;
                    if (composer5.a instanceof ApplierNode) {
                        composer5.e0();
                        if (composer5.O) {
                            composer5.m(factory);
                        } else {
                            composer5.n0();
                        }
                        ug0.q(composer5, Dn.f, columnPolicy);
                        ug0.q(composer5, Dn.e, verticalLocals);
                        ComposeSlot g4 = Dn.g;
                        if (composer5.O || !jP.h(composer5.P(), kk2)) {
                            K8.r(kk2, composer5, kk2, g4);
                        }
                        ug0.q(composer5, Dn.d, row);
                        androidx.compose.ui.text.TextStyle style = Typography.label;
                        KC0.b("INSTALLED", null, ColorSchemeKeys.textTertiary, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, style, composer5, 390, 1572864, 0xfffa);
                        // extra holds the version text, so a value of 2.1 yields the fixed name
                        // followed by " 2.1".
                        String str = "Tellyscope " + (String) this.extra;
                        androidx.compose.ui.text.TextStyle titleStyle = Typography.title;
                        KC0.b(str, null, ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer5, 384, 1572864, 0xfffa);
                        State updateState = (State) this.state;
                        UpdateState currentState = (UpdateState) updateState.getValue();
                        String str2;
                        // Each UpdateState maps to one status line, and the idle state maps to a
                        // single space. The final else throws NoWhenBranchMatchedException, so any
                        // new UpdateState subtype needs its own branch here.
                        if (jP.h(currentState, IdleState.INSTANCE)) {
                            str2 = " ";
                        } else if (jP.h(currentState, UpdateChecking.INSTANCE)) {
                            str2 = "Checking tellyscope.example\u2026";
                        } else if (currentState instanceof UpdateUpToDate) {
                            // An up-to-date state gives "You're up to date · checked " followed by
                            // RelativeTime's formatting of its checkedAt value.
                            str2 = "You're up to date \u00b7 checked ".concat(RelativeTime.INSTANCE.format(((UpdateUpToDate) currentState).checkedAt));
                        } else if (currentState instanceof UpdateAvailable) {
                            str2 = K8.w("Version ", ((UpdateAvailable) currentState).updateInfo.versionName, " is available");
                        } else if (currentState instanceof DownloadingState) {
                            str2 = K8.w("Downloading ", ((DownloadingState) currentState).info.versionName, "\u2026");
                        } else if (currentState instanceof UpdateDownloaded) {
                            str2 = "Downloaded and verified \u2014 ready to install";
                        } else if (currentState instanceof PermissionNeededState) {
                            str2 = "Waiting for permission to install";
                        } else {
                            if (!(currentState instanceof UpdateError)) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            str2 = ((UpdateError) currentState).message;
                        }
                        androidx.compose.ui.text.TextStyle statusStyle = Typography.caption;
                        UpdateState shownState = (UpdateState) updateState.getValue();
                        long u3;
                        // Errors get the fixed color from Mh0.d, available and downloaded updates
                        // get the accent color, and every other state gets textSecondary.
                        if (shownState instanceof UpdateError) {
                            u3 = Mh0.d(4294937216L);
                        } else if (shownState instanceof UpdateAvailable || shownState instanceof UpdateDownloaded) {
                            u3 = ColorSchemeKeys.accent;
                        } else {
                            u3 = ColorSchemeKeys.textSecondary;
                        }
                        KC0.b(str2, null, u3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer5, 0, 1572864, 0xfffa);
                        // composer5.r(true) pairs with composer5.e0() above; the buttons are
                        // emitted only after it.
                        composer5.r(true);
                        // Checking or downloading disables the button, but only checking changes
                        // its label, so while downloading it reads "Check for updates" yet cannot
                        // be pressed.
                        boolean busy = (UpdateState) updateState.getValue() instanceof UpdateChecking || (UpdateState) updateState.getValue() instanceof DownloadingState;
                        String buttonLabel = (UpdateState) updateState.getValue() instanceof UpdateChecking ? "Checking\u2026" : "Check for updates";
                        boolean enabled = !busy;
                        composer5.a0(-234142614);
                        Context context = (Context) this.captured;
                        boolean contextChanged = composer5.i(context);
                        Object obj23 = composer5.P();
                        EmptyMarker empty5 = Hn.a;
                        if (contextChanged || obj23 == empty5) {
                            // ContextAction kind 0 wraps the captured Context and is rebuilt only
                            // when composer5.i(context) reports a change or the Hn.a marker is
                            // returned.
                            obj23 = new ContextAction(context, 0);
                            composer5.k0(obj23);
                        }
                        qG onCheck = (qG) obj23;
                        composer5.r(false);
                        SettingsScreens.actionButton(buttonLabel, false, enabled, null, null, false, onCheck, composer5, 0x30, 0x38);
                        Vj0.e(composer5, androidx.compose.foundation.layout.c.q(installedBadgeModifier, 12));
                        // This repository is read through composer5.l(ScreenSizes.LocalRepository)
                        // rather than from a stored value. It supplies the "updates:whatsnew"
                        // focus requester and the kind 18 RepositoryAction.
                        Repository localPairingState = (Repository) composer5.l(ScreenSizes.LocalRepository);
                        Modifier whatsNewModifier = androidx.compose.ui.focus.a.b(installedBadgeModifier, localPairingState.focusRequester("updates:whatsnew"));
                        composer5.a0(-234132023);
                        boolean repositoryChanged = composer5.i(localPairingState);
                        Object obj24 = composer5.P();
                        if (repositoryChanged || obj24 == empty5) {
                            obj24 = new RepositoryAction(localPairingState, 18);
                            composer5.k0(obj24);
                        }
                        qG onWhatsNew = (qG) obj24;
                        composer5.r(false);
                        SettingsScreens.actionButton("What\u2019s new", false, false, whatsNewModifier, null, false, onWhatsNew, composer5, 0x36, 0x34);
                    } else {
                        bs.E();
                        throw null;
                    }
                }
                return EG0.a;
            }
        }
    }

    /**
     * Arguments fill captured, extra and state in that order, with the variant last.
     */
    public ScreenContent(Object object, Object object2, Object object3, int i) {
        this.variant = i;
        this.captured = object;
        this.extra = object2;
        this.state = object3;
    }
}
