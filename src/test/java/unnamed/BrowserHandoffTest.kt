package unnamed

import androidx.compose.runtime.mutableStateOf
import com.welremex.IptvApp
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.math.BigInteger
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.AccountStub
import stubs.Stub

/**
 * Sending this TV's services to a browser, as the send-to-browser page runs it, against the account
 * stand-in: the page's poll (probeAttempt) finds the browser waiting with its key, and the picked
 * code sends the services sealed for that browser (ProviderJsonExporter, EcdhEncryptor,
 * ConnectionCheckCoroutine), which only the browser's key opens.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserHandoffTest {
    private val service = AccountStub(Stub.data("account").put("poll_seconds", 1))
    private val http = OkHttpClient()

    @After
    fun stop() {
        AppState.account = null
        service.close()
    }

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun unb64(text: String) = Base64.getUrlDecoder().decode(text)

    private fun fixed(value: BigInteger): ByteArray = value.toByteArray().let { if (it.size > 32) it.copyOfRange(it.size - 32, it.size) else ByteArray(32 - it.size) + it }

    @Test
    fun theServicesReachTheBrowserSealedForIt() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        app.getSharedPreferences("welremex_account", 0).edit().putString(TvAccountRepository.BASE_URL, service.url).commit()
        AppState.appContext = app
        AppState.pendingAccount = null
        runBlocking {
            val account = TvAccountRepository(app)
            val start = account.startLink()
            assertTrue(service.approve(start.userCode))
            account.awaitLink(start)
        }
        app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer("tv.example:8080"), "ann", "secret"), "Home")

        // No browser asks yet; then one waits with its public key.
        assertEquals(RequestPending, runBlocking { probeAttempt(2) })
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        val w = (keys.public as ECPublicKey).w
        val browserKey = byteArrayOf(4) + fixed(w.affineX) + fixed(w.affineY)
        http.newCall(Request.Builder().url(service.url + "/handoff")
            .post(JSONObject().put("browser_key", b64(browserKey)).toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        val asked = runBlocking { probeAttempt(2) } as PairingAcquired
        assertTrue(browserKey.contentEquals(asked.payload))

        // The code picked is the browser's: the services are sent, sealed for its key.
        val state = mutableStateOf<Any?>(PairingState.Sending)
        runBlocking { ProviderJsonExporter(app.getProviders().providers(), asked.payload, state).invoke(this) }
        assertEquals(1, (state.value as PairingState.Sent).count)

        val envelope = http.newCall(Request.Builder().url(service.url + "/handoff?browser_key=" + b64(browserKey)).build()).execute()
            .use { JSONObject(it.body!!.string()) }
        val tvKey = unb64(envelope.getString("tv_key"))
        val point = ECPoint(BigInteger(1, tvKey.copyOfRange(1, 33)), BigInteger(1, tvKey.copyOfRange(33, 65)))
        val tvPublic = KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(point, (keys.public as ECPublicKey).params))
        val secret = KeyAgreement.getInstance("ECDH").apply { init(keys.private); doPhase(tvPublic, true) }.generateSecret()
        val prk = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(ByteArray(32), "HmacSHA256")) }.doFinal(secret)
        val aesKey = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(prk, "HmacSHA256")) }
            .doFinal(HandoffCrypto.handoffLabel + browserKey + tvKey + byteArrayOf(1))
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), GCMParameterSpec(128, unb64(envelope.getString("nonce"))))
        cipher.updateAAD(HandoffCrypto.handoffLabel)
        val services = JSONObject(String(cipher.doFinal(unb64(envelope.getString("ciphertext"))))).getJSONArray("services")
        assertEquals(1, services.length())
        assertEquals("Home", services.getJSONObject(0).getString("name"))
        assertEquals("ann", services.getJSONObject(0).getString("username"))
    }
}
