package unnamed;

public final class StyleSet {
   public final Style[] styles;

   /**
    * The varargs array is stored as passed, so an array supplied by a caller is shared, not
    * copied.
    */
   public StyleSet(Style... styles) {
      this.styles = styles;
   }
}
