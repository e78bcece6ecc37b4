/*
 * A function reference whose single-argument call c forwards to TvDataExporter.sanitizeField. The
 * shared INSTANCE carries name and signature strings for a clean function on BitUtils.
 */
package unnamed;


public final class CleanFunctionRef extends EG implements rG {
    public static final CleanFunctionRef INSTANCE = new CleanFunctionRef(1, BitUtils.class, "clean", "invokeSuspend$lambda$14$clean(Ljava/lang/Object;)Ljava/lang/String;", 0);

    public CleanFunctionRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object c(Object obj) {
        return TvDataExporter.sanitizeField(obj);
    }
}
