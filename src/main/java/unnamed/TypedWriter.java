/*
 * Writes each value by passing it, together with the fixed Class given at construction, to the
 * assembler's delegate.
 */
package unnamed;

public final class TypedWriter extends ValueWriter {
   public final Class type;

   public TypedWriter(Class type) {
      this.type = type;
   }

   @Override
   public final void write(RequestAssembler assembler, Object value) {
      assembler.delegate.writeValue(type, value);
   }
}
