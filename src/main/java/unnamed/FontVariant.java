package unnamed;

/** A font style (FontStyle: 0 normal, 1 italic) as the code constructs it; text-style copies read it. */
public final class FontVariant {
    public final int value;

    public FontVariant(int value) {
        this.value = value;
    }
}
