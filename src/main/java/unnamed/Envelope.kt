package unnamed

/**
 * Providers encrypted for a browser: the TV's one-time P-256 public key (uncompressed point), the
 * AES-GCM nonce and the ciphertext with its tag.
 */
class Envelope(
    @JvmField val ephemeralPublicKey: ByteArray,
    @JvmField val nonce: ByteArray,
    @JvmField val ciphertext: ByteArray,
)
