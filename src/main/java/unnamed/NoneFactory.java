/*
 * A stateless resolver: resolve always returns ResolvedValues.MODE_18 after two calls on the
 * composer, and resolveTarget wraps the given type in a new NoneTarget. Equality is identity.
 */
package unnamed;

public final class NoneFactory implements ResultResolver {
   public static final NoneFactory INSTANCE;

   public final ResolvedValue resolve(final ResultType resultType, final Composer scope) {
      scope.a0(1257603829);
      scope.r(false);
      return ResolvedValues.MODE_18;
   }

   public final Base resolveTarget(final ResultType resultType) {
      return new NoneTarget(resultType);
   }

   public final boolean equals(final Object other) {
      return other == this;
   }

   /**
    * A constant hash stays consistent with identity equality.
    */
   public final int hashCode() {
      return -1;
   }

   static {
      INSTANCE = new NoneFactory();
   }
}
