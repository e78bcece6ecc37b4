/*
 * Status test over Gd values.
 */
package unnamed;

public abstract class StatusChecks {
    public static final int NONE;

    static {
        NONE = 0;
        int h = Hl.h;
    }

    public static final boolean isLiveOrRecording(Gd gd) {
        if (gd instanceof Gd) {
            // p00.K is checked against 5 and then 3 on gd.c; a null gd fails the instanceof test
            // and yields true.
            return p00.K(gd.c, 5) || p00.K(gd.c, 3);
        }
        return gd == null;
    }
}
