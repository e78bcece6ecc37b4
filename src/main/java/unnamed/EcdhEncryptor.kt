/*
 * Seals a plaintext for the holder of a browser P-256 public key. An ephemeral key pair and ECDH
 * give a shared secret, two HMAC-SHA256 steps turn it into an AES key, and AES-GCM encrypts under
 * a random nonce. The returned envelope carries what the receiver needs to redo the agreement and
 * decrypt.
 */
package unnamed

import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class EcdhEncryptor(
    private val browserPub: ByteArray,
    private val plaintext: ByteArray,
) {
    fun encrypt(): Envelope {
        val random = SecureRandom()
        val browserPub = this.browserPub
        val plaintext = this.plaintext
        require(HandoffCrypto.isValidP256Point(browserPub)) { "not a P-256 key" }
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"), random)
        val keyPair = generator.generateKeyPair()
        val publicKey = keyPair.public as ECPublicKey
        val curveParameters = publicKey.params
        val keyFactory = KeyFactory.getInstance("EC")
        // X is read from bytes 1..32 and Y from 33..64 of the 65-byte form; a shorter array makes
        // copyOfRange throw.
        val point =
            ECPoint(
                BigInteger(1, browserPub.copyOfRange(1, 33)),
                BigInteger(1, browserPub.copyOfRange(33, 65)),
            )
        // The browser point takes the new key's curve parameters, so both keys lie on secp256r1.
        val browserPublicKey =
            keyFactory.generatePublic(ECPublicKeySpec(point, curveParameters))
        val keyAgreement = KeyAgreement.getInstance("ECDH")
        keyAgreement.init(keyPair.private)
        keyAgreement.doPhase(browserPublicKey, true)
        val sharedSecret = keyAgreement.generateSecret()

        // Uncompressed point encoding: 0x04 || X || Y
        val ephemeralKey = keyPair.public as ECPublicKey
        val ephemeralPublicKey =
            byteArrayOf(4) +
                HandoffCrypto.toFixed32Bytes(ephemeralKey.w.affineX) +
                HandoffCrypto.toFixed32Bytes(ephemeralKey.w.affineY)
        // Label plus both 65-byte public keys; the receiver must build the same bytes to reach the
        // same AES key.
        var salt =
            HandoffCrypto.handoffLabel + browserPub + ephemeralPublicKey

        // Extract step: HMAC over the shared secret, keyed with a fresh 32-byte array, gives the
        // key for the expand step.
        val hkdfZeroKey = Mac.getInstance("HmacSHA256").let {
            it.init(SecretKeySpec(ByteArray(32), "HmacSHA256"))
            it.doFinal(sharedSecret)
        }

        // Appending counter byte 1 makes one expand block, and its 32-byte HMAC output is the
        // 256-bit AES key.
        val expandInput = salt + byteArrayOf(1)

        // HKDF-Expand to derive AES key
        val aesKey = Mac.getInstance("HmacSHA256").let {
            it.init(SecretKeySpec(hkdfZeroKey, "HmacSHA256"))
            it.doFinal(expandInput)
        }

        V9.K0(sharedSecret)

        // A new 12-byte nonce for each call, sent in the envelope.
        val nonce = ByteArray(12).apply {
            random.nextBytes(this)
        }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), GCMParameterSpec(128, nonce))
        // The label is authenticated but not encrypted, and it must be given before doFinal;
        // decryption fails unless the same bytes are supplied.
        cipher.updateAAD(HandoffCrypto.handoffLabel)
        // The output is the plaintext length plus a 16-byte tag.
        val ciphertext = cipher.doFinal(plaintext)

        V9.K0(aesKey)

        return Envelope(
            ephemeralPublicKey,
            nonce,
            ciphertext,
        )
    }
}
