package unnamed

import java.nio.ByteBuffer

/** A streaming AEAD's segment decrypter: d reads the header, g decrypts one segment into output. */
interface Wx0 {
    fun d(buffer: ByteBuffer, aad: ByteArray)

    fun g(buffer: ByteBuffer, segment: Int, last: Boolean, output: ByteBuffer)
}
