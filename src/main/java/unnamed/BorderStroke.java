/*
 * Immutable pair of a stroke width in Dp and a brush, with value equality. Two strokes are equal
 * only when their widths match under DpUnits.floatsEqual and their brushes match under
 * Checks.areEqual.
 */
package unnamed;

public final class BorderStroke {
  // fields
  public final float width;
  public final ColorSpace2 brush;

  // initializers
  public BorderStroke(float width, SolidFill brush) {
    this.width = width;
    this.brush = brush;
  }

  // public methods
  @Override
  public final boolean equals(Object obj) {
    Boolean areEqual;
    if (this == obj) {
      areEqual = true;
      return areEqual;
    }

    BorderStroke borderStroke;
    if (!(obj instanceof BorderStroke)) {
      areEqual = false;
      return areEqual;
    }

    borderStroke = (BorderStroke)obj;
    float width = borderStroke.width;
    // The widths are compared through DpUnits.floatsEqual rather than ==, so that helper decides
    // how special float values compare.
    if (!DpUnits.floatsEqual(this.width, width)) {
      areEqual = false;
      return areEqual;
    }

    if (!Checks.areEqual(this.brush, borderStroke.brush)) {
      areEqual = false;
      return areEqual;
    }

    areEqual = true;
    return areEqual;
  }

  @Override
  public final int hashCode() {
    // Combines the width bits and the brush hash with the usual multiplier of 31, in step with the
    // two fields equals compares.
    return (Float.floatToIntBits(this.width) * 31) + ((Object) this.brush).hashCode();
  }

  @Override
  public final String toString() {
    return (("BorderStroke(width=") + (Dp.toString(this.width))) + (", brush=") + ((Object) this.brush) + (")");
  }
}
