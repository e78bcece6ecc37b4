package unnamed;

/**
 * Builds one shared default LayoutStyle at class load from a zero inset, default alignment, a
 * vertical axis and the default color token.
 */
public abstract class TextStyleDefaults {
   public static final LayoutStyle DEFAULT;

   static {
      InsetSpec insets = new InsetSpec(0);
      AlignSpec align = AlignSpec.DEFAULT;
      LayoutAxis axis = LayoutAxis.Vertical;
      ErrorUtils.require(StyleToken.DEFAULT);
      DEFAULT = new LayoutStyle(null, 0, false, 0.0F, insets, false, 0, ColorToken.DEFAULT, align, 0, 0, 0, axis, 0, 0);
   }
}
