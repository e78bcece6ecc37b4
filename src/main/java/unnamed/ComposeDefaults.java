/*
 * Supplies a measure policy for a pair of arrangements. For the default pair it reuses one shared
 * instance; otherwise it caches a policy in the composer's remembered slot and rebuilds it when an
 * argument changes. It also builds packed constraints from height and width limits.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final ComposeMeasurePolicy defaultSpec = new ComposeMeasurePolicy(AlignmentCompanion.defaultHorizontal, ComposeConstantHolder.defaultVertical);

    public static final ComposeMeasurePolicy rememberSpec(HorizontalArrangement arrangement, VerticalArrangement verticalArrangement, Mn composer, int i) {
        ComposeMeasurePolicy composeMeasurePolicy;
        // The default pair returns the shared defaultSpec without reading or writing the
        // remembered slot.
        if (ArgChecks.areEqual(arrangement, AlignmentCompanion.defaultHorizontal) && verticalArrangement.equals(ComposeConstantHolder.defaultVertical)) {
            composer.a0(345962472);
            composer.r(false);
            return defaultSpec;
        }
        composer.a0(346016319);
        // z is true when either argument is flagged by its bits in i or reported by composer.g. A
        // fresh policy is then built and stored, and the same happens when the slot still holds
        // Composables.emptyMarker.
        boolean z = ((((i & 14) ^ 6) > 4 && composer.g(arrangement)) || (i & 6) == 4) | ((((i & 112) ^ 48) > 32 && composer.g(verticalArrangement)) || (i & 48) == 32);
        Object remembered = composer.P();
        if (!z && remembered != Composables.emptyMarker) {
            composeMeasurePolicy = (ComposeMeasurePolicy) remembered;
        } else {
            composeMeasurePolicy = new ComposeMeasurePolicy(arrangement, verticalArrangement);
            composer.k0(composeMeasurePolicy);
        }
        composer.r(false);
        return composeMeasurePolicy;
    }

    public static final long computeConstraints(int minHeight, int maxHeight, int maxWidth, boolean fillMaxWidth) {
        long b;
        // Without fillMaxWidth, the heights and maxWidth pass to Checks.create unchanged, with 0
        // as the first value.
        if (!fillMaxWidth) {
            b = Checks.create(0, maxWidth, minHeight, maxHeight);
        } else {
            // Heights are clamped to 262142 unless maxHeight is Integer.MAX_VALUE. Checks.limitFor
            // then takes the bounded max height, or the min height when the max is unbounded, and
            // its result caps maxWidth.
            int min = Math.min(minHeight, 262142);
            int min2 = (maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxHeight, 262142));
            int m = Checks.limitFor(min2 == Integer.MAX_VALUE ? min : min2);
            int min3 = maxWidth != Integer.MAX_VALUE ? Math.min(m, maxWidth) : Integer.MAX_VALUE;
            b = Checks.create(Math.min(m, 0), min3, min, min2);
        }
        return b;
    }
}
