/*
 * Sets STANDARD_ALPHABET to the s bytes of VL0.N applied to the standard alphabet string, then
 * also passes the URL-safe alphabet string through VL0.N.
 */
package unnamed;

public abstract class Base64Alphabets {

    public static final byte[] STANDARD_ALPHABET;

    static {
        rf companion = rf.v;
        STANDARD_ALPHABET =
                VL0.N("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").s;
        VL0.N("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
