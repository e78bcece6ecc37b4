package unnamed;

/** Packed Size helpers under the name MultiCaseFunction and SportsHubKt call (see SizeValue). */
public final class SizeMath {
    private SizeMath() {
    }

    public static float width(long size) {
        return SizeValue.width(size);
    }

    public static float height(long size) {
        return SizeValue.height(size);
    }

    public static float minDimension(long size) {
        return SizeValue.minDimension(size);
    }
}
