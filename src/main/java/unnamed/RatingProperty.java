package unnamed;

/**
 * Reflective reference to CoverHolder.rating. get reads the field directly, not via getRating().
 */
public final class RatingProperty extends PropertyRef {
    public static final RatingProperty RATING;

    static {
        RATING = new RatingProperty(CoverHolder.class, "rating", "getRating()Ljava/lang/String;", 0);
    }

    public RatingProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    @Override
    public Object get(Object target) {
        return ((CoverHolder) target).rating;
    }
}
