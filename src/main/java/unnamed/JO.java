package unnamed;

/** A progression of ints (kotlin.ranges.IntProgression) read by its fields: s is the first value, t the last. */
public class JO {

    public final int s;
    public final int t;

    public JO(int first, int last) {
        this.s = first;
        this.t = last;
    }
}
