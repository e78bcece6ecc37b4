/*
 * Uses the given Composer to build the settings detail screen: a full-size column holding a header
 * row, a divider and one page. The header shows "Settings", a "/" and a subtitle. The page is
 * chosen first by the runtime type of the element that zl.H0 takes from settingsState, then by the
 * string in selectedCategory. The subtitle switch and the page chain use the same category names,
 * and any name not listed leads to the services text and SettingsScreens.servicesSection. onSelect
 * and onBack are only passed on.
 */
package unnamed;


public final class SettingsDetailContent implements vG {
    public final androidx.compose.runtime.snapshots.SnapshotStateList settingsState;
    public final vG recordingsContent;
    public final Routes generalState;
    public final qG onSelect;
    public final rG onBack;
    public final MutableState selectedCategory;

    public SettingsDetailContent(androidx.compose.runtime.snapshots.SnapshotStateList settingsState, vG recordingsContent, Routes generalState, qG onSelect, rG onBack, MutableState selectedCategory) {
        this.settingsState = settingsState;
        this.recordingsContent = recordingsContent;
        this.generalState = generalState;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.selectedCategory = selectedCategory;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        String str;
        Composer composer = (Composer) obj;
        // The body is replaced by composer.U() only when the low two bits of the changed argument
        // equal 2 and composer.F() returns true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion companion = ModifierCompanion.b;
            // The outer column uses layout.c.c as its modifier and takes its column policy from
            // J9.b and cf.G.
            FillElement modifier = androidx.compose.foundation.layout.c.c;
            MeasurePolicy columnPolicy = Zl.a(J9.b, cf.G, composer, 0);
            int i = composer.P;
            CompositionLocals compositionLocalsN = composer.n();
            Modifier modifier2 = iP.T(composer, modifier);
            ComposeOps composableLambdaImpl = Dn.b;
            // Both nodes built here need composer.a to be an ApplierNode; otherwise bs.E() runs
            // and throw null raises a NullPointerException.
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            // composer.O chooses m(Dn.b) over n0(), and then the policy, locals and modifier are
            // stored under Dn.f, Dn.e and Dn.d; the header row repeats the same sequence.
            if (composer.O) {
                composer.m(composableLambdaImpl);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, columnPolicy);
            ug0.q(composer, Dn.e, compositionLocalsN);
            ComposeSlot composeSlot = Dn.g;
            // K8.r receives i when composer.O is true or when the stored value differs from i.
            if (composer.O || !jP.h(composer.P(), Integer.valueOf(i))) {
                K8.r(i, composer, i, composeSlot);
            }
            ug0.q(composer, Dn.d, modifier2);
            // screenState may be null. Every instanceof test below is then false, so the category
            // string alone decides both the subtitle and the page.
            ScreenState screenState = (ScreenState) zl.H0(this.settingsState);
            // a.l gets 40 in its first and third value positions, and the divider below uses 40 in
            // the same positions.
            float f = 40;
            Modifier modifier3 = androidx.compose.foundation.layout.a.l(companion, f, 2, f, 0.0f, 8);
            // The header row uses J9.a, cf.E and flag 48, unlike the column's J9.b and cf.G.
            MeasurePolicy rowPolicyB2 = um0.b(J9.a, cf.E, composer, 48);
            int i2 = composer.P;
            CompositionLocals compositionLocalsN2 = composer.n();
            Modifier modifier4 = iP.T(composer, modifier3);
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(composableLambdaImpl);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, rowPolicyB2);
            ug0.q(composer, Dn.e, compositionLocalsN2);
            if (composer.O || !jP.h(composer.P(), Integer.valueOf(i2))) {
                K8.r(i2, composer, i2, composeSlot);
            }
            ug0.q(composer, Dn.d, modifier4);
            // The title and the slash share the SettingsScreens.headerWeight font weight, with
            // sizes from si0.i(34) and si0.i(30).
            KC0.b("Settings", null, ColorSchemeKeys.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fD0.a(HF0.a, 0L, si0.i(34), null, new androidx.compose.ui.text.font.FontWeight(SettingsScreens.headerWeight), null, 0L, 0L, null, null, 16777205), composer, 6, 0, 65530);
            // Vj0.e places c.q(companion, 16) after the title and c.q(companion, 14) after the
            // slash, ahead of the subtitle.
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(companion, 16));
            KC0.b("/", null, ColorSchemeKeys.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fD0.a(HF0.a, 0L, si0.i(30), null, new androidx.compose.ui.text.font.FontWeight(SettingsScreens.headerWeight), null, 0L, 0L, null, null, 16777205), composer, 6, 0, 65530);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(companion, 14));
            // A VoteState overrides the category for the subtitle, just as the VoteState page
            // check below runs before any category check.
            if (screenState instanceof VoteState) {
                str = "Members help decide what Tuneview builds next.";
            } else {
                // selectedCategory must hold a non-null string here, because a String switch on
                // null throws NullPointerException. For example, "updates" picks the updates text,
                // while "services" or any unlisted name falls to the default.
                String str2 = (String) this.selectedCategory.getValue();
                switch (str2) {
                    case "account":
                        str = "Optional — Tuneview works just the same without an account.";
                        break;
                    case "updates":
                        str = "New versions straight from tuneview.example — services and favourites stay put.";
                        break;
                    case "general":
                        str = "The clock, your privacy and the small things that make Tuneview yours.";
                        break;
                    case "recordings":
                        str = "Programs you've recorded, ready whenever you are.";
                        break;
                    case "notifications":
                        str = "News from Tuneview, ideas open for voting, and anything this TV should know.";
                        break;
                    case "categories":
                        str = "Choose which categories appear in your menus, and in what order.";
                        break;
                    default:
                        str = "Blend services into one guide — if a channel fails, another service takes over.";
                        break;
                }
            }
            // Unlike the two headings, the subtitle uses HF0.i, si0.h(13.5d) and the flags 0, 3120
            // and 55290.
            KC0.b(str, null, ColorSchemeKeys.primaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, fD0.a(HF0.i, 0L, si0.h(13.5d), null, new androidx.compose.ui.text.font.FontWeight(SettingsScreens.headerWeight), null, 0L, 0L, null, null, 16777205), composer, 0, 3120, 55290);
            // This r(true) matches the header row's e0, so the divider and page that follow go
            // into the column. The last r(true) matches the column's e0.
            composer.r(true);
            // The divider is coloured ColorSchemeKeys.divider with bj0.a and is emitted on every
            // call, between the header and the page.
            ge.a(ComposeModifiers.background(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.a.l(companion, 40, 8, 40, 0.0f, 8), 1.0f), 1), ColorSchemeKeys.divider, bj0.a), composer, 0);
            // Type checks run before category checks, so a PairingPage shows pairingScreen even
            // when selectedCategory is "recordings". Each branch wraps its call between a0, with
            // its own integer, and r(false).
            if (screenState instanceof PairingPage) {
                composer.a0(-2105978971);
                PairingScreens.pairingScreen((PairingPage) screenState, composer, 0);
                composer.r(false);
            } else if (screenState instanceof LinkPage) {
                composer.a0(-2105976825);
                PairingScreens.linkScreen((LinkPage) screenState, composer, 0);
                composer.r(false);
            } else if (screenState instanceof ReportPage) {
                composer.a0(-2105974551);
                PairingScreens.reportScreen((ReportPage) screenState, composer, 0);
                composer.r(false);
            } else if (screenState instanceof VoteState) {
                composer.a0(-2105972216);
                VotePageKt.VotePage((VoteState) screenState, composer, 0);
                composer.r(false);
            } else if (screenState instanceof NotificationEntry) {
                composer.a0(-2105969712);
                SettingsPages.NotificationScreen((NotificationEntry) screenState, composer, 0);
                composer.r(false);
            } else if (screenState instanceof BrowserPage) {
                composer.a0(-2105966928);
                CommonUtils.SendToBrowserPage((BrowserPage) screenState, composer, 0);
                composer.r(false);
            } else if (jP.h((String) this.selectedCategory.getValue(), "recordings")) {
                composer.a0(-2105963486);
                // recordingsContent is passed with null as the second argument.
                RecordingUi.RecordingsScreen(this.recordingsContent, null, composer, 0);
                composer.r(false);
            } else if (jP.h((String) this.selectedCategory.getValue(), "general")) {
                composer.a0(-2105960406);
                SettingsScreens.generalSettings(this.generalState, composer, 8);
                composer.r(false);
            } else if (jP.h((String) this.selectedCategory.getValue(), "updates")) {
                composer.a0(-2105958072);
                CommonUtils.UpdatesPage(0, composer);
                composer.r(false);
            } else if (jP.h((String) this.selectedCategory.getValue(), "categories")) {
                composer.a0(-2105955701);
                SettingsPages.CategoriesScreen(0, composer);
                composer.r(false);
            } else if (jP.h((String) this.selectedCategory.getValue(), "account")) {
                composer.a0(-2105953336);
                AppUtils.AccountScreen(0, composer);
                composer.r(false);
            } else if (jP.h((String) this.selectedCategory.getValue(), "notifications")) {
                composer.a0(-2105950866);
                SettingsPages.NotificationsScreen(0, composer);
                composer.r(false);
            } else {
                composer.a0(-2105949080);
                SettingsScreens.servicesSection(this.generalState, this.onSelect, this.onBack, composer, 8);
                composer.r(false);
            }
            composer.r(true);
        }
        return EG0.a;
    }
}
