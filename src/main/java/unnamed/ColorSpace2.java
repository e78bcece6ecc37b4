package unnamed;

/** A solid-colour brush (the library's SolidColor) holding the packed colour. */
public final class ColorSpace2 {
    public final long a;

    public ColorSpace2(long color) {
        this.a = color;
    }
}
