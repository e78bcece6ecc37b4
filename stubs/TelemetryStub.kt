// Stands in for the telemetry endpoint (TelemetryReporter's ping, https://telemetry.example/t/ping.php,
// or the address in the telemetry-url marker file): keeps each ping's JSON (usage counters and crash
// reports), in `pings` and, when a file is given, one line each in it; anything but a JSON object is
// refused with 400.
package stubs

import java.io.File
import java.util.Collections
import org.json.JSONObject

class TelemetryStub @JvmOverloads constructor(private val log: File? = null, port: Int = 0) : Stub(port) {
    /** The pings received, oldest first. */
    val pings: MutableList<JSONObject> = Collections.synchronizedList(ArrayList())

    /** The address the telemetry-url marker takes. */
    val pingUrl: String get() = "$url/t/ping.php"

    override fun answer(call: Call) {
        if (call.path != "/t/ping.php" || call.method != "POST") return call.error(404, "not_found")
        val ping = try {
            JSONObject(call.body)
        } catch (e: Exception) {
            return call.error(400, "bad_request", "Not a JSON object.")
        }
        pings.add(ping)
        log?.appendText(ping.toString() + "\n")
        call.send(204, "")
    }
}
