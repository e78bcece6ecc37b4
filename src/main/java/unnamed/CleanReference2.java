/*
 * Singleton function reference named "clean" with arity 1; calling it passes its one argument to
 * TvDataExporter.sanitizeField and returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CleanReference2 extends FunctionReferenceBase implements Function1 {
  public static final CleanReference2 CLEAN;

  public CleanReference2(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public Object invoke(Object p1) {
    return TvDataExporter.sanitizeField(p1);
  }

  static {
    // Built once at class load with arity 1, owner BitUtils and flags 0; the signature describes a
    // function from Object to String.
    CLEAN = new CleanReference2(1, BitUtils.class, "clean", "invokeSuspend$lambda$14$clean(Ljava/lang/Object;)Ljava/lang/String;", 0);
  }
}
