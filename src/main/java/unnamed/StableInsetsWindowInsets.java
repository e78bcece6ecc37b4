/*
 * Wraps a platform WindowInsets, held in the inherited field c. The methods b and c return new TL0
 * values built from consumed copies, and h reports whether the insets are consumed.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends NL0 {
    public wO stableInsets = null;

    public StableInsetsWindowInsets(TL0 tl0, WindowInsets windowInsets) {
        super(tl0, windowInsets);
    }

    @Override
    public TL0 b() {
        return TL0.a(this.c.consumeStableInsets(), null);
    }

    @Override
    public TL0 c() {
        return TL0.a(this.c.consumeSystemWindowInsets(), null);
    }

    // Stable insets are read once and cached.
    @Override
    public final wO f() {
        if (this.stableInsets == null) {
            WindowInsets insets = this.c;
            this.stableInsets = wO.a(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean h() {
        return this.c.isConsumed();
    }

    @Override
    public void l(wO insets) {
        // This replaces the cache, so f returns the supplied value from then on. Passing null
        // makes the next f call rebuild the value from c.
        this.stableInsets = insets;
    }
}
