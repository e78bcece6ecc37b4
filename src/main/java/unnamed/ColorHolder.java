package unnamed;

/** One home card (HomeScreen.CARDS): its picture, the colour of its focus glow and its title. */
public final class ColorHolder {
    public final int imageRes;
    public final long color;
    public final String title;

    public ColorHolder(int imageRes, long color, String title) {
        this.imageRes = imageRes;
        this.color = color;
        this.title = title;
    }
}
