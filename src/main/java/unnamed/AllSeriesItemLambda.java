/*
 * Builds one lazy-grid item: a full-width layout node holding a "Continue Watching" header, a
 * focus list of items, and an "All Series" label with a result count. The node's height comes from
 * header.toDp of spacing. The list gets what is left after the 30-unit header and one
 * Widgets.itemHeight. The node is opened with composer.e0 and closed by composer.r(true) at the
 * end, and the skip branch returns before e0, so nothing is left open.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class AllSeriesItemLambda implements wG {
    public final FocusDebug.Density header;
    public final float spacing;
    public final List items;
    public final androidx.compose.ui.focus.FocusRequester modifier;
    public final IntState listState;
    public final rG sortState;
    public final ListResult countState;
    public final State titleState;

    public AllSeriesItemLambda(FocusDebug.Density header, float spacing, List items,
                       androidx.compose.ui.focus.FocusRequester modifier, IntState listState, rG sortState,
                       ListResult countState, State titleState) {
        this.header = header;
        this.spacing = spacing;
        this.items = items;
        this.modifier = modifier;
        this.listState = listState;
        this.sortState = sortState;
        this.countState = countState;
        this.titleState = titleState;
    }

    @Override
    public final Object m(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        jP.p(itemScope, "$this$item");
        // When the change bits under mask 17 equal 16 and composer.F() allows it, composer.U()
        // skips the whole body and nothing is emitted.
        if ((changed & 17) == 16 && composer.F()) {
            composer.U();
            return EG0.a;
        }

        // spacing is cast to int before conversion, so 120.7 is passed as 120.
        Modifier columnModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(ModifierCompanion.b, 1.0f), header.toDp((int) spacing));
        MeasurePolicy measurePolicy = Zl.a(J9.b, cf.G, composer, 0);
        int compositeKey = composer.P;
        CompositionLocals locals = composer.n();
        Modifier materializedModifier = iP.T(composer, columnModifier);

        En.b.getClass();
        ComposeOps nodeFactory = Dn.b;
        // The node can only be emitted into an ApplierNode applier; otherwise bs.E() runs, and if
        // it returns, throw null ends the call with a NullPointerException.
        if (!(composer.a instanceof ApplierNode)) {
            bs.E();
            throw null;
        }
        composer.e0();
        // While inserting, a new node is made from Dn.b; on recomposition n0 keeps the existing
        // one.
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.n0();
        }

        ug0.q(composer, Dn.f, measurePolicy);
        ug0.q(composer, Dn.e, locals);

        ComposeSlot setCompositeKey = Dn.g;
        // The composite key is rewritten only on insert or when the stored value differs.
        if (composer.O || !jP.h(composer.P(), compositeKey)) {
            K8.r(compositeKey, composer, compositeKey, setCompositeKey);
        }

        ug0.q(composer, Dn.d, materializedModifier);

        float headerHeight = 30;
        Widgets.titledLabel("Continue Watching", null, androidx.compose.foundation.layout.c.h(ModifierCompanion.b, headerHeight), composer, 438);

        // Example: a total of 400 and an itemHeight of 60 leave 400 - 30 - 60 = 310 for the list.
        float listHeight = header.toDp((int) spacing) - headerHeight - Widgets.itemHeight;
        float largeSpacing = BrowseScreenKt.largeSpacing;
        IntState g = listState;
        int firstIndex = g.j();
        composer.a0(-871419230);
        boolean stateChanged = composer.g(g);
        Object remembered = composer.P();
        // The MultiCaseFunction is rebuilt only when listState changes or the slot is still empty
        // (Hn.a), so the list keeps the same callback across recompositions.
        if (stateChanged || remembered == Hn.a) {
            remembered = new MultiCaseFunction(0, g);
            composer.k0(remembered);
        }
        rG onIndexChange = (rG) remembered;
        composer.r(false);

        rG sortCallback = sortState;
        androidx.compose.ui.focus.FocusRequester listModifier = modifier;

        Widgets.focusList(items, listHeight, firstIndex, listModifier, onIndexChange, sortCallback, composer, 3072);

        float f = Widgets.itemHeight;
        Modifier h = androidx.compose.foundation.layout.c.h(ModifierCompanion.b, f);
        SortMode sortMode = ((ListOptions) titleState.getValue()).sort;
        // Only SortMode.RATED adds the suffix; other modes show the bare title.
        String title = "All Series" + (sortMode == SortMode.RATED ? "  \u00b7  top rated first" : "");
        // %,d uses the default locale's grouping, so 12345 gives "12,345 Results" in an English
        // locale.
        String resultCount = String.format("%,d Results", Arrays.copyOf(new Object[]{countState.size()}, 1));
        Widgets.titledLabel(title, resultCount, h, composer, 384);

        composer.r(true);
        return EG0.a;
    }
}
