// Stands in for the update host (AppUpdater's manifest https://updates.example/latest.json and the
// APK it names): the manifest gives the data's version (stubs/update.json), the APK's address on the
// update host and the SHA-256 of the APK the stand-in serves, with an ETag (a matching If-None-Match
// gets 304); the APK (bytes made from the version) is sent in slices, as over a network. The app
// fixes the host's name, so the client it is given sends https://updates.example to this stand-in.
package stubs

import java.security.MessageDigest
import kotlin.random.Random
import org.json.JSONObject

class UpdateStub @JvmOverloads constructor(private val data: JSONObject = Stub.data("update"), port: Int = 0) : Stub(port) {
    /** The APK served; a test may change it after the manifest went out (a damaged download). */
    @Volatile
    var apk: ByteArray = Random(data.getInt("versionCode")).nextBytes(data.optInt("apk_bytes", 600_000))

    /** The APK the manifest describes. */
    private val published = apk

    override fun answer(call: Call) = when (call.path) {
        "/latest.json" -> {
            val sha256 = MessageDigest.getInstance("SHA-256").digest(published).joinToString("") { "%02x".format(it) }
            val tag = "\"" + sha256.take(16) + "\""
            call.exchange.responseHeaders.set("ETag", tag)
            if (call.header("If-None-Match") == tag) {
                call.send(304, "")
            } else {
                call.send(200, JSONObject().put("versionCode", data.getInt("versionCode")).put("versionName", data.getString("versionName"))
                    .put("apkUrl", "https://updates.example/app.apk").put("sha256", sha256).put("notes", data.optString("notes")).toString())
            }
        }
        "/app.apk" -> {
            val bytes = apk
            call.exchange.responseHeaders.set("Content-Type", "application/vnd.android.package-archive")
            call.exchange.sendResponseHeaders(200, bytes.size.toLong())
            for (at in bytes.indices step 60_000) {
                call.exchange.responseBody.write(bytes, at, minOf(60_000, bytes.size - at))
                call.exchange.responseBody.flush()
                Thread.sleep(20)
            }
        }
        else -> call.error(404, "not_found")
    }
}
