// Stands in for a browser signed in on the account site, asking for a TV's services (the account
// service's provider handoff, AccountStub): it waits there with a P-256 key pair of its own
// (POST /handoff with its public key), shows the code the TV shows for that key (SHA-256 of the
// handoff label and the key, its first 40 bits in Crockford Base32, as XXXX-XXXX), and collects what
// the TV sent (GET /handoff?browser_key=): the envelope, opened with its private key (ECDH with the
// TV's key, HKDF-SHA256, AES-256-GCM with the label as associated data), or the TV's turn-down.
// With a key file the key pair is kept there until the browser has its answer, so a later start
// goes on waiting.
package stubs

import java.io.File
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

class BrowserStub @JvmOverloads constructor(private val site: String, private val keyFile: File? = null) {
    private val keys: KeyPair = keyFile?.takeIf { it.exists() }?.let { file ->
        val saved = JSONObject(file.readText())
        val factory = KeyFactory.getInstance("EC")
        KeyPair(factory.generatePublic(X509EncodedKeySpec(unb64(saved.getString("public")))),
            factory.generatePrivate(PKCS8EncodedKeySpec(unb64(saved.getString("private")))))
    } ?: KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

    /** The public key as sent: the uncompressed point, 0x04, X, Y. */
    val publicKey: ByteArray = (keys.public as ECPublicKey).w.let { byteArrayOf(4) + fixed(it.affineX) + fixed(it.affineY) }

    /** The code this browser shows, for the user to pick on the TV. */
    val code: String = MessageDigest.getInstance("SHA-256").digest(LABEL + publicKey).let { hash ->
        val bits = (0 until 5).fold(0L) { acc, i -> acc shl 8 or (hash[i].toLong() and 255) }
        val chars = (0 until 8).map { "0123456789ABCDEFGHJKMNPQRSTVWXYZ"[(bits shr (35 - it * 5) and 31).toInt()] }.joinToString("")
        chars.take(4) + "-" + chars.drop(4)
    }

    /** Waits at the site for a TV's services; returns the code it shows. */
    fun ask(): String {
        call("POST", "/handoff", JSONObject().put("browser_key", b64(publicKey)).toString())
        keyFile?.writeText(JSONObject().put("public", b64(keys.public.encoded)).put("private", b64(keys.private.encoded)).toString())
        return code
    }

    /**
     * Looks at the site for the TV's answer: null while none came, else what the TV sent, opened
     * ({"v": 1, "services": [{name, type, server, username, password} or {name, type, m3uUrl, epgUrl}]}),
     * or the turn-down ({"status": "declined"}).
     */
    fun collect(): JSONObject? {
        val answer = call("GET", "/handoff?browser_key=" + b64(publicKey), null) ?: return null
        keyFile?.delete()
        if (!answer.has("ciphertext")) return answer
        val tvKey = unb64(answer.getString("tv_key"))
        val point = ECPoint(BigInteger(1, tvKey.copyOfRange(1, 33)), BigInteger(1, tvKey.copyOfRange(33, 65)))
        val tvPublic = KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(point, (keys.public as ECPublicKey).params))
        val secret = KeyAgreement.getInstance("ECDH").apply { init(keys.private); doPhase(tvPublic, true) }.generateSecret()
        // HKDF-SHA256: extract with a zero salt, expand to one block over the label and both keys.
        val prk = hmac(ByteArray(32), secret)
        val aesKey = hmac(prk, LABEL + publicKey + tvKey + byteArrayOf(1))
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), GCMParameterSpec(128, unb64(answer.getString("nonce"))))
        cipher.updateAAD(LABEL)
        return JSONObject(String(cipher.doFinal(unb64(answer.getString("ciphertext"))), Charsets.UTF_8))
    }

    /** One request to the site: its JSON answer, or null while it says to wait (202). */
    private fun call(method: String, path: String, body: String?): JSONObject? {
        val connection = URL(site + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val status = connection.responseCode
            check(status in 200..299) { "$method $path: $status" }
            return if (status == 202) null else JSONObject(connection.inputStream.use { it.readBytes().decodeToString() })
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        val LABEL = "welremex-handoff-v1".toByteArray()

        fun hmac(key: ByteArray, data: ByteArray): ByteArray = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)

        fun b64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        fun unb64(text: String): ByteArray = Base64.getUrlDecoder().decode(text)

        fun fixed(value: BigInteger): ByteArray = value.toByteArray().let { if (it.size > 32) it.copyOfRange(it.size - 32, it.size) else ByteArray(32 - it.size) + it }
    }
}
