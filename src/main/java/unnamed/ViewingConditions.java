/*
 * Holds ten precomputed colour-appearance parameters and builds one default set at class load from
 * ColorMath's D65 white point, its background luminance and its XYZ_TO_CAM16RGB matrix. The static
 * block derives the values in turn: channel white responses, degree of adaptation, per-channel
 * factors, luminance adaptation, induction factors and the adapted white response.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT_CONDITIONS;
    public final float adaptingLuminance;
    public final float brightnessFactor;
    public final float backgroundInduction;
    public final float chromaticInduction;
    public final float surroundImpact;
    public final float discountFactor;
    public final float[] whitePoint;
    public final float chromaFactor;
    public final float nonlinearFactor;
    public final float backgroundFactor;

    static {
        float[] whitePoint = ColorMath.WHITE_POINT_D65;
        // 63.66197723675813 is 200 / PI
        float adaptingLuminance = (float) (ColorMath.backgroundY() * 63.66197723675813 / 100.0);
        float[][] matrix = ColorMath.XYZ_TO_CAM16RGB;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = matrix[0];
        // rW, gW and bW are the dot products of the white point with the three matrix rows.
        float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float bW = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // Both sides of the comparison are constants and 1.0 is at least 0.9, so surround is 0.69.
        float surround = 1.0F >= 0.9 ? 0.69F : 0.655F;
        // The degree of adaptation is clamped to [0, 1]; at an adapting luminance of 0 it is 1 -
        // 0.2777778 * e^(-42/92), about 0.824.
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // This blends full adaptation (100/W) with none, so a channel whose white response is
        // exactly 100 gets factor 1 whatever the degree.
        float rD = 100.0F / rW * degree + 1.0F - degree;
        float gD = 100.0F / gW * degree + 1.0F - degree;
        float bD = 100.0F / bW * degree + 1.0F - degree;
        float[] rgbD = {rD, gD, bD};
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float n = ColorMath.backgroundY() / whitePoint[1];
        double nValue = n;
        float z = (float) Math.sqrt(nValue) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(nValue, 0.2);
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42), (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
        float rFactor = rgbAFactors[0];
        float gFactor = rgbAFactors[1];
        float bFactor = rgbAFactors[2];
        // Each adapted response maps x to 400x / (x + 27.13), where x is (factor * fl * W /
        // 100)^0.42.
        float[] rgbA = {rFactor * 400.0F / (rFactor + 27.13F), gFactor * 400.0F / (gFactor + 27.13F),
                400.0F * bFactor / (bFactor + 27.13F)};
        float redGreen = rgbA[0] * 2.0F + rgbA[1];
        float aw = (rgbA[2] * 0.05F + redGreen) * nbb;
        // Arguments are passed by position, so the fields named adaptingLuminance,
        // brightnessFactor, whitePoint, chromaFactor and backgroundFactor receive n, aw, the rgbD
        // factors, fl and z. Both induction fields get nbb, and nonlinearFactor gets fl^0.25.
        DEFAULT_CONDITIONS = new ViewingConditions(n, aw, nbb, nbb, surround, 1.0F, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ViewingConditions(
    float adaptingLuminance,
    float brightnessFactor,
    float backgroundInduction,
    float chromaticInduction,
    float surroundImpact,
    float discountFactor,
    float[] whitePoint,
    float chromaFactor,
    float nonlinearFactor,
    float backgroundFactor
) {

        this.adaptingLuminance = adaptingLuminance;
        this.brightnessFactor = brightnessFactor;
        this.backgroundInduction = backgroundInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundImpact = surroundImpact;
        this.discountFactor = discountFactor;
        this.whitePoint = whitePoint;
        this.chromaFactor = chromaFactor;
        this.nonlinearFactor = nonlinearFactor;
        this.backgroundFactor = backgroundFactor;
    }
}
