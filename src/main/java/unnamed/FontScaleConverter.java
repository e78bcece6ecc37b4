/*
 * Converts font sizes between two parallel tables, sp values and their dp equivalents, in either
 * direction. Both directions hand the same PathUtils.lookupAndInterpolate call the two tables in
 * swapped order. The constructor stores the caller's arrays by reference, so later writes to them
 * change the conversions, equality and hash. Equality and hashing compare array contents element
 * by element.
 */
package unnamed;

import java.util.Arrays;

/** Convertir entre escalas de fuente */
public final class FontScaleConverter implements FontScaleConversion {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fArr, float[] fArr2) {
        // Rejects tables of unequal length or empty tables, so every sp entry has a dp partner and
        // each lookup has at least one point.
        if (fArr.length != fArr2.length || fArr.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero".toString());
        }
        this.fromSpValues = fArr;
        this.toDpValues = fArr2;
    }

    @Override
    public final float convertDpToSp(float f) {
        // Searches the dp table and reads the answer from the sp table, the reverse of
        // convertSpToDp.
        return PathUtils.lookupAndInterpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float f) {
        return PathUtils.lookupAndInterpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String string = Arrays.toString(this.fromSpValues);
        Preconditions.checkNotNullExpressionValue(string, "toString(this)");
        String string2 = Arrays.toString(this.toDpValues);
        Preconditions.checkNotNullExpressionValue(string2, "toString(this)");
        StringBuilder sb = new StringBuilder("FontScaleConverter{fromSpValues=");
        sb.append(string);
        sb.append(", toDpValues=");
        sb.append(string2);
        sb.append('}');
        return sb.toString();
    }
}
