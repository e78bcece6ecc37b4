package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * Stateless crypto helpers for the handoff protocol.
 */
public abstract class HandoffCrypto {
    /** Domain-separation label mixed into the short code hash. */
    public static final byte[] handoffLabel;
    /**
     * The b coefficient in the curve equation checked below.
     */
    public static final BigInteger curveB;
    /** NIST P-256 (secp256r1) field prime. */
    public static final BigInteger curvePrime;

    static {
        byte[] labelBytes = "welremex-handoff-v1".getBytes(xk.a);
        handoffLabel = labelBytes;
        BigInteger curvePrimeValue = new BigInteger("ffffffff00000001000000000000000000000000ffffffffffffffffffffffff", 16);
        curvePrime = curvePrimeValue;
        BigInteger curveBValue = new BigInteger("5ac635d8aa3a93e7b3ebbd55769886bc651d06b0cc53b0f63bce3c3e27d2604b", 16);
        curveB = curveBValue;
    }

    /** Base64url without padding (RFC 4648 §5). */
    public static String encodeBase64Url(byte[] b) {
        String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        return encoded;
    }

    /**
     * Hash [browserPub] to a short Crockford Base32 code split as `XXXX-XXXX`. Domain-separated
     * from other uses of the same key material by the [handoffLabel] prefix.
     */
    public static String deriveShortCode(byte[] browserPub) {
        // Any exception, including a missing digest algorithm, is rethrown unchecked.
        try {
            // 5 bytes of SHA-256 gives us 40 bits, encoded as 8 chars of Crockford Base32 (5 bits each).
            byte[] utf8 = handoffLabel;
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] hash = md.digest(V9.S0(utf8, browserPub));
            long bits = 0L;
            for (int i = 0; i < 5; ++i) {
                // Packs the first five hash bytes big-endian into the low 40 bits of the long.
                bits = bits << 8 | (hash[i] & 255);
            }
            StringBuilder sb = new StringBuilder();
            int i = 0;
            while (i < 8) {
                // Shift 35 for i = 0 takes bits 39..35, and shift 0 for i = 7 takes bits 4..0.
                int idx = (int) (bits >> (35 - i * 5) & 31L);
                // The alphabet omits I, L, O and U.
                sb.append("0123456789ABCDEFGHJKMNPQRSTVWXYZ".charAt(idx));
                ++i;
            }
            String chars = sb.toString();
            return gy0.u0(4, chars) + "-" + gy0.T(4, chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Render a [BigInteger] coordinate as a fixed 32-byte big-endian array. */
    public static byte[] toFixed32Bytes(BigInteger pointCoord) {
        // toByteArray is signed and minimal, so the array can be shorter than 32 bytes or have a
        // 33rd leading zero byte.
        byte[] bx = pointCoord.toByteArray();
        if (bx.length == 32) return bx;
        if (bx.length > 32)
            return V9.H0(bx, bx.length - 32, bx.length);
        // Left-pads with zero bytes up to 32.
        return V9.S0(new byte[32 - bx.length], bx);
    }

    /** Validate that [b] is an uncompressed P-256 point on the curve. */
    public static boolean isValidP256Point(byte[] b) {
        // Needs the uncompressed form: 0x04 followed by 32-byte X and 32-byte Y.
        if (b.length != 65 || b[0] != 4) {
            return false;
        }
        BigInteger curvePrimeRef = curvePrime;
        // Signum 1 reads the coordinates as unsigned.
        BigInteger qX = new BigInteger(1, V9.H0(b, 1, 33));
        BigInteger qY = new BigInteger(1, V9.H0(b, 33, 65));
        // Coordinates must be reduced field elements below p.
        if (qX.compareTo(curvePrimeRef) >= 0 || qY.compareTo(curvePrimeRef) >= 0) {
            return false;
        }
        BigInteger curveBRef = curveB;
        BigInteger bCurveValue = curveBRef;
        // y^2 == x^3 - 3x + b (mod p)
        BigInteger lhs = qY.modPow(BigInteger.valueOf(2L), curvePrimeRef);
        // The final mod brings a negative intermediate back into the range 0..p-1.
        BigInteger rhs = qX.modPow(BigInteger.valueOf(3L), curvePrimeRef).subtract(qX.multiply(BigInteger.valueOf(3L))).add(bCurveValue).mod(curvePrimeRef);
        return jP.h(lhs, rhs);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
