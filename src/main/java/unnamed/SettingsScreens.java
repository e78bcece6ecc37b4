/*
 * Builds the settings screens as composable functions. settingsRoute resolves a Routes view model,
 * creates one FocusRequester per section key, a Repository and its keyed effects, then provides
 * that Repository through ScreenSizes.LocalRepository to a SettingsScreenContent body.
 * mainSettings draws the section menu from sectionHeader, settingsRow and sectionDivider;
 * servicesSection and generalSettings draw detail pages from pageHeader, providerCard, statRow,
 * actionButton and the toggle cards. Composables with parameters fold them into a $dirty bit mask;
 * all of them take one of two branches and end by handing the scope from composer.v() an object
 * holding their arguments. Colors and shapes in the static fields are shared across them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.welremex.data.account.TvNotification;
import com.welremex.data.provider.SavedProvider;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public abstract class SettingsScreens {
    public static final long surfaceColor = Mh0.d(4278520076L);

    /**
     * Fill of unfocused cards, shared by the toggle cards, providerCard, timeZoneRow and the
     * mainSettings panel; a focused toggle card switches to ColorSchemeKeys.focusedCardBackground
     * instead.
     */
    public static final long cardBackgroundColor = Mh0.d(3088325151L);

    /**
     * Border color paired with cardBackgroundColor at width 1 on unfocused cards; it also outlines
     * the active-services pill in servicesSection.
     */
    public static final long cardBorderColor = Mh0.c(620756991);

    /**
     * Used for both the clip and the border in providerCard and the mainSettings panel, so fill
     * and outline follow the same outline.
     */
    public static final nm0 cardShape = om0.b(16);

    /**
     * Set to 1 in the static block; configuredServicesSection uses it as the FontWeight of its
     * heading, and pageHeader uses it for both its title and its lede.
     */
    public static final int sectionTitleStyle;

    /**
     * Keys of the seven settings sections in menu order. settingsRoute builds its FocusRequester
     * map from this list, while mainSettings looks requesters up by the same literal keys, so a
     * new section needs an entry here and a matching settingsRow there.
     */
    public static final List settingsSections;

    /**
     * The weight of the detail pane's header ("Settings / subtitle"); the first commit's value is
     * lost, SemiBold is used.
     */
    public static final int headerWeight = 600;

    /**
     * CompositionLocal holding a FocusRequester; providerCard reads it to build the focus
     * properties of its switch. Being a static local, a new provided value re-runs everything
     * under the provider instead of only the readers.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal sectionRegistry;

    /**
     * Fill of an enabled, non-primary, unfocused actionButton.
     */
    public static final long dividerColor;

    /**
     * Shape of non-compact action buttons; compact ones take om0.a() instead.
     */
    public static final nm0 chipShape;

    static {
        sectionTitleStyle = 1;
        // The array order here becomes the iteration order of the LinkedHashMap of requesters in
        // settingsRoute.
        settingsSections = Al.h0(new String[]{"account", "notifications", "services", "categories", "recordings", "general", "updates"});
        p2 defaultRequester = new p2(24);
        // The p2 instance is the default factory, so readers of sectionRegistry with no provider
        // above them get the requester it yields.
        sectionRegistry = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultRequester);
        dividerColor = Mh0.d(3088719910L);
        chipShape = om0.b(12);
    }

    public static final void configuredServicesSection(Modifier modifier, Composer composer, int $changed) {
        // Like every composable here, the body is bracketed by composer.c0 with a fixed group key
        // and the composer.v() call at the end.
        composer.c0(843627752);
        int $dirty;
        // $changed carries three bits per parameter slot. The first slot (0x6) is filled from
        // composer.g on the heading text, and the second (0x30) from composer.g on modifier; a
        // comparison that reports a change writes the upper value (4 or 32), otherwise the lower
        // (2 or 16).
        if (($changed & 6) == 0) {
            $dirty = (composer.g("Configured Services") ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.g(modifier) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0x1 and the upper bit of both slots. It equals 18 only when both
        // slots hold their lower value with bit 0x1 clear; for example $changed 0 with both
        // comparisons false gives 2 | 16 = 18, and only then does composer.F() get a say.
        if (($dirty & 0x13) == 18 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion base = ModifierCompanion.b;
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = um0.b(J9.a, centerVertically, composer, 48);
            int compoundKey = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = iP.T(composer, modifier);
            ComposeOps constructor = Dn.b;
            // The node is built only when composer.a is an ApplierNode; otherwise bs.E() runs and
            // the method goes no further.
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            // composer.O chooses composer.m(constructor) over composer.n0(); the same flag also
            // forces the compound key to be written further down.
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            // The four Dn slots are set in the order measure policy, locals, compound key,
            // modifier; every node in this class follows that order.
            ug0.q(composer, Dn.f, rowPolicy);
            ug0.q(composer, Dn.e, localMap);
            ComposeSlot setCompositeKey = Dn.g;
            // The compound key is rewritten when composer.O is set or when jP.h of the value read
            // back from composer.P() and compoundKey is false.
            if (composer.O || !jP.h(composer.P(), compoundKey)) {
                K8.r(compoundKey, composer, compoundKey, setCompositeKey);
            }
            ug0.q(composer, Dn.d, materialized);
            // An accent-colored block built only from base, constants and om0.b(2) sits in front
            // of the heading, so it looks the same on every call.
            ge.a(ComposeModifiers.background(jP.s(androidx.compose.foundation.layout.c.q(androidx.compose.foundation.layout.c.h(base,
                    20), 4), om0.b(2)), ColorSchemeKeys.accent, bj0.a), composer, 0);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, 12));
            // The heading style copies Typography.heading with sectionTitleStyle as the weight;
            // fD0.a receives the other slots as shown.
            androidx.compose.ui.text.TextStyle style = fD0.a(Typography.heading, 0L, 0L, null, new androidx.compose.ui.text.font.FontWeight(sectionTitleStyle), null, 0L, 0L, null, null, 16777207);
            // $dirty & 0xe forwards the first slot, the one derived from the heading text, as the
            // first slot of KC0.b.
            KC0.b("Configured Services", null, ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, $dirty & 0xe, 0, 65530);
            composer.r(true);
        }
        // composer.v() can return null, so the tW holding modifier and the original $changed is
        // stored only when a scope exists.
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new tW(modifier, $changed, 1);
        }
    }

    public static final void generalSettings(Routes vm, Composer composer, int $changed) {
        composer.c0(-1907143322);
        int $dirty;
        if (($changed & 6) == 0) {
            // For vm, bit 0x8 of $changed selects composer.i over composer.g as the comparison;
            // either result maps to 4 or 2 in the low slot.
            $dirty = (((($changed & 8) == 0) ? composer.g(vm) : composer.i(vm)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // With a single parameter, the mask 3 equals 2 only when the vm slot holds its lower value
        // and bit 0x1 is clear, e.g. $changed 0 with a false comparison.
        if (($dirty & 3) == 2 && composer.F()) {
            composer.U();
        } else {
            // The zone is observed through aj0.h as a State, so a new value in vm.timeZone reaches
            // zone and the time-zone row below.
            State timeZone = aj0.h(vm.timeZone, composer);
            ModifierCompanion base = ModifierCompanion.b;
            Modifier scrolled = Hg0.y(androidx.compose.foundation.layout.c.c, Hg0.t(composer));
            float horizontal = 40;
            // Both sides get 40; 14 and 24 are the other two values handed over with the scrolled
            // modifier.
            Modifier padded = androidx.compose.foundation.layout.a.k(scrolled, horizontal, 14, horizontal, 24);
            MeasurePolicy columnPolicy = Zl.a(J9.b, cf.G, composer, 0);
            int compoundKey = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = iP.T(composer, padded);
            ComposeOps constructor = Dn.b;
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, columnPolicy);
            ug0.q(composer, Dn.e, localMap);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), compoundKey)) {
                K8.r(compoundKey, composer, compoundKey, setCompositeKey);
            }
            ug0.q(composer, Dn.d, materialized);
            // 438 is 6 | 48 | 384, which sets the 0x6, 0x30 and 0x180 bits of pageHeader's three
            // string slots, so pageHeader compares none of them. Inside, 438 & 0x93 = 146, so its
            // drawing is decided by composer.F() alone.
            pageHeader("gear", "General", "Clock, privacy, look-ups and invitations.", composer, 438);
            float gap = 10;
            Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, gap));
            String zone = (String) timeZone.getValue();
            composer.a0(-1747096768);
            // vmChanged is 1 when the vm slot holds 4, or when bit 0x8 is set and composer.i(vm)
            // is true; then a fresh setter replaces any cached one.
            int vmChanged = ($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !composer.i(vm)) ? 0 : 1;
            Object cachedSetter = composer.P();
            EmptyMarker empty = Hn.a;
            if (vmChanged != 0 || cachedSetter == empty) {
                // The h5 is a reference to Routes.setTimeZone taking a String and returning
                // nothing, bound to this vm; timeZoneRow receives it as its pick callback.
                h5 setter = new h5(1, vm, Routes.class, "setTimeZone", "setTimeZone(Ljava/lang/String;)V", 0, 12);
                composer.k0(setter);
                cachedSetter = setter;
            }
            EG setTimeZone = (EG) cachedSetter;
            composer.r(false);
            // Under the time-zone row come six fixed cards, each separated by a spacer built with
            // gap 10; their order on screen is the order of these calls.
            timeZoneRow(zone, (rG) setTimeZone, composer, 0);
            Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, gap));
            liveDelaySection(0, composer);
            Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, gap));
            connectionReleaseSection(0, composer);
            Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, gap));
            telemetrySection(0, composer);
            Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, gap));
            missingCoversSection(0, composer);
            Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, gap));
            membershipSection(0, composer);
            Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, gap));
            reportProblemSection(0, composer);
            Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, gap));
            composer.a0(-1747080217);
            // Calendar field 1 is Calendar.YEAR. The year is read only when the slot is empty and
            // reused afterwards, so the footer keeps the year from first composition while this
            // slot lives.
            Object cachedYear = composer.P();
            if (cachedYear == empty) {
                cachedYear = Calendar.getInstance().get(1);
                composer.k0(cachedYear);
            }
            int year = ((Number) cachedYear).intValue();
            composer.r(false);
            // The footer joins a fixed name, the cached year and a fixed address with middle dots,
            // e.g. year 2024 appears between two dot separators.
            String footer = "Telly  \u00b7  \u00a9 " + year + "  \u00b7  telly.example";
            androidx.compose.ui.text.TextStyle footerStyle = Typography.caption;
            KC0.b(footer, null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    footerStyle, composer, 0, 0, 65530);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            // The YH gets the original $changed, not $dirty, together with vm.
            scope.d = new YH($changed, 2, vm);
        }
    }

    public static final void membershipSection(int $changed, Composer composer) {
        composer.c0(1945337301);
        // With no parameters, the composer.U() branch is reachable only when $changed is 0 and
        // composer.F() is true.
        if ($changed == 0 && composer.F()) {
            composer.U();
        } else {
            // The enabled State from InviteStore drives both the On/Off label and its color.
            State invitations = aj0.h(InviteStore.enabledState, composer);
            composer.a0(279670268);
            Object cachedSource = composer.P();
            EmptyMarker empty = Hn.a;
            // The interaction source is reused from the slot unless it holds the EmptyMarker, in
            // which case K8.f(composer) supplies one. The same source goes to L5.J, whose Boolean
            // State picks the card styling, and to Zd.Z with the click handler, so both observe
            // the same interactions.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == empty ? K8.f(composer) : cachedSource);
            composer.r(false);
            State focused = L5.J(interactionSource, composer, 6);
            ModifierCompanion base = ModifierCompanion.b;
            Modifier tracked = ScreenSizes.trackFocus(composer, androidx.compose.foundation.layout.c.f(base, 1.0F));
            float radius = 12;
            // A true focused value gives ColorSchemeKeys.focusedCardBackground, border width 2 and
            // Hl.c as border color; false gives cardBackgroundColor, width 1 and cardBorderColor.
            // The other toggle cards in this class repeat this exact selection.
            Modifier card = h70.h(ComposeModifiers.background(jP.s(tracked, om0.b(radius)),
                    ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.focusedCardBackground : cardBackgroundColor, bj0.a),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? Hl.c : cardBorderColor, om0.b(radius));
            composer.a0(279683787);
            // pa(10, invitations) is rebuilt when composer.g reports a change in the invitations
            // State or the slot is empty; what a click does lives inside pa.
            boolean invitationsChanged = composer.g(invitations);
            Object cachedClick = composer.P();
            if (invitationsChanged || cachedClick == empty) {
                cachedClick = new pa(10, invitations);
                composer.k0(cachedClick);
            }
            qG onClick = (qG) cachedClick;
            composer.r(false);
            // Zd.Z receives true as its last argument, so this card is always clickable; 20 and 13
            // are the values applied around it.
            Modifier content = androidx.compose.foundation.layout.a.i(Zd.Z(card, interactionSource, onClick, true), 20, 13);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = um0.b(J9.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            CompositionLocals rowLocals = composer.n();
            Modifier rowModifier = iP.T(composer, content);
            ComposeOps constructor = Dn.b;
            // hasApplier is computed once and reused for the nested column, because both nodes
            // need the same ApplierNode check.
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ComposeSlot setMeasurePolicy = Dn.f;
            ug0.q(composer, setMeasurePolicy, rowPolicy);
            ComposeSlot setLocalMap = Dn.e;
            ug0.q(composer, setLocalMap, rowLocals);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), rowKey)) {
                K8.r(rowKey, composer, rowKey, setCompositeKey);
            }
            ComposeSlot setModifier = Dn.d;
            ug0.q(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                String message = K8.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The text column is weighted with the value from Ih0.e(1.0F, Float.MAX_VALUE) and
            // fill true, so the On/Off label to its right gets only the width the texts leave.
            LayoutWeightElement element = new LayoutWeightElement(Ih0.e(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy columnPolicy = Zl.a(J9.b, cf.G, composer, 0);
            int columnKey = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnModifier = iP.T(composer, element);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, columnPolicy);
            ug0.q(composer, setLocalMap, columnLocals);
            if (composer.O || !jP.h(composer.P(), columnKey)) {
                K8.r(columnKey, composer, columnKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, columnModifier);
            androidx.compose.ui.text.TextStyle titleStyle = Typography.itemTitle;
            // The 6 passed as KC0.b's $changed sets both bits of its first slot, the constant
            // title.
            KC0.b("Membership invitations", null, ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 6, 0, 65530);
            androidx.compose.ui.text.TextStyle captionStyle = Typography.caption;
            long secondary = ColorSchemeKeys.textSecondary;
            KC0.b("Now and then, a quiet note in Notifications about Telly membership \u2014 at most once a month, never during playback. Members never see them.",
                    null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0,
                    65530);
            composer.r(true);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, 16));
            // Label and color read the same State: On in accent, Off in textSecondary.
            String state = ((Boolean) invitations.getValue()).booleanValue() ? "On" : "Off";
            androidx.compose.ui.text.TextStyle bodyStyle = Typography.body;
            KC0.b(state, null, ((Boolean) invitations.getValue()).booleanValue() ? ColorSchemeKeys.accent : secondary, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            // g2 receives $changed and a distinct number per section; 19 here, 17 to 23 for the
            // other parameterless sections.
            scope.d = new g2($changed, 19);
        }
    }

    public static final void liveDelaySection(int $changed, Composer composer) {
        composer.c0(-2022572232);
        if ($changed == 0 && composer.F()) {
            composer.U();
        } else {
            // The context is used only to obtain the PlaybackSettings instance.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.a0(-1486909767);
            Object cachedSettings = composer.P();
            EmptyMarker empty = Hn.a;
            if (cachedSettings == empty) {
                // The PlaybackSettings instance is fetched through
                // PlaybackSettings.lock.getInstance(context) only when the slot is empty, so a
                // later context does not replace it.
                cachedSettings = PlaybackSettings.lock.getInstance(context);
                composer.k0(cachedSettings);
            }
            PlaybackSettings settings = (PlaybackSettings) cachedSettings;
            // The next slot is read through z10.o under its own key and checked against the
            // EmptyMarker like the slots above.
            Object cachedSeconds = z10.o(-1486908182, composer, false);
            if (cachedSeconds == empty) {
                // Seeded from the int preference live_delay_s, 12 when the key is absent, and read
                // only at first composition; afterwards the screen shows only what is in this
                // MutableState.
                cachedSeconds = aj0.x(settings.prefs.getInt("live_delay_s", 12), cf.l0);
                composer.k0(cachedSeconds);
            }
            MutableState seconds = (MutableState) cachedSeconds;
            Object cachedSource = z10.o(-1486905857, composer, false);
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == empty ? K8.f(composer) : cachedSource);
            composer.r(false);
            State focused = L5.J(interactionSource, composer, 6);
            ModifierCompanion base = ModifierCompanion.b;
            Modifier tracked = ScreenSizes.trackFocus(composer, androidx.compose.foundation.layout.c.f(base, 1.0F));
            float radius = 12;
            Modifier card = h70.h(ComposeModifiers.background(jP.s(tracked, om0.b(radius)),
                    ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.focusedCardBackground : cardBackgroundColor, bj0.a),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? Hl.c : cardBorderColor, om0.b(radius));
            composer.a0(-1486892219);
            // Nr0 gets the settings, the seconds State and variant 0, and is rebuilt when
            // composer.i(settings) reports a change. Since the label reads the State, any value
            // Nr0 writes into it is what the card displays.
            boolean settingsChanged = composer.i(settings);
            Object cachedClick = composer.P();
            if (settingsChanged || cachedClick == empty) {
                cachedClick = new Nr0(settings, seconds, 0);
                composer.k0(cachedClick);
            }
            qG onClick = (qG) cachedClick;
            composer.r(false);
            Modifier content = androidx.compose.foundation.layout.a.i(Zd.Z(card, interactionSource, onClick, true), 20, 13);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = um0.b(J9.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            CompositionLocals rowLocals = composer.n();
            Modifier rowModifier = iP.T(composer, content);
            ComposeOps constructor = Dn.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ComposeSlot setMeasurePolicy = Dn.f;
            ug0.q(composer, setMeasurePolicy, rowPolicy);
            ComposeSlot setLocalMap = Dn.e;
            ug0.q(composer, setLocalMap, rowLocals);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), rowKey)) {
                K8.r(rowKey, composer, rowKey, setCompositeKey);
            }
            ComposeSlot setModifier = Dn.d;
            ug0.q(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                String message = K8.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(Ih0.e(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy columnPolicy = Zl.a(J9.b, cf.G, composer, 0);
            int columnKey = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnModifier = iP.T(composer, element);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, columnPolicy);
            ug0.q(composer, setLocalMap, columnLocals);
            if (composer.O || !jP.h(composer.P(), columnKey)) {
                K8.r(columnKey, composer, columnKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, columnModifier);
            androidx.compose.ui.text.TextStyle titleStyle = Typography.itemTitle;
            KC0.b("Live TV delay", null, ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 6, 0, 65530);
            androidx.compose.ui.text.TextStyle captionStyle = Typography.caption;
            KC0.b("Live channels build up this much of a cushion, a few minutes after you tune in, so a struggling feed is fixed before you see it. Longer is steadier; shorter is closer to live.",
                    null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 6, 0, 65530);
            composer.r(true);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, 16));
            // The stored number is shown with a seconds suffix, e.g. 12 becomes "12 s".
            String value = ((Number) seconds.getValue()).intValue() + " s";
            androidx.compose.ui.text.TextStyle bodyStyle = Typography.body;
            KC0.b(value, null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65530);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new g2($changed, 17);
        }
    }

    public static final void missingCoversSection(int $changed, Composer composer) {
        composer.c0(323978041);
        if ($changed == 0 && composer.F()) {
            composer.U();
        } else {
            // The context serves both the first read of the lookup flag and the click handler.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.a0(-22425164);
            Object cachedLookup = composer.P();
            EmptyMarker empty = Hn.a;
            if (cachedLookup == empty) {
                Map titles = TvMazeSearch.lateShowTitles;
                // The flag comes from TvMazeSearch.isLookupEnabled(context) and is read only when
                // the slot is empty; later values come only from the MutableState handed to the
                // click handler.
                cachedLookup = aj0.x(TvMazeSearch.isLookupEnabled(context), cf.l0);
                composer.k0(cachedLookup);
            }
            MutableState lookupEnabled = (MutableState) cachedLookup;
            Object cachedSource = z10.o(-22422126, composer, false);
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == empty ? K8.f(composer) : cachedSource);
            composer.r(false);
            State focused = L5.J(interactionSource, composer, 6);
            ModifierCompanion base = ModifierCompanion.b;
            Modifier tracked = ScreenSizes.trackFocus(composer, androidx.compose.foundation.layout.c.f(base, 1.0F));
            float radius = 12;
            Modifier card = h70.h(ComposeModifiers.background(jP.s(tracked, om0.b(radius)),
                    ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.focusedCardBackground : cardBackgroundColor, bj0.a),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? Hl.c : cardBorderColor, om0.b(radius));
            composer.a0(-22408596);
            // oY(context, lookupEnabled, 1) is rebuilt when composer.i(context) reports a change;
            // telemetrySection builds the same class with variant 2.
            boolean contextChanged = composer.i(context);
            Object cachedClick = composer.P();
            if (contextChanged || cachedClick == empty) {
                cachedClick = new oY(context, lookupEnabled, 1);
                composer.k0(cachedClick);
            }
            qG onClick = (qG) cachedClick;
            composer.r(false);
            Modifier content = androidx.compose.foundation.layout.a.i(Zd.Z(card, interactionSource, onClick, true), 20, 13);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = um0.b(J9.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            CompositionLocals rowLocals = composer.n();
            Modifier rowModifier = iP.T(composer, content);
            ComposeOps constructor = Dn.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ComposeSlot setMeasurePolicy = Dn.f;
            ug0.q(composer, setMeasurePolicy, rowPolicy);
            ComposeSlot setLocalMap = Dn.e;
            ug0.q(composer, setLocalMap, rowLocals);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), rowKey)) {
                K8.r(rowKey, composer, rowKey, setCompositeKey);
            }
            ComposeSlot setModifier = Dn.d;
            ug0.q(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                String message = K8.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(Ih0.e(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy columnPolicy = Zl.a(J9.b, cf.G, composer, 0);
            int columnKey = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnModifier = iP.T(composer, element);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, columnPolicy);
            ug0.q(composer, setLocalMap, columnLocals);
            if (composer.O || !jP.h(composer.P(), columnKey)) {
                K8.r(columnKey, composer, columnKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, columnModifier);
            androidx.compose.ui.text.TextStyle titleStyle = Typography.itemTitle;
            long primary = ColorSchemeKeys.textPrimary;
            // enabledState is the same object as lookupEnabled, read as a plain State for the
            // label.
            State enabledState = lookupEnabled;
            KC0.b("Find missing covers and descriptions", null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 6, 0, 65530);
            androidx.compose.ui.text.TextStyle captionStyle = Typography.caption;
            long secondary = ColorSchemeKeys.textSecondary;
            KC0.b("When your service lists a show without a cover or a description, its title is looked up. Nothing else is sent. Show information from TVmaze.com (CC BY-SA).",
                    null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0,
                    65530);
            composer.r(true);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, 16));
            // On when the flag is true, drawn in accent; Off in textSecondary.
            String state = ((Boolean) enabledState.getValue()).booleanValue() ? "On" : "Off";
            androidx.compose.ui.text.TextStyle bodyStyle = Typography.body;
            KC0.b(state, null, ((Boolean) enabledState.getValue()).booleanValue() ? ColorSchemeKeys.accent : secondary, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new g2($changed, 18);
        }
    }

    public static final void sectionDivider(int $changed, Composer composer) {
        composer.c0(1800572640);
        if ($changed == 0 && composer.F()) {
            composer.U();
        } else {
            // A divider-colored line built only from constants (16, 5, 1.0F, 1), with no input
            // from callers; mainSettings places one between menu groups.
            ge.a(ComposeModifiers.background(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.a.i(ModifierCompanion.b,
                    16, 5), 1.0F), 1), ColorSchemeKeys.divider, bj0.a), composer, 0);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new g2($changed, 22);
        }
    }

    public static final void sectionHeader(String title, boolean first, Composer composer, int $changed, int $default) {
        composer.c0(1810363353);
        // Top value for the opening header; later headers get 6.
        int firstTopPadding = 2;
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.g(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bit 0x2 of $default marks first as omitted: its slot is forced to 0x30 without
        // comparing, and first becomes false on the drawing branch.
        int firstDefault = $default & 2;
        if (firstDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.h(first) ? 32 : 16;
        }
        // Example: mainSettings' first call passes $changed 54 = 6 | 48 and $default 0, so $dirty
        // stays 54 and 54 & 0x13 = 18. Later calls pass $changed 6 and $default 2, giving 6 | 0x30
        // = 54 again; in both cases composer.F() decides.
        if (($dirty & 0x13) == 18 && composer.F()) {
            composer.U();
        } else {
            if (firstDefault != 0) {
                first = false;
            }
            // Locale.ROOT makes the result independent of the device language; "Experience"
            // becomes "EXPERIENCE" even under a Turkish locale, where a lowercase i would
            // otherwise map to a dotted capital.
            String upperCase = title.toUpperCase(Locale.ROOT);
            androidx.compose.ui.text.TextStyle style = fD0.a(Typography.label, 0L, si0.i(12), null, null, null, si0.h(1.5), 0L, null, null, 16777085);
            long color = ColorSchemeKeys.sectionLabel;
            // first chooses the top value, 2 for the opening header and 6 for the rest; 24 and 3
            // are the fixed values around it.
            KC0.b(upperCase, androidx.compose.foundation.layout.a.l(ModifierCompanion.b, 24, !first ? 6 : firstTopPadding, 0.0F, 3, 4), color, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            // cI gets $default too, so a re-run reapplies the first default.
            scope.d = new cI(title, first, $changed, $default, 1);
        }
    }

    public static final void settingsRow(String title, String icon, String description, String subtitle, androidx.compose.ui.focus.FocusRequester onFocused,
            androidx.compose.ui.focus.FocusRequester focusRequester, rG onClick, boolean unread, Composer composer, int $changed, int $default) {
        composer.c0(2019325999);
        int $dirty;
        // Slots run from 0x6 for title up to 0xc00000 for unread, three bits each. A clear slot is
        // filled with its upper value (4, 32, 256, 2048, 16384, 131072, 1048576, 8388608) when the
        // comparison reports a change, else with the lower one.
        if (($changed & 6) == 0) {
            $dirty = (composer.g(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.g(icon) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.g(description) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.g(subtitle) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.g(onFocused) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.g(focusRequester) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.i(onClick) ? 1048576 : 524288;
        }
        // unread has a default: bit 0x80 of $default forces its slot to 0xc00000 and sets unread
        // false on the drawing branch.
        int unreadDefault = $default & 0x80;
        if (unreadDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= composer.h(unread) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0x1 and the upper bit of each of the eight slots; 4793490 is
        // 0x492492, the value when every slot holds its lower mark and bit 0x1 is clear.
        if (($dirty & 0x492493) == 4793490 && composer.F()) {
            composer.U();
        } else {
            if (unreadDefault != 0) {
                unread = false;
            }
            // A row is selected when its description key equals the subtitle string. mainSettings
            // passes the row's section key as description and the current selection as subtitle,
            // so "general".equals("general") highlights the General row.
            boolean selected = description.equals(subtitle);
            composer.a0(-213279);
            Object cachedSource = composer.P();
            EmptyMarker empty = Hn.a;
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == empty ? K8.f(composer) : cachedSource);
            composer.r(false);
            State focused = L5.J(interactionSource, composer, 6);
            long background;
            // Focus wins over selection. Focused rows get an accent fill with onFocusedFill
            // content; selected, unfocused rows get accent at 0.14 through Hl.b with accent
            // content; all others get Hl.f and textPrimary.
            if ((Boolean) focused.getValue()) {
                background = ColorSchemeKeys.accent;
            } else if (selected) {
                background = Hl.b(0.14F, ColorSchemeKeys.accent);
            } else {
                background = Hl.f;
            }
            long content;
            if ((Boolean) focused.getValue()) {
                content = ColorSchemeKeys.onFocusedFill;
            } else if (selected) {
                content = ColorSchemeKeys.accent;
            } else {
                content = ColorSchemeKeys.textPrimary;
            }
            ModifierCompanion base = ModifierCompanion.b;
            Modifier fill = androidx.compose.foundation.layout.c.f(base, 1.0F);
            float radius = 12;
            // onFocused, whatever its name, is the requester given to
            // androidx.compose.ui.focus.a.b with the styled modifier; mainSettings passes the
            // per-section requester from its map in this position.
            Modifier requested = androidx.compose.ui.focus.a.b(ComposeModifiers.background(jP.s(androidx.compose.foundation.layout.a.i(fill,
                    radius, 1), om0.b(radius)), background, bj0.a), onFocused);
            composer.a0(-189715);
            // The focusRequester slot is masked with 0x70000 and compared to 131072, its upper
            // mark; Yg(4, focusRequester) is rebuilt then or when the slot is empty.
            int requesterChanged = (0x70000 & $dirty) == 131072 ? 1 : 0;
            Object cachedProperties = composer.P();
            if (requesterChanged != 0 || cachedProperties == empty) {
                cachedProperties = new Yg(4, focusRequester);
                composer.k0(cachedProperties);
            }
            rG properties = (rG) cachedProperties;
            composer.r(false);
            Modifier withProperties = androidx.compose.ui.focus.a.a(requested, properties);
            composer.a0(-187861);
            // The click object is rebuilt when either value it captures changed: onClick (0x380000
            // equal to 1048576) or description (0x380 equal to 256).
            int clickChanged = ((0x380000 & $dirty) == 1048576 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0);
            Object cachedClick = composer.P();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new Or0(0, description, onClick);
                composer.k0(cachedClick);
            }
            qG click = (qG) cachedClick;
            composer.r(false);
            // Or0 receives the description key and onClick, so the callback gets the row's own
            // key.
            Modifier clickable = androidx.compose.foundation.layout.a.i(Zd.Z(withProperties, interactionSource, click, true), 14, 10);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = um0.b(J9.a, centerVertically, composer, 48);
            int compoundKey = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = iP.T(composer, clickable);
            ComposeOps constructor = Dn.b;
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, rowPolicy);
            ug0.q(composer, Dn.e, localMap);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), compoundKey)) {
                K8.r(compoundKey, composer, compoundKey, setCompositeKey);
            }
            ug0.q(composer, Dn.d, materialized);
            // $dirty >> 3 & 0xe moves the icon slot into the first slot of ak0.a; 0x180 sets both
            // bits of its third slot, the constant 22.
            ak0.a(icon, content, 22, null, composer, $dirty >> 3 & 0xe | 0x180);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, 16));
            androidx.compose.ui.text.TextStyle bodyStyle = Typography.body;
            if (!(1.0F > 0.0)) {
                String message = K8.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The title is weighted with fill true and takes the free width, so the marker that
            // follows stays at the row's end.
            KC0.b(title, new LayoutWeightElement(Ih0.e(1.0F, Float.MAX_VALUE), true), content, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, bodyStyle, composer, $dirty & 0xe, 3072, 57336);
            composer.a0(-1171052184);
            // mainSettings passes unread with $default 0 only for Notifications and Updates; every
            // other row uses $default 128, which forces unread false.
            if (unread) {
                SidebarKt.Divider(null, composer, 0, 1);
            }
            composer.r(false);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            // Pr0 receives all eight values plus the original $changed and $default.
            scope.d = new Pr0(title, icon, description, subtitle, onFocused, focusRequester, onClick, unread, $changed, $default);
        }
    }

    public static final void reportProblemSection(int $changed, Composer composer) {
        composer.c0(590986047);
        if ($changed == 0 && composer.F()) {
            composer.U();
        } else {
            // The Repository is the one settingsRoute provides through ScreenSizes.LocalRepository
            // around its content.
            Repository repository = (Repository) composer.l(ScreenSizes.LocalRepository);
            composer.a0(-1928190664);
            Object cachedSource = composer.P();
            EmptyMarker empty = Hn.a;
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == empty ? K8.f(composer) : cachedSource);
            composer.r(false);
            State focused = L5.J(interactionSource, composer, 6);
            ModifierCompanion base = ModifierCompanion.b;
            Modifier tracked = ScreenSizes.trackFocus(composer, androidx.compose.foundation.layout.c.f(base, 1.0F));
            float radius = 12;
            // The value repository.requester returns for the id "general:report" is applied to the
            // card through focus.a.b, tying this card to that id inside the Repository.
            Modifier card = androidx.compose.ui.focus.a.b(h70.h(ComposeModifiers.background(jP.s(tracked, om0.b(radius)),
                    ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.focusedCardBackground : cardBackgroundColor, bj0.a),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? Hl.c : cardBorderColor, om0.b(radius)),
                    repository.requester("general:report"));
            composer.a0(-1928175292);
            boolean repositoryChanged = composer.i(repository);
            Object cachedClick = composer.P();
            if (repositoryChanged || cachedClick == empty) {
                // k2(repository, 8) is rebuilt when composer.i(repository) reports a change;
                // settingsRoute builds the same class with 7 for its back handler.
                cachedClick = new k2(repository, 8);
                composer.k0(cachedClick);
            }
            qG onClick = (qG) cachedClick;
            composer.r(false);
            Modifier content = androidx.compose.foundation.layout.a.i(Zd.Z(card, interactionSource, onClick, true), 20, 13);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = um0.b(J9.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            CompositionLocals rowLocals = composer.n();
            Modifier rowModifier = iP.T(composer, content);
            ComposeOps constructor = Dn.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ComposeSlot setMeasurePolicy = Dn.f;
            ug0.q(composer, setMeasurePolicy, rowPolicy);
            ComposeSlot setLocalMap = Dn.e;
            ug0.q(composer, setLocalMap, rowLocals);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), rowKey)) {
                K8.r(rowKey, composer, rowKey, setCompositeKey);
            }
            ComposeSlot setModifier = Dn.d;
            ug0.q(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                String message = K8.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(Ih0.e(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy columnPolicy = Zl.a(J9.b, cf.G, composer, 0);
            int columnKey = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnModifier = iP.T(composer, element);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, columnPolicy);
            ug0.q(composer, setLocalMap, columnLocals);
            if (composer.O || !jP.h(composer.P(), columnKey)) {
                K8.r(columnKey, composer, columnKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, columnModifier);
            androidx.compose.ui.text.TextStyle titleStyle = Typography.itemTitle;
            KC0.b("Report a problem", null, ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 6, 0, 65530);
            androidx.compose.ui.text.TextStyle captionStyle = Typography.caption;
            KC0.b("Scan a code with your phone and tell us what went wrong. The TV attaches its versions and counts \u2014 never your logins or what you watch.",
                    null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 6, 0, 65530);
            composer.r(true);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, 16));
            androidx.compose.ui.text.TextStyle bodyStyle = Typography.body;
            // Unlike the toggle cards, the trailing text here is a fixed "Open" in accent with no
            // state behind it.
            KC0.b("Open", null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 6, 0, 65530);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new g2($changed, 21);
        }
    }

    public static final void pageHeader(String icon, String title, String lede, Composer composer, int $changed) {
        composer.c0(1525444055);
        int $dirty;
        // icon, title and lede occupy slots 0x6, 0x30 and 0x180.
        if (($changed & 6) == 0) {
            $dirty = (composer.g(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.g(title) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.g(lede) ? 256 : 128;
        }
        // 0x93 keeps bit 0x1 and the upper bit of the three slots; 146 (0x92) is the value when
        // all three hold their lower marks.
        if (($dirty & 0x93) == 146 && composer.F()) {
            composer.U();
        } else {
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            ModifierCompanion base = ModifierCompanion.b;
            MeasurePolicy rowPolicy = um0.b(J9.a, centerVertically, composer, 48);
            int compoundKey = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = iP.T(composer, base);
            ComposeOps constructor = Dn.b;
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, rowPolicy);
            ug0.q(composer, Dn.e, localMap);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), compoundKey)) {
                K8.r(compoundKey, composer, compoundKey, setCompositeKey);
            }
            ug0.q(composer, Dn.d, materialized);
            // $dirty & 0xe forwards the icon slot as ak0.a's first slot; 0x180 covers its third
            // slot, the constant 30.
            ak0.a(icon, ColorSchemeKeys.accent, 30, null, composer, $dirty & 0xe | 0x180);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, 14));
            int align;
            // align keeps the value of sectionTitleStyle so the lede style below reuses it as its
            // weight.
            androidx.compose.ui.text.TextStyle titleStyle = fD0.a(Typography.pageTitle, 0L, si0.i(32), null, new androidx.compose.ui.text.font.FontWeight(align = sectionTitleStyle), null, 0L, 0L, null,
                    null, 16777205);
            KC0.b(title, null, ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, $dirty >> 3 & 0xe, 0, 65530);
            float gap = 18;
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, gap));
            // A divider-colored block built with 26 and 1.5 separates title and lede, with a
            // spacer of gap 18 on each side.
            ge.a(ComposeModifiers.background(androidx.compose.foundation.layout.c.q(androidx.compose.foundation.layout.c.h(base,
                    26), (float) 1.5), ColorSchemeKeys.divider, bj0.a), composer, 0);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, gap));
            androidx.compose.ui.text.TextStyle ledeStyle = fD0.a(Typography.caption, 0L, 0L, null, new androidx.compose.ui.text.font.FontWeight(align), null, 0L, 0L, null, null, 16777207);
            // $dirty >> 6 & 0xe forwards the lede slot the same way, e.g. 256 arrives as 4; the
            // lede passes 2 and 1 in two integer slots where the title passes 0.
            KC0.b(lede, null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ledeStyle, composer, $dirty >> 6 & 0xe, 3120, 55290);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new Bh(icon, title, lede, $changed, 9);
        }
    }

    public static final void providerCard(SavedProvider provider, Routes vm, rG onEdit, String healthLine, String problem,
            ProviderStats stats, Composer composer, int $changed) {
        composer.c0(1531545085);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(provider) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // vm's slot is 0x30; bit 0x40 of $changed selects composer.i over composer.g.
            $dirty |= ((($changed & 0x40) == 0) ? composer.g(vm) : composer.i(vm)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(onEdit) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.g(healthLine) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.g(problem) ? 16384 : 8192;
        }
        // stats takes slot 0x30000; $dirty2 is the final mask used for every check and cache key
        // below.
        int $dirty2 = (0x30000 & $changed) == 0 ? $dirty | (composer.g(stats) ? 131072 : 65536) : $dirty;
        // 0x12493 keeps bit 0x1 and the upper bit of the six slots; 74898 (0x12492) means every
        // slot holds its lower mark.
        if ((0x12493 & $dirty2) == 74898 && composer.F()) {
            composer.U();
        } else {
            // An unparsable provider color falls back to the accent color.
            Object parsed;
            // Color.parseColor throws for a string it cannot read; since the catch takes any
            // Throwable, every failure in this block ends as the value from ug0.f(t).
            try {
                long color = Mh0.c(Color.parseColor(provider.getColorHex()));
                parsed = new Hl(color);
            } catch (Throwable t) {
                parsed = ug0.f(t);
            }
            long accent = ColorSchemeKeys.accent;
            Hl fallback = new Hl(accent);
            // Example: a hex such as "#FF5722" yields that color in brandColor, while an unknown
            // string like "orange-ish" makes the block fail and the accent is used.
            Hl brandColor = (Hl) (parsed instanceof kotlin.Result.Failure ? fallback : parsed);
            composer.a0(108528454);
            Object cachedRequester = composer.P();
            EmptyMarker empty = Hn.a;
            if (cachedRequester == empty) {
                // The BringIntoViewRequester is created once per slot, so the same instance is
                // attached to the card and handed to the focus handler.
                cachedRequester = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.k0(cachedRequester);
            }
            androidx.compose.foundation.relocation.BringIntoViewRequester bringIntoView = (androidx.compose.foundation.relocation.BringIntoViewRequester) cachedRequester;
            composer.r(false);
            Object cachedScope = composer.P();
            if (cachedScope == empty) {
                // The scope from Mh0.E(composer) is wrapped in a ko and stored; its field s is the
                // scope passed to the focus handler.
                CoroutineScope compositionScope = Mh0.E(composer);
                ko holder = new ko(compositionScope);
                composer.k0(holder);
                cachedScope = holder;
            }
            CoroutineScope coroutineScope = ((ko) cachedScope).s;
            ModifierCompanion base = ModifierCompanion.b;
            Modifier relocatable = androidx.compose.foundation.relocation.a.a(androidx.compose.foundation.layout.c.f(base, 1.0F), bringIntoView);
            composer.a0(108536281);
            // The focus handler is rebuilt when composer.i reports a change in either the
            // coroutine scope or the requester, the two values EventHandler captures.
            boolean focusChanged = composer.i(coroutineScope) | composer.i(bringIntoView);
            Object cachedFocus = composer.P();
            if (focusChanged || cachedFocus == empty) {
                cachedFocus = new EventHandler(coroutineScope, 10, bringIntoView);
                composer.k0(cachedFocus);
            }
            rG onFocusChanged = (rG) cachedFocus;
            composer.r(false);
            // EventHandler(coroutineScope, 10, bringIntoView) goes to focus.a.c with the
            // relocatable modifier, giving the focus callback both the scope and the requester.
            Modifier observed = androidx.compose.ui.focus.a.c(relocatable, onFocusChanged);
            float bottomPadding;
            // gap and bottomPadding share the value 10; gap also spaces the divider between the
            // header row and the stats row.
            float gap = bottomPadding = 10;
            Modifier padded = androidx.compose.foundation.layout.a.l(observed, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            nm0 shape = cardShape;
            Modifier clipped = jP.s(padded, shape);
            androidx.compose.ui.graphics.Shape rectangle = bj0.a;
            Modifier filled = ComposeModifiers.background(clipped, cardBackgroundColor, rectangle);
            float thin = 1;
            Modifier bordered = h70.h(filled, thin, cardBorderColor, shape);
            float inner = 12;
            Modifier content = androidx.compose.foundation.layout.a.i(bordered, 20, inner);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = J9.b;
            androidx.compose.ui.Alignment.Horizontal start = cf.G;
            MeasurePolicy columnPolicy = Zl.a(topArrangement, start, composer, 0);
            int columnKey = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnModifier = iP.T(composer, content);
            ComposeOps constructor = Dn.b;
            ApplierNode applier = composer.a;
            if (!(applier instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ComposeSlot setMeasurePolicy = Dn.f;
            ug0.q(composer, setMeasurePolicy, columnPolicy);
            ComposeSlot setLocalMap = Dn.e;
            ug0.q(composer, setLocalMap, columnLocals);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), columnKey)) {
                K8.r(columnKey, composer, columnKey, setCompositeKey);
            }
            ComposeSlot setModifier = Dn.d;
            ug0.q(composer, setModifier, columnModifier);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = J9.a;
            MeasurePolicy headerPolicy = um0.b(startArrangement, centerVertically, composer, 48);
            int headerKey = composer.P;
            CompositionLocals headerLocals = composer.n();
            Modifier headerModifier = iP.T(composer, base);
            if (!(applier instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, headerPolicy);
            ug0.q(composer, setLocalMap, headerLocals);
            if (composer.O || !jP.h(composer.P(), headerKey)) {
                K8.r(headerKey, composer, headerKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, headerModifier);
            RowScopeHolder rowScope = ym0.a;
            // The status dot is built with inner (12) and om0.a for its clip.
            Modifier dot = jP.s(androidx.compose.foundation.layout.c.n(base, inner), om0.a);
            long dotColor;
            // Only enabled providers show the brand color on the dot; disabled ones show
            // textSecondary, whatever their parsed color.
            if (provider.getEnabled()) {
                dotColor = brandColor.a;
            } else {
                dotColor = ColorSchemeKeys.textSecondary;
            }
            ge.a(ComposeModifiers.background(dot, dotColor, rectangle), composer, 0);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, 14));
            // rowScope.a(1.0F, true) gives the title column a weight of 1 with fill, so the switch
            // and buttons sit after it.
            Modifier weighted = rowScope.a(1.0F, true);
            MeasurePolicy titlePolicy = Zl.a(topArrangement, start, composer, 0);
            int titleKey = composer.P;
            CompositionLocals titleLocals = composer.n();
            Modifier titleModifier = iP.T(composer, weighted);
            if (!(applier instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, titlePolicy);
            ug0.q(composer, setLocalMap, titleLocals);
            if (composer.O || !jP.h(composer.P(), titleKey)) {
                K8.r(titleKey, composer, titleKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, titleModifier);
            String name = provider.getName();
            androidx.compose.ui.text.TextStyle nameStyle = fD0.a(Typography.itemTitle, 0L, si0.i(22), null, null, null, 0L, 0L, null, null, 16777213);
            long primary = ColorSchemeKeys.textPrimary;
            // 3072 goes to KC0.b's second changed value, as with the other one-line texts in this
            // class.
            KC0.b(name, null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 0, 3072,
                    57338);
            // The kind label is "Service login" when jP.h(provider.getKind(), "xtream") holds; any
            // other kind is shown as "Playlist (M3U)".
            String kind = jP.h(provider.getKind(), "xtream") ? "Service login" : "Playlist (M3U)";
            androidx.compose.ui.text.TextStyle captionStyle = Typography.caption;
            long secondary = ColorSchemeKeys.textSecondary;
            KC0.b(kind, null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                    65530);
            // z10.o is given true here, unlike the other slot reads in this class, which pass
            // false.
            Object cachedSwitchSource = z10.o(-841534561, composer, true);
            androidx.compose.foundation.interaction.MutableInteractionSource switchSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSwitchSource == empty ? K8.f(composer) : cachedSwitchSource);
            composer.r(false);
            State switchFocused = L5.J(switchSource, composer, 6);
            // The requester comes from sectionRegistry, so the switch's focus properties follow
            // whatever requester is provided there; Yg(5, requester) is rebuilt when composer.g
            // reports that requester as changed.
            androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) composer.l(sectionRegistry);
            composer.a0(-841520601);
            boolean requesterChanged = composer.g(requester);
            Object cachedProperties = composer.P();
            if (requesterChanged || cachedProperties == empty) {
                cachedProperties = new Yg(5, requester);
                composer.k0(cachedProperties);
            }
            rG properties = (rG) cachedProperties;
            composer.r(false);
            // The frame's border is 2.5 wide: Hl.f when the switch is not focused, textPrimary
            // when it is.
            Modifier switchFrame = androidx.compose.foundation.layout.a.i(h70.h(androidx.compose.ui.focus.a.a(base, properties), (float) 2.5,
                    !((Boolean) switchFocused.getValue()).booleanValue() ? Hl.f : primary, om0.a()), 6, 2);
            MeasurePolicy switchPolicy = ge.e(cf.u, false);
            int switchKey = composer.P;
            CompositionLocals switchLocals = composer.n();
            Modifier switchModifier = iP.T(composer, switchFrame);
            if (!(applier instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, switchPolicy);
            ug0.q(composer, setLocalMap, switchLocals);
            if (composer.O || !jP.h(composer.P(), switchKey)) {
                K8.r(switchKey, composer, switchKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, switchModifier);
            boolean enabled = provider.getEnabled();
            composer.a0(-1509735276);
            // toggleChanged is 1 when the vm slot holds 32, or bit 0x40 is set and composer.i(vm)
            // is true, or the provider slot holds 4. servicesSection always sets 0x40, so for its
            // cards composer.i(vm) decides whenever the vm slot is not 32.
            int vmBits = $dirty2 & 0x70;
            int toggleVmChanged;
            if (vmBits != 32 && (($dirty2 & 0x40) == 0 || !composer.i(vm))) {
                toggleVmChanged = 0;
            } else {
                toggleVmChanged = 1;
            }
            int providerBits = $dirty2 & 0xe;
            int toggleChanged = toggleVmChanged | (providerBits == 4 ? 1 : 0);
            Object cachedToggle = composer.P();
            if (toggleChanged != 0 || cachedToggle == empty) {
                // EventHandler(vm, 11, provider) is the toggle callback for the control whose
                // checked value is provider.getEnabled().
                cachedToggle = new EventHandler(vm, 11, provider);
                composer.k0(cachedToggle);
            }
            rG onToggle = (rG) cachedToggle;
            composer.r(false);
            // The control shares switchSource with the focus State above, so the frame border
            // follows the control's focus.
            androidx.compose.material3.a.a(enabled, onToggle, null, null, false, null, switchSource, composer, 1572864);
            composer.r(true);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, inner));
            composer.a0(-841506550);
            // editChanged watches the onEdit slot (0x380 equal to 256) and the provider slot, the
            // two values ActionCallable(onEdit, 25, provider) holds.
            int editChanged = (($dirty2 & 0x380) == 256 ? 1 : 0) | (providerBits == 4 ? 1 : 0);
            Object cachedEdit = composer.P();
            if (editChanged != 0 || cachedEdit == empty) {
                cachedEdit = new ActionCallable(onEdit, 25, provider);
                composer.k0(cachedEdit);
            }
            qG onEditClick = (qG) cachedEdit;
            composer.r(false);
            // 221238 is 0x36036: it sets the label (0x6), primary (0x30), icon (0x6000) and
            // compact (0x30000) slots. $default 12 = 4 | 8 defaults enabled to true and modifier
            // to base, so Edit and Remove are always enabled here.
            actionButton("Edit", false, false, null, "pencil", true, onEditClick, composer, 221238, 12);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, inner));
            composer.a0(-841501779);
            int removeVmChanged;
            // The remove callback repeats the vm test of the toggle, so ActionCallable(vm, 26,
            // provider) is rebuilt on the same vm or provider change.
            if (vmBits != 32 && (($dirty2 & 0x40) == 0 || !composer.i(vm))) {
                removeVmChanged = 0;
            } else {
                removeVmChanged = 1;
            }
            int removeChanged = (providerBits == 4 ? 1 : 0) | removeVmChanged;
            Object cachedRemove = composer.P();
            if (removeChanged != 0 || cachedRemove == empty) {
                cachedRemove = new ActionCallable(vm, 26, provider);
                composer.k0(cachedRemove);
            }
            qG onRemoveClick = (qG) cachedRemove;
            composer.r(false);
            actionButton("Remove", false, false, null, "trash", true, onRemoveClick, composer, 221238, 12);
            composer.r(true);
            Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, gap));
            ge.a(ComposeModifiers.background(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(base,
                    1.0F), thin), ColorSchemeKeys.divider, rectangle), composer, 0);
            Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, gap));
            Modifier statsFrame = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.f(base, 1.0F));
            MeasurePolicy statsPolicy = um0.b(startArrangement, centerVertically, composer, 48);
            int statsKey = composer.P;
            CompositionLocals statsLocals = composer.n();
            Modifier statsModifier = iP.T(composer, statsFrame);
            if (!(applier instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, statsPolicy);
            ug0.q(composer, setLocalMap, statsLocals);
            if (composer.O || !jP.h(composer.P(), statsKey)) {
                K8.r(statsKey, composer, statsKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, statsModifier);
            String programs = "\u2014";
            // Counts use String.format("%,d") in the default locale, so 12345 reads "12,345" in an
            // English locale; with stats null, Channels, Movies and Series show an em dash.
            statRow("tv", "Channels",
                    stats != null ? String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(stats.channels)}, 1)) : "\u2014",
                    rowScope.a(1.0F, true), 0L, composer, 54, 16);
            shortDivider(0, composer);
            statRow("clapper", "Movies",
                    stats != null ? String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(stats.movies)}, 1)) : "\u2014",
                    rowScope.a(1.0F, true), 0L, composer, 54, 16);
            shortDivider(0, composer);
            statRow("film", "Series",
                    stats != null ? String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(stats.series)}, 1)) : "\u2014",
                    rowScope.a(1.0F, true), 0L, composer, 54, 16);
            shortDivider(0, composer);
            // Guide programs differs: with stats present, a count of 0 or less reads "None" rather
            // than "0"; with stats null it keeps the em dash.
            if (stats != null) {
                int programCount = stats.programs;
                programs = programCount > 0 ? String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(programCount)}, 1)) : "None";
            }
            // Its weight is 1.25 against 1.0 for the other four entries, giving the longer label a
            // larger share of the row.
            statRow("layers", "Guide programs", programs, rowScope.a(1.25F, true), 0L, composer, 54, 16);
            shortDivider(0, composer);
            // Status precedence: a disabled provider reads "Off" in textSecondary even with a
            // problem; otherwise a non-null problem reads "Sync problem" in warning color;
            // otherwise "Active" in accent. This call passes $default 0, so its color is used as
            // given.
            statRow("pulse", "Status", !provider.getEnabled() ? "Off" : problem != null ? "Sync problem" : "Active",
                    rowScope.a(1.0F, true), !provider.getEnabled() ? secondary : problem != null ? ColorSchemeKeys.warning : accent,
                    composer, 54, 0);
            composer.r(true);
            String note;
            // With problem non-null, note is the result of K8.w on "Didn’t finish: ", problem and
            // " (nothing was lost)"; with problem null it falls back to healthLine, and with both
            // null no note is drawn.
            if (problem == null || (note = K8.w("Didn\u2019t finish: ", problem, " (nothing was lost)")) == null) {
                note = healthLine;
            }
            composer.a0(1720116674);
            if (note != null) {
                Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, 8));
                androidx.compose.ui.text.TextStyle noteStyle = fD0.a(captionStyle, 0L, si0.i(12), null, null, null, 0L, 0L, null, null, 16777213);
                // The note is drawn in warning color only when problem is non-null; a healthLine
                // note uses textSecondary.
                KC0.b(note, null, problem != null ? ColorSchemeKeys.warning : secondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 2, 0, null, noteStyle, composer, 0, 3072, 57338);
            }
            composer.r(false);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            // Tg receives all six inputs and the original $changed, not $dirty2.
            scope.d = new Tg(provider, vm, onEdit, healthLine, problem, stats, $changed);
        }
    }

    public static final void settingsRoute(qG onAddService, rG onEditService, rG onSync, vG onRetry, Routes vm, Composer composer,
            int $changed) {
        composer.c0(1063484549);
        int $dirty;
        if (($changed & 6) == 0) {
            // The four callbacks fill slots 0x6 to 0xc00 through composer.i.
            $dirty = (composer.i(onAddService) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int minCapacity = 16;
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(onEditService) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(onSync) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.i(onRetry) ? 2048 : 1024;
        }
        Routes viewModel;
        // vm's slot (0x6000) is never compared; when its bits are clear, 0x2000 is ORed in for
        // this check only. 0x2493 keeps bit 0x1 and the upper bit of all five slots, and 9362
        // (0x2492) means all five hold their lower marks.
        if ((((($changed & 0x6000) == 0) ? $dirty | 0x2000 : $dirty) & 0x2493) == 9362 && composer.F()) {
            composer.U();
            viewModel = vm;
        } else {
            composer.W();
            EmptyMarker empty = Hn.a;
            // When bit 0x1 of $changed is set and composer.D() is false, the passed vm is kept;
            // otherwise a Routes instance is obtained from the ViewModelStoreOwner.
            if (($changed & 1) != 0 && !composer.D()) {
                composer.U();
                viewModel = vm;
            } else {
                composer.b0(1729797275);
                androidx.lifecycle.ViewModelStoreOwner owner = WW.a(composer);
                // Without a ViewModelStoreOwner in scope this throws IllegalStateException, so
                // settingsRoute must be composed under one.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // Owners implementing HasDefaultViewModelProviderFactory supply their default
                // CreationExtras; any other owner gets CreationExtras.Empty.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel created = xk0.s(Routes.class, owner, extras, composer);
                composer.r(false);
                viewModel = (Routes) created;
            }
            composer.s();
            Object[] inputs = new Object[0];
            composer.a0(-115441405);
            Object cachedInit = composer.P();
            if (cachedInit == empty) {
                cachedInit = new p2(23);
                composer.k0(cachedInit);
            }
            qG init = (qG) cachedInit;
            composer.r(false);
            // selected is a MutableState from ak0.s with no inputs and p2(23) as initializer; its
            // String value is the selected section key used throughout this method.
            MutableState selected = (MutableState) ak0.s(inputs, null, init, composer, 3072, 6);
            // One focus requester per settings section, in section order.
            composer.a0(-115425449);
            Object cachedRequesters = composer.P();
            if (cachedRequesters == empty) {
                Iterable sections;
                int capacity;
                // The initial capacity is the value from PY.i0(Bl.m0(settingsSections, 10)), but
                // never below minCapacity, 16.
                LinkedHashMap requesterMap = new LinkedHashMap<>((capacity = PY.i0(Bl.m0(sections = settingsSections, 10))) >= 16
                        ? capacity : minCapacity);
                cachedRequesters = requesterMap;
                // The map is filled only when the slot is empty, so each section key keeps the
                // same FocusRequester for as long as this slot lives.
                for (Object section : sections) {
                    requesterMap.put(section, new androidx.compose.ui.focus.FocusRequester());
                }
                composer.k0(cachedRequesters);
            }
            Map requesters = (Map) cachedRequesters;
            Object cachedFirst = z10.o(-115422916, composer, false);
            // firstRequester is reused from its slot, or created by K8.e(composer) when the slot
            // is empty.
            androidx.compose.ui.focus.FocusRequester firstRequester = (androidx.compose.ui.focus.FocusRequester) (cachedFirst == empty ? K8.e(composer) : cachedFirst);
            Object cachedPending = z10.o(-115415065, composer, false);
            if (cachedPending == empty) {
                // pending is a SnapshotStateList, so reading isEmpty() further down makes
                // hasPending follow additions and removals made through the Repository it is
                // handed to.
                cachedPending = new androidx.compose.runtime.snapshots.SnapshotStateList();
                composer.k0(cachedPending);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList pending = (androidx.compose.runtime.snapshots.SnapshotStateList) cachedPending;
            Object cachedPins = z10.o(-115412179, composer, false);
            if (cachedPins == empty) {
                // pinState is a plain HashMap, not snapshot state, so changing it does not by
                // itself cause this composable to run again.
                cachedPins = new HashMap<>();
                composer.k0(cachedPins);
            }
            HashMap pinState = (HashMap) cachedPins;
            Object cachedActive = z10.o(-115409879, composer, false);
            if (cachedActive == empty) {
                // activeId starts as null and is observed below as the key of the first effect.
                cachedActive = aj0.x(null, cf.l0);
                composer.k0(cachedActive);
            }
            MutableState activeId = (MutableState) cachedActive;
            Object cachedRepository = z10.o(-115407845, composer, false);
            if (cachedRepository == empty) {
                // The Repository is created once and shares pending and pinState with this method;
                // Qr0 holds activeId and selected, the two MutableStates it can reach.
                cachedRepository = new Repository(pending, pinState, new Qr0(activeId, selected, 0));
                composer.k0(cachedRepository);
            }
            Repository repository = (Repository) cachedRepository;
            composer.r(false);
            Object active = activeId.getValue();
            composer.a0(-115397669);
            // Each of the four effect objects below (Ur0, Vr0, Wr0, Xr0) is cached, rebuilt when
            // composer.i or composer.g reports a change in what it captures, and passed to Mh0.m
            // together with the value it is keyed on.
            boolean activeChanged = composer.i(repository) | composer.i(requesters);
            Object cachedActiveEffect = composer.P();
            if (activeChanged || cachedActiveEffect == empty) {
                cachedActiveEffect = new Ur0(activeId, repository, requesters, null);
                composer.k0(cachedActiveEffect);
            }
            vG activeEffect = (vG) cachedActiveEffect;
            composer.r(false);
            Mh0.m(composer, activeEffect, active);
            // ready observes AppState.loadingState; its current Boolean is the key for Vr0.
            State ready = aj0.h(AppState.loadingState, composer);
            Boolean readyValue = (Boolean) ready.getValue();
            composer.a0(-115382337);
            boolean readyChanged = composer.g(ready) | composer.g(selected) | composer.i(repository) | composer.i(requesters);
            Object cachedReadyEffect = composer.P();
            if (readyChanged || cachedReadyEffect == empty) {
                cachedReadyEffect = new Vr0(repository, requesters, ready, selected, null);
                composer.k0(cachedReadyEffect);
            }
            vG readyEffect = (vG) cachedReadyEffect;
            composer.r(false);
            Mh0.m(composer, readyEffect, readyValue);
            // target is the current value of repository.target, the key for Wr0.
            String target = (String) repository.target.getValue();
            composer.a0(-115370611);
            boolean targetChanged = composer.i(repository);
            Object cachedTargetEffect = composer.P();
            if (targetChanged || cachedTargetEffect == empty) {
                cachedTargetEffect = new Wr0(repository, null);
                composer.k0(cachedTargetEffect);
            }
            vG targetEffect = (vG) cachedTargetEffect;
            composer.r(false);
            Mh0.m(composer, targetEffect, target);
            // connected is true only when the observed account status is a ConnectedStatus.
            boolean connected = aj0.h(AppState.accountStateShared, composer).getValue() instanceof ConnectedStatus;
            composer.a0(-115354684);
            Object cachedWasConnected = composer.P();
            if (cachedWasConnected == empty) {
                // Created only when the slot is empty, the array holds the connected value seen at
                // first composition; every Xr0 built afterwards receives this same array along
                // with the current value.
                cachedWasConnected = new boolean[]{connected};
                composer.k0(cachedWasConnected);
            }
            boolean[] wasConnected = (boolean[]) cachedWasConnected;
            composer.r(false);
            Boolean connectedKey = connected;
            composer.a0(-115351491);
            boolean reconnectChanged = composer.i(wasConnected) | composer.h(connected) | composer.i(repository) | composer.g(selected)
                    | composer.i(requesters);
            Object cachedReconnect = composer.P();
            if (reconnectChanged || cachedReconnect == empty) {
                cachedReconnect = new Xr0(wasConnected, connected, pending, repository, requesters, selected, null);
                composer.k0(cachedReconnect);
            }
            vG reconnectEffect = (vG) cachedReconnect;
            composer.r(false);
            Mh0.m(composer, reconnectEffect, connectedKey);
            // hasPending is true while pending holds any entry; LF0.a gets it with the
            // k2(repository, 7) callback.
            boolean hasPending = !pending.isEmpty();
            composer.a0(-115340274);
            boolean backChanged = composer.i(repository);
            Object cachedBack = composer.P();
            if (backChanged || cachedBack == empty) {
                cachedBack = new k2(repository, 7);
                composer.k0(cachedBack);
            }
            qG onBack = (qG) cachedBack;
            composer.r(false);
            LF0.a(hasPending, onBack, composer, 0);
            // The requester for the selected key is taken with PY.h0 from the same map
            // mainSettings uses for its rows.
            Zd.c((androidx.compose.ui.focus.FocusRequester) PY.h0((String) selected.getValue(), requesters), composer, 0);
            // The Repository is provided as ScreenSizes.LocalRepository to the whole
            // SettingsScreenContent tree, where reportProblemSection reads it; the content also
            // gets the callbacks, requesters, selection, pending list and the resolved viewModel.
            h70.a(ScreenSizes.LocalRepository.provides(repository), Zd.O(1182368069, new SettingsScreenContent(onSync, requesters, firstRequester, repository,
                    selected, pending, onRetry, viewModel, onAddService, onEditService), composer), composer, 56);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            // Li receives viewModel, the instance resolved here, rather than the vm argument.
            scope.d = new Li(onAddService, onEditService, onSync, onRetry, viewModel, $changed);
        }
    }

    public static final void servicesSection(Routes vm, qG onAddService, rG onEditService, Composer composer, int $changed) {
        composer.c0(811882303);
        int $dirty;
        if (($changed & 6) == 0) {
            // vm, onAddService and onEditService take slots 0x6, 0x30 and 0x180; bit 0x8 selects
            // composer.i for vm.
            $dirty = (((($changed & 8) == 0) ? composer.g(vm) : composer.i(vm)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(onAddService) ? 32 : 16;
        }
        int $dirty2 = ($changed & 0x180) == 0 ? $dirty | (composer.i(onEditService) ? 256 : 128) : $dirty;
        // 0x93 keeps bit 0x1 and the upper bit of the three slots; 146 means all three hold their
        // lower marks.
        if (($dirty2 & 0x93) == 146 && composer.F()) {
            composer.U();
        } else {
            // Four States are observed from vm: the provider list, the syncing flag, a status
            // notice and a stats map keyed by provider id.
            State providers = aj0.h(vm.providers.providersState(), composer);
            State syncing = aj0.h(vm.syncing, composer);
            State notice = aj0.h(vm.status, composer);
            State stats = aj0.h(vm.stats, composer);
            ModifierCompanion base = ModifierCompanion.b;
            Modifier scrolled = Hg0.y(androidx.compose.foundation.layout.c.c, Hg0.t(composer));
            float horizontal = 40;
            float top = 14;
            Modifier padded = androidx.compose.foundation.layout.a.k(scrolled, horizontal, top, horizontal, 24);
            MeasurePolicy columnPolicy = Zl.a(J9.b, cf.G, composer, 0);
            int columnKey = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnModifier = iP.T(composer, padded);
            ComposeOps constructor = Dn.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ComposeSlot setMeasurePolicy = Dn.f;
            ug0.q(composer, setMeasurePolicy, columnPolicy);
            ComposeSlot setLocalMap = Dn.e;
            ug0.q(composer, setLocalMap, columnLocals);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), columnKey)) {
                K8.r(columnKey, composer, columnKey, setCompositeKey);
            }
            ComposeSlot setModifier = Dn.d;
            ug0.q(composer, setModifier, columnModifier);
            // 438 marks all three of pageHeader's string slots, as in generalSettings.
            pageHeader("layers", "Services", "Manage your services and their guide data.", composer, 438);
            Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, 16));
            float gap = 10;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaced = J9.g(gap);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy buttonsPolicy = um0.b(spaced, centerVertically, composer, 54);
            int buttonsKey = composer.P;
            CompositionLocals buttonsLocals = composer.n();
            Modifier buttonsModifier = iP.T(composer, base);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, buttonsPolicy);
            ug0.q(composer, setLocalMap, buttonsLocals);
            if (composer.O || !jP.h(composer.P(), buttonsKey)) {
                K8.r(buttonsKey, composer, buttonsKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, buttonsModifier);
            // All four buttons are enabled only while syncing is false. $dirty2 << 15 & 0x380000
            // moves onAddService's slot (0x70) into actionButton's onClick slot; 0x6036 sets the
            // label, primary and icon slots; $default 40 = 8 | 32 defaults modifier and compact.
            actionButton("Add a service", true, !(Boolean) syncing.getValue(), null, "plus", false, onAddService, composer,
                    $dirty2 << 15 & 0x380000 | 0x6036, 40);
            boolean syncIdle = !(Boolean) syncing.getValue();
            composer.a0(1496473211);
            int vmBits = $dirty2 & 0xe;
            // syncChanged is 1 when the vm slot holds 4, or bit 0x8 is set and composer.i(vm) is
            // true; the backup and restore references repeat this test.
            int syncChanged = vmBits != 4 && (($dirty2 & 8) == 0 || !composer.i(vm)) ? 0 : 1;
            Object cachedSync = composer.P();
            EmptyMarker empty = Hn.a;
            if (syncChanged != 0 || cachedSync == empty) {
                // f5 is a bound reference to Routes.syncAll with no arguments; backupServices and
                // restoreServices get their own f5 in the same way.
                f5 reference = new f5(0, vm, Routes.class, "syncAll", "syncAll()V", 0, 11);
                composer.k0(reference);
                cachedSync = reference;
            }
            EG syncAll = (EG) cachedSync;
            composer.r(false);
            // 24630 is 0x6036 again, but without onClick bits, so actionButton compares the cached
            // reference itself.
            actionButton("Sync all guides", false, syncIdle, null, "sync", false, (qG) syncAll, composer, 24630, 40);
            boolean backupIdle = !(Boolean) syncing.getValue();
            composer.a0(1496476482);
            int backupChanged;
            if (vmBits != 4 && (($dirty2 & 8) == 0 || !composer.i(vm))) {
                backupChanged = 0;
            } else {
                backupChanged = 1;
            }
            Object cachedBackup = composer.P();
            if (backupChanged != 0 || cachedBackup == empty) {
                f5 reference = new f5(0, vm, Routes.class, "backupServices", "backupServices()V", 0, 12);
                composer.k0(reference);
                cachedBackup = reference;
            }
            EG backupServices = (EG) cachedBackup;
            composer.r(false);
            actionButton("Back up", false, backupIdle, null, "db", false, (qG) backupServices, composer, 24630, 40);
            boolean restoreIdle = !(Boolean) syncing.getValue();
            composer.a0(1496480131);
            int restoreChanged = vmBits != 4 && (($dirty2 & 8) == 0 || !composer.i(vm)) ? 0 : 1;
            Object cachedRestore = composer.P();
            if (restoreChanged != 0 || cachedRestore == empty) {
                f5 reference = new f5(0, vm, Routes.class, "restoreServices", "restoreServices()V", 0, 13);
                composer.k0(reference);
                cachedRestore = reference;
            }
            EG restoreServices = (EG) cachedRestore;
            composer.r(false);
            actionButton("Restore", false, restoreIdle, null, "history", false, (qG) restoreServices, composer, 24630, 40);
            composer.r(true);
            State retrying = aj0.h(vm.retrying, composer);
            String log = (String) aj0.h(vm.syncLog, composer).getValue();
            List logLines;
            if (log != null) {
                // logLines is gy0.e0 of the sync log, or the empty list when there is no log; the
                // same holds for the failure lines below.
                logLines = gy0.e0(log);
            } else {
                logLines = null;
            }
            List emptyList = kotlin.collections.CollectionsKt.emptyList();
            if (logLines == null) {
                logLines = emptyList;
            }
            String failures = (String) aj0.h(vm.syncFailures, composer).getValue();
            Iterable failureLines;
            if (failures != null) {
                failureLines = gy0.e0(failures);
            } else {
                failureLines = null;
            }
            Iterable problems = failureLines == null ? emptyList : failureLines;
            // latest is zl.A0 of the log lines and may be null, which leaves summary null.
            String latest = (String) zl.A0(logLines);
            String summary;
            if (latest != null) {
                // The summary comes from latest through gy0.j0 with ":", then ny0.L given "
                // (attempt " and " · attempt ", then gy0.j0 with ")".
                summary = gy0.j0(ny0.L(gy0.j0(latest, ":"), " (attempt ", " \u00b7 attempt "), ")");
            } else {
                summary = null;
            }
            // Precedence: while syncing, the text is "Syncing…" whatever the log says; otherwise,
            // while retrying, the summary and "retrying shortly" are joined with " · " by zl.F0;
            // otherwise the derived summary stands.
            if ((Boolean) syncing.getValue()) {
                summary = "Syncing\u2026";
            } else if ((Boolean) retrying.getValue()) {
                summary = zl.F0(V9.N0(new String[]{summary, "retrying shortly"}), " \u00b7 ", null, null, null, 62);
            }
            composer.a0(-779085753);
            // The summary line and the notice line each appear only when non-null, each preceded
            // by a gap spacer.
            if (summary != null) {
                Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, gap));
                androidx.compose.ui.text.TextStyle summaryStyle = Typography.caption;
                KC0.b(summary, null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        summaryStyle, composer, 0, 3072, 57338);
            }
            composer.r(false);
            String message = (String) notice.getValue();
            composer.a0(-779080330);
            if (message != null) {
                Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, gap));
                androidx.compose.ui.text.TextStyle messageStyle = Typography.caption;
                KC0.b(message, null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        messageStyle, composer, 0, 0, 65530);
            }
            composer.r(false);
            Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, 18));
            MeasurePolicy headerPolicy = um0.b(J9.a, centerVertically, composer, 48);
            int headerKey = composer.P;
            CompositionLocals headerLocals = composer.n();
            Modifier headerModifier = iP.T(composer, base);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, headerPolicy);
            ug0.q(composer, setLocalMap, headerLocals);
            if (composer.O || !jP.h(composer.P(), headerKey)) {
                K8.r(headerKey, composer, headerKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, headerModifier);
            if (!(1.0F > 0.0)) {
                String weightMessage = K8.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(weightMessage.toString());
            }
            // configuredServicesSection gets a weighted modifier with fill true, so it takes the
            // free width and the count pill sits at the row's end; $changed 6 marks its first
            // slot.
            configuredServicesSection(Modifier.wrap(new LayoutWeightElement(Ih0.e(1.0F, Float.MAX_VALUE), true)), composer, 6);
            List allProviders = (List) providers.getValue();
            int activeCount;
            // An empty Collection skips iteration; otherwise activeCount counts providers whose
            // getEnabled() is true.
            if (allProviders instanceof Collection && allProviders.isEmpty()) {
                activeCount = 0;
            } else {
                Iterator iterator = allProviders.iterator();
                activeCount = 0;
                while (iterator.hasNext()) {
                    // If the count wraps past Integer.MAX_VALUE to a negative value, Al.k0() is
                    // called and counting stops.
                    if (((SavedProvider) iterator.next()).getEnabled() && ++activeCount < 0) {
                        Al.k0();
                        throw null;
                    }
                }
            }
            Modifier pill = jP.s(base, om0.a());
            nm0 pillShape = om0.a();
            // top (14) and 6 are the values applied to the bordered pill.
            Modifier pillContent = androidx.compose.foundation.layout.a.i(h70.h(pill, 1, cardBorderColor, pillShape), top, 6);
            MeasurePolicy pillPolicy = um0.b(J9.a, centerVertically, composer, 48);
            int pillKey = composer.P;
            CompositionLocals pillLocals = composer.n();
            Modifier pillModifier = iP.T(composer, pillContent);
            ComposeOps pillConstructor = Dn.b;
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(pillConstructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, pillPolicy);
            ug0.q(composer, Dn.e, pillLocals);
            ComposeSlot pillCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), pillKey)) {
                K8.r(pillKey, composer, pillKey, pillCompositeKey);
            }
            ug0.q(composer, Dn.d, pillModifier);
            float dotSize = 8;
            // The dot is accent when at least one provider is enabled, textSecondary when none is.
            ge.a(ComposeModifiers.background(jP.s(androidx.compose.foundation.layout.c.n(base, dotSize), om0.a),
                    activeCount > 0 ? ColorSchemeKeys.accent : ColorSchemeKeys.textSecondary, bj0.a), composer, 0);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, dotSize));
            // Only a count of exactly one is singular: 1 gives "1 Service Active", 0 gives "0
            // Services Active", 3 gives "3 Services Active".
            String countLabel = activeCount == 1 ? "1 Service Active" : activeCount + " Services Active";
            androidx.compose.ui.text.TextStyle countStyle = Typography.caption;
            KC0.b(countLabel, null, ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    countStyle, composer, 0, 0, 65530);
            composer.r(true);
            composer.r(true);
            Vj0.e(composer, androidx.compose.foundation.layout.c.h(base, 12));
            composer.a0(-779049454);
            for (SavedProvider provider : (List<SavedProvider>) providers.getValue()) {
                // prefix is K8.j of the provider name and ": ", e.g. "Home" gives the prefix used
                // to pick that provider's lines.
                String prefix = K8.j(provider.getName(), ": ");
                Iterator failureIterator = problems.iterator();
                Object failureMatch;
                // The first failure line for which ny0.N(line, prefix, false) holds is kept, and
                // gy0.i0(line, prefix) becomes problem; no match leaves problem null.
                do {
                    if (!failureIterator.hasNext()) {
                        failureMatch = null;
                        break;
                    }
                    failureMatch = failureIterator.next();
                } while (!ny0.N((String) failureMatch, prefix, false));
                String failureLine = (String) failureMatch;
                String problem = failureLine != null ? gy0.i0(failureLine, prefix) : null;
                // The log is searched the same way, but over zl.x0(logLines) rather than logLines,
                // and the match becomes healthLine.
                Iterator logIterator = zl.x0(logLines).iterator();
                Object logMatch;
                do {
                    if (!logIterator.hasNext()) {
                        logMatch = null;
                        break;
                    }
                    logMatch = logIterator.next();
                } while (!ny0.N((String) logMatch, prefix, false));
                String logLine = (String) logMatch;
                // Stats come from the map by provider.getId(); a provider with no entry gets null,
                // shown as dashes. The changed value moves the vm slot from 0xe to 0x70, sets 0x40
                // so providerCard compares vm with composer.i, and keeps onEditService's 0x380
                // slot as providerCard's onEdit slot.
                providerCard(provider, vm, onEditService, logLine != null ? gy0.i0(logLine, prefix) : null, problem,
                        (ProviderStats) ((Map) stats.getValue()).get(provider.getId()), composer,
                        $dirty2 << 3 & 0x70 | 0x40 | $dirty2 & 0x380);
            }
            composer.r(false);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            // Bh gets variant 10 here; pageHeader builds the same class with 9.
            scope.d = new Bh(vm, onAddService, onEditService, $changed, 10);
        }
    }

    public static final void mainSettings(String selected, Map focusRequesters, androidx.compose.ui.focus.FocusRequester firstRequester, rG onSelect, Composer composer,
            int $changed) {
        composer.c0(458022104);
        int $dirty;
        if (($changed & 6) == 0) {
            // selected, focusRequesters, firstRequester and onSelect take slots 0x6, 0x30, 0x180
            // and 0xc00.
            $dirty = (composer.g(selected) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(focusRequesters) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.g(firstRequester) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.i(onSelect) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0x1 and the upper bit of the four slots; 1170 (0x492) means all four
        // hold their lower marks.
        if (($dirty & 0x493) == 1170 && composer.F()) {
            composer.U();
        } else {
            composer.a0(384439369);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.a0(-1882491131);
            Object cachedTouch = composer.P();
            if (cachedTouch == Hn.a) {
                // Touch devices that are not TV (leanback) devices get a scrollable menu.
                PackageManager packageManager = context.getPackageManager();
                // The check runs only when the slot is empty, so the device kind is decided once
                // and kept as a Boolean.
                cachedTouch = packageManager.hasSystemFeature("android.hardware.touchscreen")
                        && !packageManager.hasSystemFeature("android.software.leanback");
                composer.k0(cachedTouch);
            }
            boolean touchOnly = (Boolean) cachedTouch;
            composer.r(false);
            composer.r(false);
            Modifier base = ModifierCompanion.b;
            Modifier sized = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.q(base,
                    248), 1.0F), 12, 6, 0.0F, 14, 4);
            nm0 shape = cardShape;
            Modifier clipped = jP.s(sized, shape);
            androidx.compose.ui.graphics.Shape rectangle = bj0.a;
            Modifier panel = androidx.compose.foundation.layout.a.j(h70.h(ComposeModifiers.background(clipped, cardBackgroundColor,
                    rectangle), 1, cardBorderColor, shape), 0.0F, 8, 1);
            composer.a0(-1200376429);
            // Only touch-only devices get Hg0.y(base, Hg0.t(composer)) combined onto the panel;
            // all other devices combine plain base.
            Modifier scroll = touchOnly ? Hg0.y(base, Hg0.t(composer)) : base;
            composer.r(false);
            Modifier combined = panel.i(scroll);
            MeasurePolicy columnPolicy = Zl.a(J9.b, cf.G, composer, 0);
            int compoundKey = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = iP.T(composer, combined);
            ComposeOps constructor = Dn.b;
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, columnPolicy);
            ug0.q(composer, Dn.e, localMap);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), compoundKey)) {
                K8.r(compoundKey, composer, compoundKey, setCompositeKey);
            }
            ug0.q(composer, Dn.d, materialized);
            // $changed 54 with $default 0 passes first as true; later headers pass $default 2,
            // which makes first false.
            sectionHeader("Personal", true, composer, 54, 0);
            androidx.compose.ui.focus.FocusRequester accountRequester = (androidx.compose.ui.focus.FocusRequester) PY.h0("account", focusRequesters);
            int shifted = $dirty << 9;
            // Shifting $dirty left by 9 lines mainSettings' slots up with settingsRow's: selected
            // (0xe) becomes subtitle (0x1c00), firstRequester (0x380) becomes focusRequester
            // (0x70000), onSelect (0x1c00) becomes onClick (0x380000). 0x1b6 sets both bits of the
            // title, icon and description slots, the constants. onFocused's slot (0xe000) is not
            // carried, because each row passes a different requester there.
            int rowChanged = shifted & 0x380000 | (shifted & 0x1c00 | 0x1b6 | 0x70000 & shifted);
            // $default 128 (0x80) makes unread false for this row.
            settingsRow("Account", "person", "account", selected, accountRequester, firstRequester, onSelect, false, composer,
                    rowChanged, 128);
            State notifications = aj0.h(AppState.notifications, composer);
            State offer = aj0.h(Membership.offer, composer);
            androidx.compose.ui.focus.FocusRequester notificationsRequester = (androidx.compose.ui.focus.FocusRequester) PY.h0("notifications", focusRequesters);
            List items = (List) notifications.getValue();
            boolean unread = false;
            // unread becomes true at the first notification whose getRead() is false; an empty
            // list skips the loop and leaves it false.
            if (!(items instanceof Collection) || !items.isEmpty()) {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    if (!((TvNotification) iterator.next()).getRead()) {
                        unread = true;
                        break;
                    }
                }
            }
            // Only when no unread notification was found does the membership offer count: a
            // non-null offer whose seen flag is false marks the row unread.
            if (!unread) {
                MembershipOffer currentOffer = (MembershipOffer) offer.getValue();
                unread = currentOffer != null && !currentOffer.seen;
            }
            settingsRow("Notifications", "bell", "notifications", selected, notificationsRequester, firstRequester, onSelect, unread,
                    composer, rowChanged, 0);
            sectionDivider(0, composer);
            sectionHeader("Experience", false, composer, 6, 2);
            settingsRow("Services", "layers", "services", selected, (androidx.compose.ui.focus.FocusRequester) PY.h0("services", focusRequesters), firstRequester, onSelect,
                    false, composer, rowChanged, 128);
            settingsRow("Categories", "grid", "categories", selected, (androidx.compose.ui.focus.FocusRequester) PY.h0("categories", focusRequesters), firstRequester,
                    onSelect, false, composer, rowChanged, 128);
            settingsRow("Recordings", "history", "recordings", selected, (androidx.compose.ui.focus.FocusRequester) PY.h0("recordings", focusRequesters), firstRequester,
                    onSelect, false, composer, rowChanged, 128);
            settingsRow("General", "gear", "general", selected, (androidx.compose.ui.focus.FocusRequester) PY.h0("general", focusRequesters), firstRequester, onSelect,
                    false, composer, rowChanged, 128);
            sectionDivider(0, composer);
            sectionHeader("System", false, composer, 6, 2);
            CoroutineScope updaterScope = AppUpdater.scope;
            // The Updates row shows the marker when AppUpdater.hasUpdate is true for the current
            // UpdateState, observed from AppUpdater.state.
            boolean updateAvailable = AppUpdater.hasUpdate((UpdateState) aj0.h(AppUpdater.state, composer).getValue());
            // This row and Notifications pass $default 0, so their unread argument is used as
            // given.
            settingsRow("Updates", "download", "updates", selected, (androidx.compose.ui.focus.FocusRequester) PY.h0("updates", focusRequesters), firstRequester, onSelect,
                    updateAvailable, composer, rowChanged, 0);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            // Rg receives the four inputs and the original $changed.
            scope.d = new Rg(selected, focusRequesters, firstRequester, onSelect, $changed);
        }
    }

    public static final void connectionReleaseSection(int $changed, Composer composer) {
        composer.c0(-1911819658);
        if ($changed == 0 && composer.F()) {
            composer.U();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.a0(-1507325719);
            Object cachedSettings = composer.P();
            EmptyMarker empty = Hn.a;
            if (cachedSettings == empty) {
                // Same pattern as liveDelaySection: the settings instance is fetched once per slot
                // from the context.
                cachedSettings = PlaybackSettings.lock.getInstance(context);
                composer.k0(cachedSettings);
            }
            PlaybackSettings settings = (PlaybackSettings) cachedSettings;
            Object cachedSeconds = z10.o(-1507324135, composer, false);
            if (cachedSeconds == empty) {
                // Seeded from slot_hold_s, 30 when the key is absent, and read only at first
                // composition.
                cachedSeconds = aj0.x(settings.prefs.getInt("slot_hold_s", 30), cf.l0);
                composer.k0(cachedSeconds);
            }
            MutableState seconds = (MutableState) cachedSeconds;
            Object cachedSource = z10.o(-1507321841, composer, false);
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == empty ? K8.f(composer) : cachedSource);
            composer.r(false);
            State focused = L5.J(interactionSource, composer, 6);
            ModifierCompanion base = ModifierCompanion.b;
            Modifier tracked = ScreenSizes.trackFocus(composer, androidx.compose.foundation.layout.c.f(base, 1.0F));
            float radius = 12;
            Modifier card = h70.h(ComposeModifiers.background(jP.s(tracked, om0.b(radius)),
                    ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.focusedCardBackground : cardBackgroundColor, bj0.a),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? Hl.c : cardBorderColor, om0.b(radius));
            composer.a0(-1507308205);
            boolean settingsChanged = composer.i(settings);
            Object cachedClick = composer.P();
            if (settingsChanged || cachedClick == empty) {
                // Nr0 variant 1 here, against 0 in liveDelaySection; both get the settings and
                // their own seconds State.
                cachedClick = new Nr0(settings, seconds, 1);
                composer.k0(cachedClick);
            }
            qG onClick = (qG) cachedClick;
            composer.r(false);
            Modifier content = androidx.compose.foundation.layout.a.i(Zd.Z(card, interactionSource, onClick, true), 20, 13);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = um0.b(J9.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            CompositionLocals rowLocals = composer.n();
            Modifier rowModifier = iP.T(composer, content);
            ComposeOps constructor = Dn.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ComposeSlot setMeasurePolicy = Dn.f;
            ug0.q(composer, setMeasurePolicy, rowPolicy);
            ComposeSlot setLocalMap = Dn.e;
            ug0.q(composer, setLocalMap, rowLocals);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), rowKey)) {
                K8.r(rowKey, composer, rowKey, setCompositeKey);
            }
            ComposeSlot setModifier = Dn.d;
            ug0.q(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                String message = K8.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(Ih0.e(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy columnPolicy = Zl.a(J9.b, cf.G, composer, 0);
            int columnKey = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnModifier = iP.T(composer, element);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, columnPolicy);
            ug0.q(composer, setLocalMap, columnLocals);
            if (composer.O || !jP.h(composer.P(), columnKey)) {
                K8.r(columnKey, composer, columnKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, columnModifier);
            androidx.compose.ui.text.TextStyle titleStyle = Typography.itemTitle;
            KC0.b("Connection release time", null, ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 6, 0, 65530);
            androidx.compose.ui.text.TextStyle captionStyle = Typography.caption;
            KC0.b("Services keep counting a closed stream for a while. When someone else in your home shares the account, Telly waits this long before using that connection again, so nobody gets cut off.",
                    null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 6, 0, 65530);
            composer.r(true);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, 16));
            // e.g. a stored 30 is shown as "30 s".
            String value = ((Number) seconds.getValue()).intValue() + " s";
            androidx.compose.ui.text.TextStyle bodyStyle = Typography.body;
            KC0.b(value, null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65530);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new g2($changed, 16);
        }
    }

    public static final void statRow(String icon, String label, String valueText, Modifier modifier, long color, Composer composer,
            int $changed, int $default) {
        composer.c0(676466828);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.g(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.g(valueText) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            int colorBits;
            // color has a default: with bit 0x10 of $default set, its slot takes 8192 without
            // comparing; otherwise composer.f(color) picks 16384 or 8192.
            if (($default & 0x10) == 0 && composer.f(color)) {
                colorBits = 16384;
            } else {
                colorBits = 8192;
            }
            $dirty |= colorBits;
        }
        // 0x2493 keeps bit 0x1 and the upper bit of the five slots; 9362 (0x2492) means all five
        // hold their lower marks.
        if (($dirty & 0x2493) == 9362 && composer.F()) {
            composer.U();
        } else {
            composer.W();
            ModifierCompanion base = ModifierCompanion.b;
            // When bit 0x1 of $changed is set and composer.D() is false, the passed color stands
            // and only the color bits are cleared if it was defaulted; otherwise a defaulted color
            // becomes ColorSchemeKeys.textPrimary. Clearing 0xe000 stops the color slot from being
            // forwarded to KC0.b.
            if (($changed & 1) != 0 && !composer.D()) {
                composer.U();
                if (($default & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
            } else if (($default & 0x10) != 0) {
                color = ColorSchemeKeys.textPrimary;
                $dirty &= ~0xe000;
            }
            composer.s();
            Modifier padded = androidx.compose.foundation.layout.a.j(modifier, 8, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = um0.b(J9.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            CompositionLocals rowLocals = composer.n();
            Modifier rowModifier = iP.T(composer, padded);
            ComposeOps constructor = Dn.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ComposeSlot setMeasurePolicy = Dn.f;
            ug0.q(composer, setMeasurePolicy, rowPolicy);
            ComposeSlot setLocalMap = Dn.e;
            ug0.q(composer, setLocalMap, rowLocals);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), rowKey)) {
                K8.r(rowKey, composer, rowKey, setCompositeKey);
            }
            ComposeSlot setModifier = Dn.d;
            ug0.q(composer, setModifier, rowModifier);
            // The icon is always textPrimary at size 22, whatever color the value text gets.
            ak0.a(icon, ColorSchemeKeys.textPrimary, 22, null, composer, $dirty & 0xe | 0x180);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, 12));
            MeasurePolicy columnPolicy = Zl.a(J9.b, cf.G, composer, 0);
            int columnKey = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnModifier = iP.T(composer, base);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, columnPolicy);
            ug0.q(composer, setLocalMap, columnLocals);
            if (composer.O || !jP.h(composer.P(), columnKey)) {
                K8.r(columnKey, composer, columnKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, columnModifier);
            androidx.compose.ui.text.TextStyle labelStyle = fD0.a(Typography.caption, 0L, si0.i(12), null, null, null, 0L, 0L, null, null, 16777213);
            // $dirty >> 3 & 0xe forwards the label slot as KC0.b's first slot.
            KC0.b(label, null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    labelStyle, composer, $dirty >> 3 & 0xe, 3072, 57338);
            // $dirty >> 6 & 0x38e forwards two slots at once: valueText (0x380) lands in KC0.b's
            // first slot (0xe), and color (0xe000) lands in its third slot (0x380), which is where
            // color is passed.
            KC0.b(valueText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    fD0.a(Typography.body, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, 0L, 0L, null, null, 16777211), composer, $dirty >> 6 & 0x38e,
                    3072, 57338);
            composer.r(true);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            // Rr0 gets color as resolved on the drawing branch, along with the original $changed
            // and $default.
            scope.d = new Rr0(icon, label, valueText, modifier, color, $changed, $default);
        }
    }

    public static final void shortDivider(int $changed, Composer composer) {
        composer.c0(68117573);
        if ($changed == 0 && composer.F()) {
            composer.U();
        } else {
            // A divider-colored line built only from 0.7F and 1; providerCard places one between
            // consecutive stat entries.
            ge.a(ComposeModifiers.background(androidx.compose.foundation.layout.c.q(androidx.compose.foundation.layout.c.c(ModifierCompanion.b,
                    0.7F), 1), ColorSchemeKeys.divider, bj0.a), composer, 0);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new g2($changed, 23);
        }
    }

    public static final void timeZoneRow(String zoneId, rG onPicked, Composer composer, int $changed) {
        composer.c0(-1242751620);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(zoneId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The usual check in inverted form: drawing happens unless the combined mask equals 18 and
        // composer.F() is true, in which case the else branch at the end calls composer.U().
        if (((($changed & 0x30) == 0 ? $dirty | (composer.i(onPicked) ? 32 : 16) : $dirty) & 0x13) != 18 || !composer.F()) {
            composer.a0(-607016434);
            Object cachedExpanded = composer.P();
            EmptyMarker empty = Hn.a;
            if (cachedExpanded == empty) {
                // expanded starts false and is created only when the slot is empty.
                cachedExpanded = aj0.x(Boolean.FALSE, cf.l0);
                composer.k0(cachedExpanded);
            }
            MutableState expanded = (MutableState) cachedExpanded;
            composer.r(false);
            // The first Pair2 in PlaybackSettings.timeZones whose s matches zoneId by jP.h
            // supplies its t as the label; no match, or a null t, shows "Device default". A zone
            // id absent from that list therefore reads "Device default".
            Iterator iterator = PlaybackSettings.timeZones.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!jP.h(((Pair2) match).s, zoneId));
            Pair2 option = (Pair2) match;
            String zoneLabel;
            if (option == null || (zoneLabel = (String) option.t) == null) {
                zoneLabel = "Device default";
            }
            ModifierCompanion base = ModifierCompanion.b;
            Modifier fill = androidx.compose.foundation.layout.c.f(base, 1.0F);
            float radius = 12;
            Modifier clipped = jP.s(fill, om0.b(radius));
            androidx.compose.ui.graphics.Shape rectangle = bj0.a;
            Modifier filled = ComposeModifiers.background(clipped, cardBackgroundColor, rectangle);
            nm0 shape = om0.b(radius);
            Modifier content = androidx.compose.foundation.layout.a.i(h70.h(filled, 1, cardBorderColor, shape), 20, 13);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = um0.b(J9.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            CompositionLocals rowLocals = composer.n();
            Modifier rowModifier = iP.T(composer, content);
            ComposeOps constructor = Dn.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ComposeSlot setMeasurePolicy = Dn.f;
            ug0.q(composer, setMeasurePolicy, rowPolicy);
            ComposeSlot setLocalMap = Dn.e;
            ug0.q(composer, setLocalMap, rowLocals);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), rowKey)) {
                K8.r(rowKey, composer, rowKey, setCompositeKey);
            }
            ComposeSlot setModifier = Dn.d;
            ug0.q(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                String message = K8.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(Ih0.e(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy columnPolicy = Zl.a(J9.b, cf.G, composer, 0);
            int columnKey = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnModifier = iP.T(composer, element);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, columnPolicy);
            ug0.q(composer, setLocalMap, columnLocals);
            if (composer.O || !jP.h(composer.P(), columnKey)) {
                K8.r(columnKey, composer, columnKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, columnModifier);
            androidx.compose.ui.text.TextStyle titleStyle = Typography.itemTitle;
            long primary = ColorSchemeKeys.textPrimary;
            KC0.b("Time zone", null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6,
                    0, 65530);
            androidx.compose.ui.text.TextStyle captionStyle = Typography.caption;
            KC0.b("Used for the clock, guide times and the EPG timeline.", null, ColorSchemeKeys.textSecondary, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530);
            composer.r(true);
            androidx.compose.ui.Alignment topStart = cf.u;
            MeasurePolicy anchorPolicy = ge.e(topStart, false);
            int anchorKey = composer.P;
            CompositionLocals anchorLocals = composer.n();
            // The anchor holds both the chip and the dropdown, so the menu is placed relative to
            // the chip.
            Modifier anchorModifier = iP.T(composer, base);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, anchorPolicy);
            ug0.q(composer, setLocalMap, anchorLocals);
            if (composer.O || !jP.h(composer.P(), anchorKey)) {
                K8.r(anchorKey, composer, anchorKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, anchorModifier);
            composer.a0(692935153);
            Object cachedSource = composer.P();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == empty ? K8.f(composer) : cachedSource);
            composer.r(false);
            State focused = L5.J(interactionSource, composer, 6);
            float chipRadius = 8;
            // Focused chips use focusedFill, others fieldBackground; the border is 2.5 in
            // textPrimary when focused and 0 in Hl.f otherwise.
            Modifier chip = ComposeModifiers.background(jP.s(base, om0.b(chipRadius)),
                    ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.focusedFill : ColorSchemeKeys.fieldBackground,
                    rectangle);
            float stroke;
            if ((Boolean) focused.getValue()) {
                stroke = (float) 2.5;
            } else {
                stroke = 0;
            }
            Modifier chipBorder = h70.h(chip, stroke, ((Boolean) focused.getValue()).booleanValue() ? primary : Hl.f, om0.b(chipRadius));
            composer.a0(692949341);
            Object cachedOpen = composer.P();
            if (cachedOpen == empty) {
                // rh(expanded, 14) is the chip click and rh(expanded, 15) the dismiss; both
                // capture only the expanded State and are built only when their slot is empty,
                // never rebuilt.
                cachedOpen = new rh(expanded, 14);
                composer.k0(cachedOpen);
            }
            qG open = (qG) cachedOpen;
            composer.r(false);
            Modifier clickable = androidx.compose.foundation.layout.a.i(Zd.Z(chipBorder, interactionSource, open, true), 14, 10);
            MeasurePolicy chipPolicy = ge.e(topStart, false);
            int chipKey = composer.P;
            CompositionLocals chipLocals = composer.n();
            Modifier chipModifier = iP.T(composer, clickable);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, chipPolicy);
            ug0.q(composer, setLocalMap, chipLocals);
            if (composer.O || !jP.h(composer.P(), chipKey)) {
                K8.r(chipKey, composer, chipKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, chipModifier);
            // The label is followed by two spaces and a small downward triangle.
            String chipText = zoneLabel.concat("  \u25be");
            androidx.compose.ui.text.TextStyle bodyStyle = Typography.body;
            KC0.b(chipText, null, ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.onFocusedFill : primary, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            composer.r(true);
            // isExpanded is the State's current value; N6.a gets it with the dismiss callback.
            boolean isExpanded = (Boolean) expanded.getValue();
            composer.a0(692958878);
            Object cachedDismiss = composer.P();
            if (cachedDismiss == empty) {
                cachedDismiss = new rh(expanded, 15);
                composer.k0(cachedDismiss);
            }
            qG dismiss = (qG) cachedDismiss;
            composer.r(false);
            // The ScreenContent (variant 2) gets onPicked, zoneId and the expanded State; the menu
            // background is menuBackground, built with 0.0F and 420.
            N6.a(isExpanded, dismiss,
                    androidx.compose.foundation.layout.c.j(ComposeModifiers.background(base, ColorSchemeKeys.menuBackground, rectangle),
                            0.0F, 420, 1),
                    0L, null, null, null, 0L, 0.0F, 0.0F, null, Zd.O(172903883, new ScreenContent(onPicked, zoneId, expanded, 2), composer),
                    composer, 48, 48);
            composer.r(true);
            composer.r(true);
        } else {
            composer.U();
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            // h2 receives zoneId, onPicked and the original $changed.
            scope.d = new h2(zoneId, onPicked, $changed, 6);
        }
    }

    public static final void actionButton(String label, boolean primary, boolean enabled, Modifier modifier, String icon,
            boolean compact, qG onClick, Composer composer, int $changed, int $default) {
        composer.c0(1637637598);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.h(primary) ? 32 : 16;
        }
        // label, primary and onClick have no defaults; enabled (bit 4), modifier (8), icon (0x10)
        // and compact (0x20) do, and a defaulted slot is forced to both bits without comparing.
        int enabledDefault = $default & 4;
        if (enabledDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.h(enabled) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            buttonModifier = modifier;
        } else if (($changed & 0xc00) == 0) {
            buttonModifier = modifier;
            $dirty |= composer.g(modifier) ? 2048 : 1024;
        } else {
            buttonModifier = modifier;
        }
        int iconDefault = $default & 0x10;
        String buttonIcon;
        if (iconDefault != 0) {
            $dirty |= 0x6000;
            buttonIcon = icon;
        } else if (($changed & 0x6000) == 0) {
            buttonIcon = icon;
            $dirty |= composer.g(icon) ? 16384 : 8192;
        } else {
            buttonIcon = icon;
        }
        int compactDefault = $default & 0x20;
        if (compactDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= composer.h(compact) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.i(onClick) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0x1 and the upper bit of the seven slots; 599186 (0x92492) means all
        // seven hold their lower marks.
        if ((0x92493 & $dirty) == 599186 && composer.F()) {
            composer.U();
        } else {
            // Defaults are applied only on the drawing branch: enabled true, modifier base, icon
            // null, compact false. Because Sr0 also receives $default, they are applied again on a
            // re-run.
            if (enabledDefault != 0) {
                enabled = true;
            }
            ModifierCompanion base = ModifierCompanion.b;
            if (modifierDefault != 0) {
                buttonModifier = base;
            }
            if (iconDefault != 0) {
                buttonIcon = null;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            composer.a0(1684509712);
            Object cachedSource = composer.P();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == Hn.a ? K8.f(composer) : cachedSource);
            composer.r(false);
            State focused = L5.J(interactionSource, composer, 6);
            // Background precedence: focused gives focusedFill; else disabled gives
            // Mh0.c(1712593439); else primary gives accent at 0.16 through Hl.b; else
            // dividerColor.
            long background = ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.focusedFill
                    : !enabled ? Mh0.c(1712593439) : primary ? Hl.b(0.16F, ColorSchemeKeys.accent) : dividerColor;
            long content;
            // Content color follows the same order: onFocusedFill, textSecondary, accent,
            // textPrimary.
            if ((Boolean) focused.getValue()) {
                content = ColorSchemeKeys.onFocusedFill;
            } else if (!enabled) {
                content = ColorSchemeKeys.textSecondary;
            } else if (primary) {
                content = ColorSchemeKeys.accent;
            } else {
                content = ColorSchemeKeys.textPrimary;
            }
            // Border precedence is the same: textPrimary when focused, Hl.f when disabled, accent
            // when primary, Mh0.c(872415231) otherwise.
            long border = ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.textPrimary
                    : !enabled ? Hl.f : primary ? ColorSchemeKeys.accent : Mh0.c(872415231);
            nm0 shape = compact ? om0.a() : chipShape;
            // The border is 2.5 wide when focused and 1 otherwise, and Zd.Z receives enabled; the
            // values applied after it are 16 and 8 when compact, 15 and 13 otherwise.
            Modifier clickable = androidx.compose.foundation.layout.a.i(Zd.Z(h70.h(ComposeModifiers.background(jP.s(buttonModifier, shape),
                    background, bj0.a), ((Boolean) focused.getValue()).booleanValue() ? (float) 2.5 : 1, border, shape),
                    interactionSource, onClick, enabled), compact ? 16 : 15, compact ? (float) 8 : 13);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            // J9.c with 54 arranges the icon and label; 54 sets both bits of the first two slots
            // of um0.b.
            MeasurePolicy rowPolicy = um0.b(J9.c, centerVertically, composer, 54);
            int compoundKey = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = iP.T(composer, clickable);
            ComposeOps constructor = Dn.b;
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, rowPolicy);
            ug0.q(composer, Dn.e, localMap);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), compoundKey)) {
                K8.r(compoundKey, composer, compoundKey, setCompositeKey);
            }
            ug0.q(composer, Dn.d, materialized);
            composer.a0(-281320459);
            if (buttonIcon != null) {
                // $dirty >> 12 & 0xe moves the icon slot (0xe000) into ak0.a's first slot; the
                // icon is 16 when compact and 20 otherwise, followed by a spacer of 8 or 9.
                ak0.a(buttonIcon, content, compact ? 16 : 20, null, composer, $dirty >> 12 & 0xe);
                Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, compact ? (float) 8 : 9));
            }
            composer.r(false);
            // $dirty & 0xe forwards the label slot; the label uses Typography.body in the content
            // color chosen above.
            KC0.b(label, null, content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, Typography.body, composer,
                    $dirty & 0xe, 3072, 57338);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            // Sr0 gets buttonModifier and buttonIcon, which on the drawing branch already hold the
            // applied defaults.
            scope.d = new Sr0(label, primary, enabled, buttonModifier, buttonIcon, compact, onClick, $changed, $default);
        }
    }

    /**
     * Card for sharing anonymous usage. It reads 'on' from the 'welremex_telemetry' preferences in
     * mode 0 (MODE_PRIVATE), and a missing key counts as true, so the card reads On until switched
     * off. The value is read once per slot.
     */
    public static final void telemetrySection(int $changed, Composer composer) {
        composer.c0(166052430);
        if ($changed == 0 && composer.F()) {
            composer.U();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.a0(806645915);
            Object cachedShare = composer.P();
            EmptyMarker empty = Hn.a;
            if (cachedShare == empty) {
                TelemetryReporter reporter = TelemetryReporter.instance;
                // The MutableState is seeded only when the slot is empty; the stored preference is
                // not read again while this slot lives.
                cachedShare = aj0.x(context.getSharedPreferences("welremex_telemetry", 0).getBoolean("on", true), cf.l0);
                composer.k0(cachedShare);
            }
            MutableState shareUsage = (MutableState) cachedShare;
            Object cachedSource = z10.o(806649077, composer, false);
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == empty ? K8.f(composer) : cachedSource);
            composer.r(false);
            State focused = L5.J(interactionSource, composer, 6);
            ModifierCompanion base = ModifierCompanion.b;
            Modifier tracked = ScreenSizes.trackFocus(composer, androidx.compose.foundation.layout.c.f(base, 1.0F));
            float radius = 12;
            Modifier card = h70.h(ComposeModifiers.background(jP.s(tracked, om0.b(radius)),
                    ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.focusedCardBackground : cardBackgroundColor, bj0.a),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? Hl.c : cardBorderColor, om0.b(radius));
            composer.a0(806662611);
            // oY(context, shareUsage, 2) is rebuilt when composer.i(context) reports a change;
            // missingCoversSection builds the same class with variant 1.
            boolean contextChanged = composer.i(context);
            Object cachedClick = composer.P();
            if (contextChanged || cachedClick == empty) {
                cachedClick = new oY(context, shareUsage, 2);
                composer.k0(cachedClick);
            }
            qG onClick = (qG) cachedClick;
            composer.r(false);
            Modifier content = androidx.compose.foundation.layout.a.i(Zd.Z(card, interactionSource, onClick, true), 20, 13);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = um0.b(J9.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            CompositionLocals rowLocals = composer.n();
            Modifier rowModifier = iP.T(composer, content);
            ComposeOps constructor = Dn.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ComposeSlot setMeasurePolicy = Dn.f;
            ug0.q(composer, setMeasurePolicy, rowPolicy);
            ComposeSlot setLocalMap = Dn.e;
            ug0.q(composer, setLocalMap, rowLocals);
            ComposeSlot setCompositeKey = Dn.g;
            if (composer.O || !jP.h(composer.P(), rowKey)) {
                K8.r(rowKey, composer, rowKey, setCompositeKey);
            }
            ComposeSlot setModifier = Dn.d;
            ug0.q(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                String message = K8.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(Ih0.e(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy columnPolicy = Zl.a(J9.b, cf.G, composer, 0);
            int columnKey = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnModifier = iP.T(composer, element);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, columnPolicy);
            ug0.q(composer, setLocalMap, columnLocals);
            if (composer.O || !jP.h(composer.P(), columnKey)) {
                K8.r(columnKey, composer, columnKey, setCompositeKey);
            }
            ug0.q(composer, setModifier, columnModifier);
            androidx.compose.ui.text.TextStyle titleStyle = Typography.itemTitle;
            long primary = ColorSchemeKeys.textPrimary;
            State shareState = shareUsage;
            KC0.b("Share anonymous usage", null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 6, 0, 65530);
            androidx.compose.ui.text.TextStyle captionStyle = Typography.caption;
            long secondary = ColorSchemeKeys.textSecondary;
            KC0.b("Once a day: app version, box model, crashes and which features get used. Never your services, channels or what you watch.",
                    null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0,
                    65530);
            composer.r(true);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(base, 16));
            // On in accent when the State is true, Off in textSecondary otherwise.
            String state = ((Boolean) shareState.getValue()).booleanValue() ? "On" : "Off";
            androidx.compose.ui.text.TextStyle bodyStyle = Typography.body;
            KC0.b(state, null, ((Boolean) shareState.getValue()).booleanValue() ? ColorSchemeKeys.accent : secondary, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new g2($changed, 20);
        }
    }
}
