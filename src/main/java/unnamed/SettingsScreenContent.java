/*
 * Composable body of the settings screen, called with a Composer and an integer change mask. It
 * emits a full-size box with a background and an image, and inside it a column holding a services
 * sidebar above a row. The row holds the main settings list, and next to it a weighted focus-group
 * box that provides two locals and renders SettingsDetailContent. The query state links the parts:
 * the list shows its text and gets a handler built from it, and it also keys the search callback,
 * feeds the section filter and goes to the detail content. Each layout node is emitted with the
 * same fixed sequence of composer calls.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.welremex.R;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SettingsScreenContent implements Combiner {
    /**
     * Content for the sidebar tagged "services".
     */
    public final rG servicesContent;
    /**
     * Source for the section filter, the main list and the search callback.
     */
    public final Map strings;
    /**
     * Although typed as a focus requester, it is both given to the main list and attached to the
     * weighted detail box, so the two share one requester.
     */
    public final androidx.compose.ui.focus.FocusRequester scrollState;
    public final Repository navigator;
    /**
     * Current search text, read twice per composition and used as a key for both remembered
     * callbacks.
     */
    public final MutableState query;
    /**
     * This field and the four after it are only passed through to SettingsDetailContent.
     */
    public final SnapshotStateList theme;
    public final vG combiner;
    public final Routes actor;
    public final qG onSelect;
    public final rG onRetry;

    public SettingsScreenContent(rG function1, Map map, androidx.compose.ui.focus.FocusRequester flowSource, Repository repository, MutableState mutableState, SnapshotStateList theme, vG combiner, Routes actor, qG valueProvider2, rG function12) {
        this.servicesContent = function1;
        this.strings = map;
        this.scrollState = flowSource;
        this.navigator = repository;
        this.query = mutableState;
        this.theme = theme;
        this.combiner = combiner;
        this.actor = actor;
        this.onSelect = valueProvider2;
        this.onRetry = function12;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: a mask of 6 gives 6 & 3 = 2. If composer.F() is also true, the whole body is
        // skipped and only U is called.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
            composer.U();
        } else {
            // The same fill modifier is used by the outer box, the image, the column and the row.
            FillElement fillElement = androidx.compose.foundation.layout.c.c;
            long j = SettingsScreens.surfaceColor;
            Modifier m = ComposeModifiers.background(fillElement, j, CategoryShapes.shape);
            androidx.compose.ui.Alignment alignment2 = cf.u;
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(alignment2, false);
            int compositeKeyHash = composer.P;
            CompositionLocals n = composer.n();
            Modifier modifier = BitUtils.materializeModifier(composer, m);
            ComposeStatics.companion.getClass();
            ComposeOps constructor = ComposeKeys.constructor;
            // The applier type is checked once. Each node below tests the saved flag again, and if
            // it fails, invalidApplier is called and the method throws.
            boolean z2 = composer.a instanceof ApplierNode;
            if (!z2) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // The four layout nodes each repeat this order: the constructor-or-n0 branch, then the
            // measure policy, the locals, the composite key hash (written only when O is set or
            // the stored hash differs), and last the modifier.
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ComposeSlot setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ResultKt.set(composer, setMeasurePolicy, boxPolicy);
            ComposeSlot setDensity = ComposeKeys.setCompositionLocals;
            ResultKt.set(composer, setDensity, n);
            ComposeSlot setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            if (composer.O || !Preconditions.areEqual(composer.P(), Integer.valueOf(compositeKeyHash))) {
                StringFormat.updateIfNeeded(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeSlot setModifier = ComposeKeys.setModifier;
            ResultKt.set(composer, setModifier, modifier);
            // The image is the outer box's first child and the column is its second.
            BitUtils.image(WelreMexComponents.loadCachedImage(R.drawable.settings_bg, composer, false), fillElement, null, ContentScale.e, 1, composer, 25008, 104);
            MutableState query = this.query;
            androidx.compose.foundation.layout.Arrangement.Vertical rowPolicy2 = AlignmentCompanion.verticalArrangement;
            MeasurePolicy rowPolicy3 = ColumnPolicy.rememberSpec(rowPolicy2, cf.G, composer, 0);
            int i = composer.P;
            CompositionLocals locals4 = composer.n();
            Modifier rowModifier = BitUtils.materializeModifier(composer, fillElement);
            if (!z2) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ResultKt.set(composer, setMeasurePolicy, rowPolicy3);
            ResultKt.set(composer, setDensity, locals4);
            if (composer.O || !Preconditions.areEqual(composer.P(), Integer.valueOf(i))) {
                StringFormat.updateIfNeeded(i, composer, i, setCompositeKeyHash);
            }
            ResultKt.set(composer, setModifier, rowModifier);
            composer.a0(713489721);
            Object P = composer.P();
            EmptyMarker factory = Hn.a;
            // When the slot read returns the empty marker, K8.e supplies the requester. The same
            // object goes to the sidebar and to SearchCallback.
            if (P == factory) {
                P = K8.e(composer);
            }
            androidx.compose.ui.focus.FocusRequester state = (androidx.compose.ui.focus.FocusRequester) P;
            composer.r(false);
            Modifier padding = SidebarKt.itemPadding;
            Modifier l = androidx.compose.foundation.layout.a.l(padding, 0.0f, 0.0f, 0.0f, 22, 7);
            // The sidebar is the column's first child, placed above the row.
            SidebarKt.Sidebar("services", this.servicesContent, l, state, composer, 3078, 0);
            androidx.compose.ui.Alignment.Vertical rowArrangement = cf.E;
            MeasurePolicy b = RowAlignment.rowMeasurePolicy(AlignmentCompanion.horizontalArrangement, rowArrangement, composer, 0);
            int currentCompositeKeyHash = composer.P;
            CompositionLocals locals5 = composer.n();
            Modifier rowMod = BitUtils.materializeModifier(composer, fillElement);
            if (!z2) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ResultKt.set(composer, setMeasurePolicy, b);
            ResultKt.set(composer, setDensity, locals5);
            if (composer.O || !Preconditions.areEqual(composer.P(), Integer.valueOf(currentCompositeKeyHash))) {
                StringFormat.updateIfNeeded(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ResultKt.set(composer, setModifier, rowMod);
            Map strings = this.strings;
            androidx.compose.ui.focus.FocusRequester searchText = this.scrollState;
            String value = (String) query.getValue();
            composer.a0(380115227);
            // A new EventHandler is built and stored with k0 when either comparison reports a
            // change or the slot is empty. Otherwise the stored handler is reused.
            boolean changed = composer.i(this.navigator) | composer.g(query);
            Object P2 = composer.P();
            if (changed || P2 == factory) {
                P2 = new EventHandler(this.navigator, 12, query);
                composer.k0(P2);
            }
            // Adapts the stored Function1 to the rG type that mainSettings takes.
            rG onQuery = ((Function1) P2)::invoke;
            composer.r(false);
            SettingsScreens.mainSettings(value, strings, searchText, onQuery, composer, 384);
            float m2 = 1.0f;
            // The weight is the constant 1.0, so this check does not throw here.
            if (!(m2 > 0.0f)) {
                String s = StringFormat.concat("invalid weight ", m2, "; must be greater than zero").toString();
                throw new IllegalArgumentException(s);
            }
            float coerceAtMost = Ih0.e(m2, Float.MAX_VALUE);
            Modifier weighted = androidx.compose.foundation.layout.c.c(new LayoutWeightElement(coerceAtMost, true), 1.0f);
            // The same requester passed to mainSettings is attached to the detail box.
            Modifier m3 = androidx.compose.ui.focus.a.b(weighted, searchText);
            composer.a0(380140325);
            // SearchCallback is keyed on strings and query only. The requester from the slot is
            // captured when the callback is built, but it is not a key.
            boolean changed2 = composer.i(strings) | composer.g(query);
            Object P3 = composer.P();
            if (changed2 || P3 == factory) {
                P3 = new SearchCallback(strings, state, query, 0);
                composer.k0(P3);
            }
            Function1 searchQuery = (Function1) P3;
            composer.r(false);
            // The search callback is attached through focus.a.a before the result is wrapped as a
            // focus group.
            Modifier modifier2 = ComposeModifiers.focusGroup(androidx.compose.ui.focus.a.a(m3, searchQuery));
            androidx.compose.ui.Alignment center2 = alignment2;
            MeasurePolicy columnPolicy2 = BoxLayout.boxMeasurePolicy(center2, false);
            int hash = composer.P;
            CompositionLocals locals6 = composer.n();
            Modifier modifier3 = BitUtils.materializeModifier(composer, modifier2);
            if (!z2) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ResultKt.set(composer, setMeasurePolicy, columnPolicy2);
            ResultKt.set(composer, setDensity, locals6);
            if (composer.O || !Preconditions.areEqual(composer.P(), Integer.valueOf(hash))) {
                StringFormat.updateIfNeeded(hash, composer, hash, setCompositeKeyHash);
            }
            ResultKt.set(composer, setModifier, modifier3);
            // The detail content sees overscroll configuration provided as null and a section
            // registry that PY.h0 computes from the current query text and strings.
            ProvidedValue[] pairs = new ProvidedValue[2];
            pairs[0] = androidx.compose.foundation.OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration().provides(null);
            String text = (String) query.getValue();
            pairs[1] = SettingsScreens.sectionRegistry.provides(PY.h0(text, strings));
            // SettingsDetailContent gets the five pass-through fields plus the query state.
            ListFactory.provide(pairs, DrawInvalidator.composableLambda(-1705680021, new SettingsDetailContent(this.theme, this.combiner, this.actor, this.onSelect, this.onRetry, query), composer), composer, 56);
            // Four nodes were opened above, and these four r(true) calls come after all of them.
            composer.r(true);
            composer.r(true);
            composer.r(true);
            composer.r(true);
        }
        // Both branches return Unit, so a skipped body produces the same result as a full one.
        return Unit.INSTANCE;
    }
}
