/*
 * Applies an RGB color space's transfer function to one value: kind 0 uses the OETF, and any other
 * kind uses the EOTF.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceTransferFunction implements TransferFunction {
    public final int kind;
    public final ColorSpace colorSpace;

    public ColorSpaceTransferFunction(ColorSpace colorSpace, int i) {
        this.kind = i;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double transform(double d) {
        switch (this.kind) {
            case 0:
                // The cast requires an RGB color space; any other ColorSpace throws
                // ClassCastException.
                return ((ColorSpace.Rgb) this.colorSpace).getOetf().applyAsDouble(d);
            default:
                return ((ColorSpace.Rgb) this.colorSpace).getEotf().applyAsDouble(d);
        }
    }
}
