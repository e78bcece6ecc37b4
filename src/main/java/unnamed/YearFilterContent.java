/*
 * Composable body for a year filter. It draws a caption and then a scrollable column of chips: one
 * "All years" chip, followed by one chip per (year, count) pair in years. The selected chip gets a
 * check-mark prefix and the caller's modifier, while the others get the plain Modifier. Each
 * chip's click callback is an ActionCallable wrapping onYearSelected, with null for All years and
 * the year otherwise. That callback is remembered in the composition and rebuilt only when the
 * callback or the year changes. The column node is emitted by hand: start the node, create or
 * reuse it, then set its measure policy, locals, key hash and modifier.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class YearFilterContent implements QuadFunction {
    public final PortRange selectedYear;
    public final List years;
    public final kotlin.jvm.functions.Function1 onYearSelected;

    public YearFilterContent(PortRange selectedYear, List list, kotlin.jvm.functions.Function1 onYearSelected) {
        this.selectedYear = selectedYear;
        this.years = list;
        this.onYearSelected = onYearSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier modifier = (Modifier) obj;
        ValueProvider2 onSelect = (ValueProvider2) obj2;
        Composer c = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        Preconditions.checkParameter(modifier, "first");
        Preconditions.checkParameter(onSelect, "$unused$var$");
        // When no change state was given for the modifier (bits 0x6 clear), it is computed here: 4
        // if the modifier changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= c.changed(modifier) ? 4 : 2;
        }
        // Only the exact pattern 0x82 under mask 0x83 lets a skipping composer jump past the whole
        // body.
        if ((flags & 0x83) == 130 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            androidx.compose.ui.text.TextStyle captionStyle = AppTypography.caption;
            TextComposable.text("Show films from", null, Palette.labelColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, captionStyle, c, 390, 1572864, 65530);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The column passes base through a layout helper with 400 and adds vertical scrolling,
            // whose state is remembered across recompositions.
            Modifier modifier3 = ScrollModifiers.verticalScroll(
                    androidx.compose.foundation.layout.c.j(base, 0.0F, 400, 1),
                    ScrollModifiers.rememberScrollState(c));
            // Items in the column are spaced 8 apart.
            MeasurePolicy spec = ColumnPolicy.rememberSpec(AlignmentCompanion.spacedBy(8), cf.G, c, 6);
            int p = c.compoundKeyHash;
            CompositionLocals n2 = c.currentLocals();
            Modifier combined = BitUtils.materialize(c, modifier3);

            ComposeStatics.instance.getClass();
            ComposeOps constructor = ComposeKeys.constructor;
            // Emitting a node needs the ApplierNode applier; any other applier fails here.
            if (!(c.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            c.startNode();
            // The node is created on first composition and reused on later recompositions.
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            RuntimeHelpers.set(c, ComposeKeys.setMeasurePolicy, spec);
            RuntimeHelpers.set(c, ComposeKeys.setLocals, n2);
            ComposeSlot property = ComposeKeys.setCompositeKeyHash;
            // The key hash is written only when inserting, or when the stored slot differs from
            // the current hash.
            if (c.inserting || !Preconditions.areEqual(c.nextSlot(), p)) {
                StringFormat.applyKeyHash(p, c, p, property);
            }
            RuntimeHelpers.set(c, ComposeKeys.setModifier, combined);

            // E.g. with no year selected, the label is a check mark, two spaces and "All years".
            String allLabel = (selectedYear == null ? "\u2713  " : "").concat("All years");
            boolean isDefaultSelected = selectedYear == null;

            // The "All years" chip gets the plain modifier while the selected year is listed.
            Modifier allModifier;
            findSelected:
            {
                // When nothing is selected, or the selected year is missing from years, the scan
                // falls through to the caller's modifier; an empty list skips the scan.
                if (selectedYear != null && (!(years instanceof Collection) || !years.isEmpty())) {
                    Iterator iter = years.iterator();
                    while (iter.hasNext()) {
                        if (Preconditions.areEqual(((Pair2) iter.next()).first, selectedYear)) {
                            allModifier = base;
                            break findSelected;
                        }
                    }
                }
                allModifier = modifier;
            }

            c.startGroup(1015728133);
            kotlin.jvm.functions.Function1 callback = this.onYearSelected;
            boolean callbackChanged = c.changed(callback);
            Object remembered = c.nextSlot();
            EmptyMarker empty = Composables.EMPTY;
            // The All-years callback is rebuilt only when onYearSelected changed or its slot is
            // still empty; otherwise the remembered one is reused.
            if (callbackChanged || remembered == empty) {
                remembered = new ActionCallable(callback, 1, null);
                c.updateValue(remembered);
            }
            ValueProvider2 onAllYearsSelected = (ValueProvider2) remembered;
            c.endGroup(false);
            CategoryVisibilityKt.CategoryChip(allLabel, isDefaultSelected, allModifier, onAllYearsSelected, c, 0, 0);
            c.startGroup(1015729357);
            for (Pair2 entry : (List<Pair2>) years) {
                PortRange baseFile = (PortRange) entry.first;
                int count = ((Number) entry.second).intValue();

                boolean isSelected = Preconditions.areEqual(baseFile, selectedYear);

                // E.g. a selected year with count 12345 gives a check mark, the year label, a
                // middle dot and 12,345 (the grouping separator follows the default locale).
                String itemLabel = (isSelected ? "\u2713  " : "") + IconComposable.yearLabel(baseFile) + "   \u00b7   "
                        + String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));

                Modifier selectedModifier = isSelected ? modifier : base;

                c.startGroup(1015738054);
                // Using | instead of || makes both change checks always run.
                boolean changed = c.changed(callback) | c.changedInstance(baseFile);
                Object yearRemembered = c.nextSlot();

                if (changed || yearRemembered == empty) {
                    // Captures this chip's year alongside onYearSelected, so the chip's click
                    // reports that year.
                    yearRemembered = new ActionCallable(callback, 1, baseFile);
                    c.updateValue(yearRemembered);
                }
                ValueProvider2 yearSelectedCallback = (ValueProvider2) yearRemembered;

                c.endGroup(false);
                CategoryVisibilityKt.CategoryChip(itemLabel, isSelected, selectedModifier, yearSelectedCallback, c, 0, 0);
            }
            c.endGroup(false);
            // Closes the column node's group that startNode opened before its content.
            c.endGroup(true);
        }
        return UnitValue.INSTANCE;
    }
}
