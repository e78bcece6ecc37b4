/*
 * Implements lB0 with a method that ignores the Drawable it receives.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class NoOpDrawableCallback implements lB0 {
    @Override
    public final void a(Drawable drawable) {
    }
}
