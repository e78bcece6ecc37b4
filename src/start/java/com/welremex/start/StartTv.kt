package com.welremex.start

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.MimeTypes
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.impl.foreground.SystemForegroundService
import com.welremex.IptvApp
import com.welremex.MainActivity
import com.welremex.data.sync.SyncService
import java.io.File
import java.io.IOException
import java.net.BindException
import java.net.URL
import java.nio.file.Files
import java.time.Duration
import java.util.Properties
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.AccountStub
import stubs.BrowserStub
import stubs.ProviderStub
import stubs.SportsStub
import stubs.Stub
import stubs.TelemetryStub
import stubs.TvMazeStub
import stubs.UpdateStub
import unnamed.HttpClientHolder
import unnamed.HttpClients
import unnamed.Team
import unnamed.TvAccountRepository

/**
 * The start (not a test): the app as a TV runs it, in Robolectric, against the stand-ins of stubs/.
 *
 *     mvn -B -q -Pstart test -Dkeys="RIGHT OK" -Dstate=target/tv
 *
 * It starts the stand-ins, points the app at them (the account service's base_url setting, the
 * telemetry-url and scores-url markers, Team.assetBaseUrl, and for the hosts the code fixes the
 * HTTP client it hands the app, which also refuses any host outside this machine), builds
 * MainActivity through the manifest's IptvApp, presses the keys, then prints the route, the texts
 * and content descriptions on screen (* marks the focused one) and saves a screenshot. The TV's
 * storage (database, prefs, files, external files) and the stand-ins' own state live in the state
 * folder, so the next run resumes where this one stopped.
 *
 * Keys, separated by spaces: UP DOWN LEFT RIGHT OK BACK MENU, digits 0-9, any KeyEvent name
 * without KEYCODE_ (e.g. CHANNEL_UP, MEDIA_PLAY_PAUSE), text:word (types word into the focused
 * field), wait:ms (lets the app run that long), approve (confirms the newest link code on the
 * account service, as the phone does), report (sends the newest waiting problem report from the phone),
 * othertv:collection/key (another TV of the account adds key to a synced list, e.g. othertv:fav_channel/uid),
 * unlink (the phone removes the newest linked TV from the account), stop:id (the provider stand-in
 * stops live channel id's stream; the "backup" stand-in serves the same channels), hold:KEY (holds KEY
 * down for a long press, e.g. hold:OK), browser (a browser on the account site asks for the TV's services:
 * it prints the code it shows, and the services once the TV sends them, or the TV's turn-down), pick
 * and pick:other (on the TV's page of codes, the D-pad presses to the code the browser shows, or to
 * another, then OK).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTv {
    private val state = File(System.getProperty("state")?.takeIf { it.isNotBlank() } ?: "target/tv").absoluteFile
    private val keys = System.getProperty("keys").orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }

    @Test
    fun start() {
        // Frames 16 ms apart on the looper's clock, as a display gives them (an open menu's popup asks for one every frame).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The TV's storage: Robolectric's app data and external storage folders are the state folder's.
        val data = File(state, "data").apply { mkdirs() }
        val external = File(state, "external").apply { mkdirs() }
        val temp = RuntimeEnvironment.getTempDirectory().basePath
        Files.createSymbolicLink(temp.resolve("com.welremex-dataDir"), data.toPath())
        Files.createSymbolicLink(temp.resolve("external-files"), external.toPath())
        // SQLite's lock files of earlier runs (Robolectric keeps them under the app's cache dir).
        File(data, "cache/tmp").listFiles { f -> f.name.startsWith("robolectric-") }?.forEach { it.deleteRecursively() }
        val stubState = File(state, "stubs").apply { mkdirs() }
        // Paths the app saved in earlier runs (a recording's file) name those runs' temporary folders: they lead to this one.
        val tempDirs = File(stubState, "temp-dirs")
        val earlier = tempDirs.takeIf { it.exists() }?.readLines().orEmpty().filter { it.isNotBlank() }
        for (path in earlier) {
            Files.deleteIfExists(java.nio.file.Paths.get(path))
            Files.createSymbolicLink(java.nio.file.Paths.get(path), temp)
        }
        tempDirs.writeText((earlier + temp.toString()).joinToString("\n", postfix = "\n"))

        // The stand-ins, on the ports of the last run when they are free (the app keeps their addresses).
        val ports = Properties().apply { File(stubState, "ports.properties").takeIf { it.exists() }?.reader()?.use { load(it) } }
        fun <T : Stub> stub(name: String, make: (Int) -> T): T {
            val saved = ports.getProperty(name)?.toIntOrNull() ?: 0
            val stub = try {
                make(saved)
            } catch (e: BindException) {
                println("$name: port $saved is taken, a new one is used")
                make(0)
            }
            ports.setProperty(name, stub.port.toString())
            return stub
        }
        // -Dprovider.data names another data file for the provider stand-in (e.g. stubs/provider-recordings.json).
        val providerData = System.getProperty("provider.data")?.takeIf { it.isNotBlank() }?.let { org.json.JSONObject(File(it).readText()) }
        val provider = stub("provider") { ProviderStub(providerData ?: Stub.data("provider"), it) }
        // A second provider with the same channels, to add as a backup (stop:id stops a channel at the first).
        val backup = stub("backup") { ProviderStub(Stub.data("provider"), it) }
        val account = stub("account") { AccountStub(Stub.data("account"), File(stubState, "account.json"), it) }
        // The service's pages for phones (account, pay, report) on the site the TV shows codes for (PairingScreens.isTrustedUrl).
        account.publicUrl = "https://viewly.example"
        val sports = stub("sports") { SportsStub(Stub.data("sports"), it) }
        val update = stub("update") { UpdateStub(Stub.data("update"), it) }
        val telemetry = stub("telemetry") { TelemetryStub(File(stubState, "telemetry.jsonl"), it) }
        val tvmaze = stub("tvmaze") { TvMazeStub(Stub.data("tvmaze"), it) }
        File(stubState, "ports.properties").writer().use { ports.store(it, "the stand-ins' ports") }
        val all = listOf("provider" to provider, "backup" to backup, "account" to account, "sports" to sports, "update" to update,
            "telemetry" to telemetry, "tvmaze" to tvmaze)

        // Settings the code reads: the marker files of the external files dir.
        val files = File(external, "Android/data/com.welremex").apply { mkdirs() }
        File(files, "telemetry-url").writeText(telemetry.pingUrl + "\n")
        File(files, "scores-url").writeText(sports.scoresUrl + "\n")
        Team.assetBaseUrl = sports.assetBaseUrl
        // The hosts the code fixes go to their stand-ins; nothing leaves this machine.
        val hosts = mapOf("updates.example" to update, "api.tvmaze.com" to tvmaze, "sports-scores.example" to sports,
            "telemetry.example" to telemetry, "service.example" to account, "viewly.example" to account).mapValues { it.value.url.toHttpUrl() }
        HttpClients.client = HttpClients.client.newBuilder().addInterceptor(Interceptor { chain ->
            var url = chain.request().url
            hosts[url.host]?.let { local -> url = url.newBuilder().scheme("http").host(local.host).port(local.port).build() }
            if (url.host != "127.0.0.1" && url.host != "localhost") throw IOException("${url.host} is not on this machine")
            chain.proceed(chain.request().newBuilder().url(url).build())
        }).build()
        HttpClientHolder.DEFAULT = HttpClients.client
        // The TV's AAC decoder: passes the frames on as they are.
        val aac = MediaFormat.createAudioFormat(MimeTypes.AUDIO_AAC, 48000, 2)
        val lc = MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("tv.aac.decoder").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac).setProfileLevels(arrayOf(lc)).build()).build())
        ShadowMediaCodec.addDecoder("tv.aac.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })

        // The app: IptvApp from the manifest, then its activity, driven by the remote.
        val app = RuntimeEnvironment.getApplication() as IptvApp
        // The ":sync" process's SyncService, bound in this process as a device binds it, before the
        // main looper first runs (the launch sync IptvApp.onCreate started binds it there).
        val sync = Robolectric.buildService(SyncService::class.java)
        val syncIntent = Intent(app, SyncService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(syncIntent, syncIntent.component, sync.get().onBind(syncIntent))
        roomBindDropped { sync.create() }
        // The TV's network reaches the internet (validated), as the work manager's network constraint asks.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = ShadowNetworkCapabilities.newInstance().apply {
            for (capability in listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, NET_CAPABILITY_NOT_METERED)) shadowOf(this).addCapability(capability)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, network)
        check(app.getExternalFilesDir(null)!!.canonicalFile == files.canonicalFile) { "external files dir ${app.getExternalFilesDir(null)}" }
        app.getSharedPreferences("welremex_account", 0).edit().putString(TvAccountRepository.BASE_URL, account.url).commit()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        settle(1000)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, network) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = activity.findViewById(android.R.id.content)
        settle(1500)
        println("start: route ${route(app)}")
        // A browser that asked in an earlier run waits on (its keys are in the state folder).
        val browserKeys = File(stubState, "browser.json")
        var browser = if (browserKeys.exists()) BrowserStub(account.url, browserKeys) else null
        var looked = 0L
        // The browser looks for the TV's answer every two seconds, and once more at the end.
        fun browserAnswer(last: Boolean = false) {
            if (browser == null || !last && System.currentTimeMillis() - looked < 2000) return
            looked = System.currentTimeMillis()
            val answer = browser?.collect() ?: return
            browser = null
            val services = answer.optJSONArray("services")
            if (services == null) println("browser: the TV turned it down (${answer.optString("status")})")
            else println("browser: got ${services.length()} service(s): " + (0 until services.length()).map { services.getJSONObject(it) }
                .joinToString("; ") { "${it.optString("name")} ${it.optString("server", it.optString("m3uUrl"))} user ${it.optString("username", "-")}" })
        }

        for (key in keys) {
            when {
                key.startsWith("wait:") -> settle(key.removePrefix("wait:").toLong(), keepUp = true)
                key.startsWith("stop:") -> provider.stop(key.removePrefix("stop:").toLong())
                key.startsWith("text:") -> KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
                    .getEvents(key.removePrefix("text:").toCharArray()).forEach { press(activity, it) }
                key.startsWith("hold:") -> {
                    // A held key as Android reports it: down, then its first repeat marked as the long press, then up.
                    val code = KeyEvent.keyCodeFromString("KEYCODE_" + key.removePrefix("hold:").uppercase().let { ALIASES[it] ?: it })
                    require(code != KeyEvent.KEYCODE_UNKNOWN) { "unknown key $key" }
                    val down = KeyEvent(KeyEvent.ACTION_DOWN, code)
                    press(activity, down)
                    press(activity, KeyEvent.changeTimeRepeat(down, down.eventTime + 500, 1, down.flags or KeyEvent.FLAG_LONG_PRESS))
                    press(activity, KeyEvent(KeyEvent.ACTION_UP, code))
                }
                key == "approve" -> {
                    val codes = account.state.optJSONObject("codes")
                    val code = codes?.keys()?.asSequence()?.map { codes.getJSONObject(it) }?.maxByOrNull { it.getLong("expires_at") }
                    if (code == null) println("approve: no link code is waiting")
                    else println("approve ${code.getString("user_code")}: " + URL("${account.url}/link/approve?code=${code.getString("user_code")}").readText().substringAfter("<p>").substringBefore("</p>"))
                }
                key == "report" -> {
                    val reports = account.state.optJSONObject("reports")
                    val code = reports?.keys()?.asSequence()?.filter { reports.getJSONObject(it).getString("state") == "waiting" }
                        ?.maxByOrNull { reports.getJSONObject(it).getLong("expires_at") }
                    if (code == null) println("report: no report is waiting")
                    else println("report $code: " + if (account.sendReport(code, "The picture froze")) "sent" else "not sent")
                }
                key == "unlink" -> {
                    val devices = account.devices()
                    val id = devices.keys().asSequence().maxByOrNull { devices.getJSONObject(it).optString("linked_at") }
                    if (id == null) println("unlink: no TV is linked")
                    else {
                        println("unlink ${devices.getJSONObject(id).optString("name")}: the phone removed it")
                        account.removeDevice(id)
                    }
                }
                key == "browser" -> {
                    browser = BrowserStub(account.url, browserKeys)
                    println("browser: waits at the account site and shows the code ${browser!!.ask()}")
                }
                key == "pick" || key == "pick:other" -> {
                    // The user picks on the TV the code the browser shows (pick:other, one it doesn't): D-pad presses along the codes, then OK.
                    val codes = texts(activity).filter { it.first.matches(Regex("[0-9A-Z]{4}-[0-9A-Z]{4}")) }
                    val target = codes.indexOfFirst { (it.first == browser?.code) == (key == "pick") }
                    val at = codes.indexOfFirst { it.second }
                    if (target < 0 || at < 0) println("$key: no code to pick")
                    else {
                        val path = List(Math.abs(target - at)) { if (target > at) "RIGHT" else "LEFT" } + "OK"
                        println("$key ${codes[target].first} (the TV shows ${codes.joinToString { it.first }}): ${path.joinToString(" ")}")
                        for (step in path) {
                            val code = KeyEvent.keyCodeFromString("KEYCODE_" + ALIASES[step])
                            press(activity, KeyEvent(KeyEvent.ACTION_DOWN, code))
                            press(activity, KeyEvent(KeyEvent.ACTION_UP, code))
                            settle(500)
                        }
                    }
                }
                key.startsWith("othertv:") -> {
                    val (collection, item) = key.removePrefix("othertv:").split("/", limit = 2)
                    account.changeFromOtherTv(collection, item)
                    println("othertv: $collection $item added by another TV")
                }
                else -> {
                    val code = KeyEvent.keyCodeFromString("KEYCODE_" + (ALIASES[key.uppercase()] ?: key.uppercase()))
                    require(code != KeyEvent.KEYCODE_UNKNOWN) { "unknown key $key" }
                    press(activity, KeyEvent(KeyEvent.ACTION_DOWN, code))
                    press(activity, KeyEvent(KeyEvent.ACTION_UP, code))
                }
            }
            settle(500)
            println("$key: route ${route(app)}")
            browserAnswer()
        }
        settle(1000)
        browserAnswer(last = true)

        // What the screen shows.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        println("screen (route ${route(app)}; * focused):")
        val root = (content.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? RootForTest
        if (root == null) println("  (no Compose content)")
        // The activity's content, then any open popup (a menu) above it.
        else for (node in (listOf(root) + windows().drop(1).mapNotNull { composeRoot(it) }).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.also { all ->
            // A focused button's text is on its children: they are marked focused with it.
            focusedIds = all.filter { it.config.getOrNull(SemanticsProperties.Focused) == true }.flatMap { nodes(it) }.map { it.id }.toSet()
        }) {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) }
            val descriptions = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
            if (texts.isEmpty() && descriptions.isEmpty()) continue
            val focused = if (node.id in focusedIds) " *" else ""
            println("  " + (texts + descriptions).joinToString(" ") + focused)
        }
        // The player on screen, if any: its state and what it plays.
        fun player(view: android.view.View): androidx.media3.common.Player? = (view as? androidx.media3.ui.PlayerView)?.player
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { player(group.getChildAt(it)) } }
        player(content)?.let { player ->
            val state = mapOf(1 to "idle", 2 to "buffering", 3 to "ready", 4 to "ended")[player.playbackState]
            println("player: $state, ${player.currentPosition} ms of ${player.duration} ms, ${player.currentMediaItem?.localConfiguration?.uri}" +
                (player.playerError?.let { ", error ${it.errorCodeName}" } ?: ""))
        }
        val shot = File(System.getProperty("shot")?.takeIf { it.isNotBlank() } ?: File(state, "screen.png").path).absoluteFile
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        content.draw(Canvas(bitmap))
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $shot")

        // Prefs written with apply() reach their files; the stand-ins stop.
        Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null)
        File(stubState, "requests.log").appendText(all.joinToString("") { (name, stub) ->
            synchronized(stub.requests) { stub.requests.joinToString("") { "$name ${it.take(300)}\n" } }
        })
        println("stand-ins asked (all in ${File(stubState, "requests.log")}):")
        for ((name, stub) in all) {
            println("  $name ${stub.url}: ${stub.requests.size}")
            synchronized(stub.requests) { stub.requests.take(10).forEach { println("    " + it.take(120)) } }
        }
        all.forEach { it.second.close() }
    }

    /** The route the app keeps for its next start. */
    private fun route(app: IptvApp) = app.getSession().prefs.getString("last_route", null)

    /** Lets the app run for about millis: the main looper's clock and the background threads. */
    /** The activity's content view, drawn on each step of [settle] as a TV draws each frame (Compose lays out as it draws). */
    private var screen: ViewGroup? = null
    private var focusedIds = emptySet<Int>()

    /** WorkManager's foreground service (a recording's), run when the app starts it, as a device runs it. */
    private var foreground: SystemForegroundService? = null
    private var startedServices = 0

    /** The notifications on show, printed as they come and go. */
    private val notifications = mutableMapOf<Int, String>()

    private fun services() {
        val app = RuntimeEnvironment.getApplication()
        val started = shadowOf(app).allStartedServices
        // One start a step, so what the service posts to its handler runs before the next start (a stop) comes.
        if (startedServices < started.size) {
            val intent = started[startedServices++]
            if (intent.component?.className == SystemForegroundService::class.java.name) {
                val service = foreground ?: Robolectric.buildService(SystemForegroundService::class.java, intent).create().get().also { foreground = it }
                service.onStartCommand(intent, 0, startedServices)
            }
        }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .associate { it.hashCode() to "${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}" }
        (shown.keys - notifications.keys).forEach { println("notification: ${shown[it]}") }
        (notifications.keys - shown.keys).forEach { println("notification gone: ${notifications[it]}") }
        notifications.clear()
        notifications.putAll(shown)
    }

    /** The real time and the main looper's clock at the start, so that the looper's clock catches up with the real one in a wait. */
    private val realStart = System.currentTimeMillis()
    private val looperStart = android.os.SystemClock.uptimeMillis()

    private fun settle(millis: Long, keepUp: Boolean = false) {
        val end = System.currentTimeMillis() + millis
        val start = android.os.SystemClock.uptimeMillis()
        do {
            idle(100)
            // In a wait, delayed work on the main looper (WorkManager's: a recording's start, the sync queued on an add)
            // runs when the real time comes; elsewhere the app's clock runs at least millis too (a key's half second).
            val behind = (System.currentTimeMillis() - realStart) - (android.os.SystemClock.uptimeMillis() - looperStart)
            if (keepUp && behind > 0) idle(behind)
            services()
            screen?.takeIf { it.width > 0 && it.height > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end || android.os.SystemClock.uptimeMillis() - start < millis)
    }

    /** Runs the main looper; Room's invalidation-service bind fails under Robolectric and is dropped (see ProviderSyncTest). */
    private fun idle(millis: Long) = roomBindDropped { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }

    private fun roomBindDropped(run: () -> Unit) {
        try {
            run()
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") }) throw e
        }
    }

    /** The windows on screen, the activity's first (a popup, such as a menu, is a window of its own). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
    }

    private fun composeRoot(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** A key goes to the window on top: an open menu takes it, else the activity. */
    private fun press(activity: MainActivity, event: KeyEvent) {
        val top = windows().lastOrNull()
        if (top == null || top == activity.window.decorView) activity.dispatchKeyEvent(event) else top.dispatchKeyEvent(event)
    }

    /** The texts on the activity's screen, each with whether it is on the focused node. */
    private fun texts(activity: MainActivity): List<Pair<String, Boolean>> {
        val all = composeRoot(activity.window.decorView)?.let { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        val focused = all.filter { it.config.getOrNull(SemanticsProperties.Focused) == true }.flatMap { nodes(it) }.map { it.id }.toSet()
        return all.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to (node.id in focused) } }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private companion object {
        val ALIASES = mapOf("UP" to "DPAD_UP", "DOWN" to "DPAD_DOWN", "LEFT" to "DPAD_LEFT", "RIGHT" to "DPAD_RIGHT",
            "OK" to "DPAD_CENTER", "CENTER" to "DPAD_CENTER")
    }
}
