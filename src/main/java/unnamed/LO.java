package unnamed;

/** A range of ints (kotlin.ranges.IntRange), first to last inclusive; v is the empty range. */
public class LO extends JO {

    public static final LO v = new LO(1, 0, 1);

    public LO(int first, int last, int step) {
        super(first, last);
    }
}
