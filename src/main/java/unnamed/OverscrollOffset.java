/*
 * Bring-into-view spec that keeps a threshold margin on both sides of the target and uses the
 * default scroll animation.
 */
package unnamed;

public final class OverscrollOffset implements androidx.compose.foundation.gestures.BringIntoViewSpec {
    public final float threshold;

    public OverscrollOffset(float f) {
        this.threshold = f;
    }

    // distance that brings [f, f + f2], widened by threshold, inside [0, f3]
    @Override
    public final float calculateScrollDistance(float f, float f2, float f3) {
        // While this debug flag is set, no scroll is ever requested.
        if (DebugFlags.zapClassic) {
            return 0.0f;
        }
        float f4 = this.threshold;
        float f5 = f - f4;
        float f6 = (f + f2) + f4;
        float f7 = f6 - f3;
        // Example with threshold 10 and a viewport of 100: offset 5 gives 5-10 = -5. Offset 90
        // with size 20 gives 120-100 = 20. When both edges overflow, the leading edge wins.
        return f5 < 0.0f ? f5 : f7 > 0.0f ? f7 : 0.0f;
    }

    @Override
    public final androidx.compose.animation.core.AnimationSpec<Float> getScrollAnimationSpec() {
        return androidx.compose.foundation.gestures.BringIntoViewSpec.Companion.getDefaultScrollAnimationSpec();
    }
}
