/*
 * Runs the crash handler and the telemetry ping against a local stub server under Robolectric. The
 * one test depends on its order: it points the reporter at the app and the marker at the stub,
 * pushes a crash through CrashHandler, counts two uses, then pings with telemetry off, on and on
 * again. The crashes.jsonl line the handler writes is the same JSON the ping later sends, so that
 * file carries state from the handler to the ping.
 */
package unnamed

import android.app.Application
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.TelemetryStub

/**
 * Crash reports and the telemetry ping: a crash is logged with its message redacted and handed on;
 * the ping goes to the endpoint named by the telemetry-url marker only while telemetry is on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelemetryTest {
    private val server = TelemetryStub()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.close()

    private fun ping() = runBlocking {
        // Joining the launched ping lets the stub's received pings be checked straight after each
        // call.
        EffectHandler.launch(TelemetryReporter.scope, null, null, TelemetryPing(app, null), 3).join()
    }

    @Test
    fun crashIsLoggedRedactedAndPingSentOnlyWhenOn() {
        TelemetryReporter.appContext = app
        File(app.getExternalFilesDir(null), "telemetry-url").writeText(server.pingUrl + "\n")

        var handedOn: Throwable? = null
        val crash = RuntimeException(
            "wrapped",
            IllegalStateException("GET http://line.example/live/bob/1.ts failed; user=bob password=hunter2 from 10.1.2.3:8080 via cdn.line.example:8443"),
        )
        CrashHandler { _, e -> handedOn = e }.uncaughtException(Thread.currentThread(), crash)
        assertSame(crash, handedOn)
        val logged = JSONObject(File(app.filesDir, "crashes.jsonl").readLines().single())
        // The logged type and message come from the cause, not from the RuntimeException that
        // wraps it.
        assertEquals("java.lang.IllegalStateException", logged.getString("type"))
        // The URL, the user= and password= pairs, the IP with its port and the host with its port
        // each become a placeholder.
        assertEquals("GET <url> failed; <hidden> <hidden> from <ip> via <host>", logged.getString("msg"))
        // The stack entry starts with the class and method that built the crash, then a colon.
        assertTrue(logged.getString("at"), logged.getString("at").startsWith("unnamed.TelemetryTest.crashIsLoggedRedactedAndPingSentOnlyWhenOn:"))
        TelemetryReporter.instance.incrementCounter("play_live")
        TelemetryReporter.instance.incrementCounter("play_live")

        val prefs = app.getSharedPreferences("welremex_telemetry", 0)
        prefs.edit().putBoolean("on", false).commit()
        // With "on" false the stub receives nothing.
        ping()
        assertTrue(server.pings.isEmpty())

        prefs.edit().putBoolean("on", true).commit()
        ping()
        val sent = server.pings.single()
        // Each incrementCounter call adds one to the sent count.
        assertEquals(2, sent.getJSONObject("use").getInt("play_live"))
        assertEquals(logged.toString(), sent.getJSONArray("crashes").getJSONObject(0).toString())
        assertEquals("1.0", sent.getString("v"))
        // What was sent is cleared; the next ping waits 20 hours.
        assertFalse(File(app.filesDir, "crashes.jsonl").exists())
        assertFalse(prefs.contains("c:play_live"))
        ping()
        // The third call sends nothing, so the stub still holds only one ping.
        assertEquals(1, server.pings.size)
    }
}
