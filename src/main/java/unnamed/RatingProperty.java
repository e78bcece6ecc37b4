/*
 * Kotlin property reference to SeriesEntity.rating, shared as RATING; get reads the field directly
 * and needs a SeriesEntity target.
 */
package unnamed;

public final class RatingProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final RatingProperty RATING;

    static {
        RATING = new RatingProperty(SeriesEntity.class, "rating", "getRating()Ljava/lang/String;", 0);
    }

    public RatingProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    @Override
    public Object get(Object target) {
        return ((SeriesEntity) target).rating;
    }
}
