/*
 * Property reference to SeriesEntity's cover: get casts its argument to SeriesEntity and reads the
 * field directly, and coverRef is the shared instance.
 */
package unnamed;

public final class CoverProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final CoverProperty coverRef = new CoverProperty(SeriesEntity.class, "cover", "getCover()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((SeriesEntity) obj).cover;
    }

    public CoverProperty(Class c, String name, String signature, int flags) {
        super(c, name, signature, flags);
    }
}
