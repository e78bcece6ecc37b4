package unnamed;

/** Packed Size helpers: Size(width, height) and its parts. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static long size(float width, float height) {
        return Geometry.pack(width, height);
    }

    public static float getWidth(long size) {
        return Geometry.first(size);
    }

    public static float getHeight(long size) {
        return Geometry.second(size);
    }
}
