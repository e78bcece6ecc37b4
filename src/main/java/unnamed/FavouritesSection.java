package unnamed;

import java.util.List;

public final class FavouritesSection implements wG {
    public final CatalogFilters header;
    public final ListResult listState;
    public final List items;
    public final IntState scrollState;
    public final androidx.compose.foundation.lazy.grid.LazyGridState onItemClick;
    public final State onLongPress;
    public final IntState onSelectionChange;
    public final IntState onDragEnd;
    public final State hintText;
    public final long[] itemIds;
    public final androidx.compose.ui.focus.FocusRequester columnSpacing;
    public final androidx.compose.ui.focus.FocusRequester rowSpacing;
    public final MutableState contentPadding;
    public final IntState onTap;
    public final IntState onDismiss;
    public final String name;
    public final long[] itemKeys;
    public final androidx.compose.ui.focus.FocusRequester measureSpec;
    public final State focusState;
    public final rG onEnter;
    public final State onExit;
    public final rG onFocus;
    public final State onBlur;
    public final rG onHover;
    public final rG onScroll;
    public final rG onRetry;
    public final rG onSwipe;
    public final BaseIptvViewModel animation;
    public final rG onClose;
    public final MutableState emptyState;
    public final androidx.compose.ui.focus.FocusRequester scrollBounds;
    public final MutableState overlay;
    public final IntState contentDescription;

    public FavouritesSection(CatalogFilters header, ListResult listState, List items, IntState scrollState, androidx.compose.foundation.lazy.grid.LazyGridState onItemClick, State onLongPress,
            IntState onSelectionChange, IntState onDragEnd, State hintText, long[] itemIds, androidx.compose.ui.focus.FocusRequester columnSpacing, androidx.compose.ui.focus.FocusRequester rowSpacing,
            MutableState contentPadding, IntState onTap, IntState onDismiss, String name, long[] itemKeys, androidx.compose.ui.focus.FocusRequester measureSpec,
            State focusState, rG onEnter, State onExit, rG onFocus, State onBlur, rG onHover, rG onScroll, rG onRetry,
            rG onSwipe, BaseIptvViewModel animation, rG onClose, MutableState emptyState, androidx.compose.ui.focus.FocusRequester scrollBounds, MutableState overlay,
            IntState contentDescription) {
        this.header = header;
        this.listState = listState;
        this.items = items;
        this.scrollState = scrollState;
        this.onItemClick = onItemClick;
        this.onLongPress = onLongPress;
        this.onSelectionChange = onSelectionChange;
        this.onDragEnd = onDragEnd;
        this.hintText = hintText;
        this.itemIds = itemIds;
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
        this.contentPadding = contentPadding;
        this.onTap = onTap;
        this.onDismiss = onDismiss;
        this.name = name;
        this.itemKeys = itemKeys;
        this.measureSpec = measureSpec;
        this.focusState = focusState;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onHover = onHover;
        this.onScroll = onScroll;
        this.onRetry = onRetry;
        this.onSwipe = onSwipe;
        this.animation = animation;
        this.onClose = onClose;
        this.emptyState = emptyState;
        this.scrollBounds = scrollBounds;
        this.overlay = overlay;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3) {
        FocusDebug scope = (FocusDebug) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        jP.p(scope, "$this$BoxWithConstraints");
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.g(scope) ? 4 : 2) : changedFlags) & 0x13) == 18
                && composer.F()) {
            composer.U();
        } else {
            long constraints = scope.constraints;
            // hp.c/hp.g are the height's members and hp.d/hp.h the width's (as MultiParagraph, s20,
            // reads them), so "width" below is the height: a row of posters, and a poster's height
            // (its width two thirds of it). rowCount is the posters a row holds.
            boolean hasBoundedWidth = Constraints2.hasBoundedHeight(constraints);
            FocusDebug.Density scopeDensity = scope.density;
            float maxWidth = hasBoundedWidth ? scopeDensity.toDp(Constraints2.maxHeight(constraints)) : Float.POSITIVE_INFINITY;
            CatalogFilters header = this.header;
            float columnWidth = maxWidth / (header != null ? 3 : 2);
            float gap = 8;
            float cardWidth;
            if (header != null) {
                cardWidth = columnWidth - gap - 6;
            } else {
                // The card width is the column less its gaps, kept within 110 to 200 dp.
                cardWidth = kotlin.ranges.RangesKt.coerceIn(columnWidth - gap - 32, 110f, 200f);
            }
            float cardHeight = header != null ? 78 : 2 * cardWidth / 3;
            float outerPadding;
            if (header != null) {
                outerPadding = HeaderDimens.OuterPadding;
            } else {
                outerPadding = BrowseScreenKt.largeSpacing;
            }
            float spacing = header != null ? HeaderDimens.ItemSpacing : BrowseScreenKt.spacing;
            float maxHeight = Constraints2.hasBoundedWidth(constraints) ? scopeDensity.toDp(Constraints2.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
            float two = 2;
            // Rows that fit into the available height, at least one.
            int rowCount = (int) ((maxHeight - outerPadding * two + spacing) / (cardHeight + spacing));
            if (rowCount < 1) {
                rowCount = 1;
            }
            ListResult listState = this.listState;
            int columnCount = (int) ((listState.size() + (long) rowCount - 1) / rowCount);
            int hasItems = !this.items.isEmpty() ? 1 : 0;
            boolean hasHeader = header != null;
            MutableState hasItemsState = aj0.C(hasItems, composer);
            composer.a0(607274325);
            EmptyMarker empty = Hn.a;
            State hintText = this.hintText;
            if (header != null && (String) hintText.getValue() == null && listState.real.getLoadState().getRefresh() instanceof androidx.paging.LoadState.NotLoading
                    && listState.size() > 0) {
                composer.a0(607280339);
                IntState scrollState = this.scrollState;
                boolean effectInvalid = composer.g(scrollState) | composer.i(listState);
                Object effectValue = composer.P();
                if (effectInvalid || effectValue == empty) {
                    effectValue = new ActionCallable(listState, 5, scrollState);
                    composer.k0(effectValue);
                }
                qG effect = (qG) effectValue;
                composer.r(false);
                Mh0.t(effect, composer);
            }
            composer.r(false);
            androidx.compose.ui.unit.Density localDensity = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocals.localDensity);
            float columnWidthDp = localDensity.getDensity() * columnWidth;
            float leadingWidth;
            if (hasItems == 1) {
                leadingWidth = two * columnWidthDp;
            } else {
                leadingWidth = 0.0F;
            }
            composer.a0(607318965);
            boolean offsetChanged = composer.d(columnWidthDp) | composer.d(leadingWidth) | composer.e(hasItems);
            androidx.compose.foundation.lazy.grid.LazyGridState onItemClick = this.onItemClick;
            boolean offsetInvalid = offsetChanged | composer.g(onItemClick);
            Object offsetValue = composer.P();
            if (offsetInvalid || offsetValue == empty) {
                offsetValue = new Lh(onItemClick, hasItems, columnWidthDp, leadingWidth);
                composer.k0(offsetValue);
            }
            qG offsetFunction = (qG) offsetValue;
            composer.r(false);
            composer.a0(607329293);
            boolean mapperInvalid = composer.d(columnWidthDp) | composer.d(leadingWidth) | composer.h(hasHeader);
            Object mapperValue = composer.P();
            if (mapperInvalid || mapperValue == empty) {
                mapperValue = new Mh(columnWidthDp, leadingWidth, hasHeader);
                composer.k0(mapperValue);
            }
            rG offsetMapper = (rG) mapperValue;
            composer.r(false);
            composer.a0(607337352);
            boolean providedInvalid = composer.d(columnWidthDp) | composer.d(leadingWidth) | composer.e(hasItems)
                    | composer.h(hasHeader) | composer.g(onItemClick);
            Object providedObject = composer.P();
            if (providedInvalid || providedObject == empty) {
                providedObject = new ei(offsetFunction, leadingWidth, columnWidthDp, offsetMapper);
                composer.k0(providedObject);
            }
            ei providedValue = (ei) providedObject;
            composer.r(false);
            Integer rowKey = rowCount;
            composer.a0(607384423);
            boolean headerChanged = composer.i(header);
            State onLongPress = this.onLongPress;
            boolean rowsChanged = headerChanged | composer.g(onLongPress) | composer.g(onItemClick);
            IntState onSelectionChange = this.onSelectionChange;
            boolean rowsChanged2 = rowsChanged | composer.g(onSelectionChange) | composer.e(rowCount)
                    | composer.g(hasItemsState);
            IntState onDragEnd = this.onDragEnd;
            boolean rowsInvalid = rowsChanged2 | composer.g(onDragEnd) | composer.g(hintText);
            Object rowsValue = composer.P();
            if (rowsInvalid || rowsValue == empty) {
                rowsValue = new Qh(this.header, this.onItemClick, this.columnSpacing, this.rowSpacing,
                        this.contentPadding, onLongPress, rowCount, this.onSelectionChange, hasItemsState,
                        this.onDragEnd, hintText, null);
                composer.k0(rowsValue);
            }
            vG rowsEffect = (vG) rowsValue;
            composer.r(false);
            Mh0.m(composer, rowsEffect, rowKey);
            Object[] keys = {rowCount, onItemClick, hasItems, columnWidthDp};
            composer.a0(607455404);
            boolean itemsInvalid = composer.g(onItemClick) | composer.i(this.itemIds) | composer.g(onSelectionChange)
                    | composer.e(rowCount) | composer.h(hasHeader) | composer.e(hasItems) | composer.g(onDragEnd)
                    | composer.g(offsetMapper) | composer.g(offsetFunction) | composer.d(leadingWidth)
                    | composer.d(columnWidthDp);
            Object itemsValue = composer.P();
            if (itemsInvalid || itemsValue == empty) {
                itemsValue = new Th(this.onItemClick, this.itemIds, rowCount, hasHeader, hasItems, offsetMapper,
                        offsetFunction, leadingWidth, columnWidthDp, this.onSelectionChange, this.onDragEnd, null);
                composer.k0(itemsValue);
            }
            vG itemsEffect = (vG) itemsValue;
            composer.r(false);
            Mh0.p(keys, itemsEffect, composer);
            Integer tapKey = this.onTap.j();
            composer.a0(607514217);
            boolean tapInvalid = composer.g(onSelectionChange) | composer.g(onItemClick) | composer.e(rowCount)
                    | composer.e(hasItems);
            Object tapValue = composer.P();
            if (tapInvalid || tapValue == empty) {
                tapValue = new Uh(this.onItemClick, rowCount, hasItems, this.onTap, this.onDismiss,
                        this.onSelectionChange, null);
                composer.k0(tapValue);
            }
            vG tapEffect = (vG) tapValue;
            composer.r(false);
            Mh0.m(composer, tapEffect, tapKey);
            composer.a0(607518621);
            // Hint shown while the favourites group has no entries.
            if (jP.h((String) hintText.getValue(), "\u0002favourites") && listState.size() == 0
                    && listState.real.getLoadState().getRefresh() instanceof androidx.paging.LoadState.NotLoading) {
                ModifierCompanion companion = ModifierCompanion.b;
                Modifier modifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 0.0F,
                        0.0F, 0.0F, 60, 7);
                MeasurePolicy measurePolicy = Zl.a(J9.c, cf.H, composer, 54);
                int compoundKeyHash = composer.P;
                CompositionLocals localMap = composer.n();
                Modifier materialized = iP.T(composer, modifier);
                En.b.getClass();
                ComposeOps factory = Dn.b;
                if (!(composer.a instanceof ApplierNode)) {
                    bs.E();
                    throw null;
                }
                composer.e0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.n0();
                }
                ug0.q(composer, Dn.f, measurePolicy);
                ug0.q(composer, Dn.e, localMap);
                ComposeSlot setKeyHash = Dn.g;
                if (composer.O || !jP.h(composer.P(), compoundKeyHash)) {
                    K8.r(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                }
                ug0.q(composer, Dn.d, materialized);
                VodWidgets.icon(54, ColorSchemeKeys.accent, null, false, composer, 54, 12);
                Vj0.e(composer, androidx.compose.foundation.layout.c.h(companion, 18));
                androidx.compose.ui.text.TextStyle titleStyle = AppTypography.Title;
                KC0.b("Your favourites will live here", null, ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 1572864, 65530);
                Vj0.e(composer, androidx.compose.foundation.layout.c.h(companion, 6));
                String hint = K8.o(new StringBuilder("Hold OK on any "), this.name,
                        " to add it. Hold again to take it off.");
                androidx.compose.ui.text.TextStyle bodyStyle = AppTypography.Body;
                KC0.b(hint, null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 384, 1572864, 65530);
                composer.r(true);
            }
            composer.r(false);
            h70.a(androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec().provides(providedValue),
                    Zd.O(-488338189,
                    new di(this.onSelectionChange, rowCount, this.itemIds, this.itemKeys, this.measureSpec,
                    this.onDragEnd, this.items, this.onItemClick, hasItems, this.header, localDensity, leadingWidth,
                    this.focusState, this.listState, columnCount, columnWidth, outerPadding, spacing,
                    this.onEnter, this.onExit, this.onFocus, this.onBlur, this.onHover, this.onScroll,
                    this.onRetry, this.onSwipe, hintText, cardWidth, this.animation, this.onClose,
                    this.emptyState, this.columnSpacing, this.rowSpacing, gap, this.scrollBounds, this.overlay,
                    this.contentDescription), composer), composer, 56);
        }
        return EG0.a;
    }
}
