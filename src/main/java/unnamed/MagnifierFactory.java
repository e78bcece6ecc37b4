/*
 * Provider that wraps a platform Magnifier built from the view alone. Size, corner radius,
 * elevation, zoom and the other create arguments are not applied, and isSupported reports false.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory FACTORY = new MagnifierFactory();

    @Override
    public final MagnifierHandle create(
            View view,
            boolean useTextDefault,
            long size,
            float cornerRadius,
            float elevation,
            boolean clippingEnabled,
            LocalDensity localDensity,
            float zoom) {
        return new AndroidMagnifier(new Magnifier(view));
    }

    @Override
    public final boolean isSupported() {
        return false;
    }
}
