/*
 * Function reference whose c passes its argument to TvDataExporter.sanitizeField and returns that
 * result; CLEAN is a ready-made shared instance.
 */
package unnamed;

public final class CleanReference extends EG implements rG {
    public static final CleanReference CLEAN = new CleanReference(1, iP.class, "clean",
            "invokeSuspend$lambda$14$clean(Ljava/lang/Object;)Ljava/lang/String;", 0);

    @Override
    public final Object c(Object obj) {
        return TvDataExporter.sanitizeField(obj);
    }

    public CleanReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
