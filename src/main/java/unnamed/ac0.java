/*
 * Drives an Android Magnifier: a NaN zoom leaves the zoom unchanged. When iP.M accepts
 * magnifierCenter, the magnifier is also placed there; otherwise only the source point, split by
 * o60.d and o60.e, is shown.
 */
package unnamed;

import android.widget.Magnifier;

public final class ac0 extends Yb0 {

    public ac0(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void a(long sourceCenter, long magnifierCenter, float zoom) {
        if (!Float.isNaN(zoom)) {
            a.setZoom(zoom);
        }

        if (iP.M(magnifierCenter)) {
            a.show(
                    o60.d(sourceCenter),
                    o60.e(sourceCenter),
                    o60.d(magnifierCenter),
                    o60.e(magnifierCenter)
            );
        } else {
            a.show(o60.d(sourceCenter), o60.e(sourceCenter));
        }
    }
}
