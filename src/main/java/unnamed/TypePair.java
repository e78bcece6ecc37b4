/*
 * Key built from two classes. Equality and hash cover both, in order, so swapping the classes
 * gives a different key; toString prints both simple names.
 */
package unnamed;

import java.util.Objects;

public final class TypePair {
   public final Class firstClass;
   public final Class secondClass;

   public TypePair(final Class firstClass, final Class secondClass) {
      this.firstClass = firstClass;
      this.secondClass = secondClass;
   }

   public final boolean equals(final Object obj) {
      if (!(obj instanceof TypePair)) {
         return false;
      } else {
         TypePair it = (TypePair)obj;
         // Any argument that is not a TypePair, null included, gives false.
         return it.firstClass.equals(this.firstClass) && it.secondClass.equals(this.secondClass);
      }
   }

   public final int hashCode() {
      return Objects.hash(this.firstClass, this.secondClass);
   }

   /**
    * For example, TypePair(String.class, Integer.class) prints "String with serialization type:
    * Integer".
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      Class it = this.firstClass;
      builder.append(it.getSimpleName());
      builder.append(" with serialization type: ");
      it = this.secondClass;
      builder.append(it.getSimpleName());
      return builder.toString();
   }
}
