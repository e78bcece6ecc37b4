/*
 * Sets defaultSize to 30 when the class loads. It also builds defaultPadding and defaultSpacing by
 * passing A10.b to jP.s together with the values 17 and 18.
 */
package unnamed;

public abstract class SizeConstants {

    public static final D10 defaultPadding;
    public static final D10 defaultSpacing;
    public static final float defaultSize;

    static {
        defaultSize = 30;
        A10 companion = A10.b;
        defaultPadding = jP.s(companion, new VL0(17));
        defaultSpacing = jP.s(companion, new ZJ0(18));
    }
}
