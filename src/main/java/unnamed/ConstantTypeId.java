/*
 * Holds a name and reports the same fixed count for every instance.
 */
package unnamed;

public final class ConstantTypeId implements Countable {
   public final String name;

   public ConstantTypeId(String name) {
      this.name = name;
   }

   public int count() {
      return 1852994675;
   }
}
