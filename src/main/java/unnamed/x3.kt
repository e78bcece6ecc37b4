package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The parameters of AES-CTR-HMAC streaming encryption that its segment decrypter reads: key size a,
 * the MAC algorithm b, tag size c, the HKDF algorithm g and the key material h.
 */
class x3(
    @JvmField val a: Int,
    @JvmField val b: String,
    @JvmField val c: Int,
    @JvmField val g: String,
    @JvmField val h: ByteArray,
) {
    /** The header: its length byte, a salt of a bytes and a 7-byte nonce prefix. */
    fun e(): Int = 1 + a + 7

    companion object {
        /** The 16-byte nonce of one segment: the prefix, the segment number, the last flag, then zeros. */
        @JvmStatic
        fun i(params: x3, prefix: ByteArray, segment: Int, last: Boolean): ByteArray {
            val nonce = ByteBuffer.allocate(16).order(ByteOrder.BIG_ENDIAN)
            nonce.put(prefix)
            nonce.putInt(segment)
            nonce.put((if (last) 1 else 0).toByte())
            nonce.putInt(0)
            return nonce.array()
        }
    }
}
