/*
 * Drives RecordingWorker against an in-process HTTP server that streams a numbered byte pattern,
 * so tests can compare the recorded file byte by byte, count connections and read the row's final
 * status. Three tests insert a row through schedule and run the worker directly through runWorker,
 * without WorkManager's queue. One test instead opens MainActivity on the guide, long-presses a
 * programme and lets WorkManager start the worker through its foreground service. The rest call
 * the scheduling, delete and storage helpers and inspect the database, WorkManager's work info and
 * shared preferences.
 */
package com.welremex.data.recording

import android.app.Application
import android.graphics.Bitmap
import org.json.JSONObject
import stubs.ProviderStub
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.foreground.SystemForegroundService
import com.welremex.MainActivity
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.flow.first
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ChannelEntity
import unnamed.ProgramEntity
import unnamed.ProviderSource
import unnamed.TimeFormats
import unnamed.XtreamSource
import android.content.Context
import android.content.ContextWrapper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.welremex.IptvApp
import com.welremex.data.db.AppDatabase
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DeleteCacheFileCoroutine
import unnamed.RecordingEntity
import unnamed.ResultBox
import unnamed.StorageViewModel
import unnamed.StorageVolume
import unnamed.StorageVolumeLoader
import unnamed.scheduleRecordingJob

/**
 * A recording runs through RecordingWorker against a local stream: it is written to its file until
 * the end time, reconnects after a dropped connection, and ends as done or failed in the database;
 * deleting it removes the file and the row. Scheduling stores the recording and queues its worker for
 * the programme's start; the storage choice lists the volumes and keeps a saved folder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordingTest {
    /**
     * Port 0 lets the system pick a free port, read back through server.address when the stream
     * URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Counts requests to /live.ts; serve hands each handler its number, starting at 1.
     */
    private val connections = AtomicInteger()
    /**
     * The same database runWorker gives the worker, so the rows schedule writes are the ones it
     * reads.
     */
    private val database = AppDatabase.cache.getDatabase(RuntimeEnvironment.getApplication())
    private val dir = File(RuntimeEnvironment.getApplication().filesDir, "recordings").apply { mkdirs() }

    /** The stream's bytes: a running pattern, so any gap or repeat in the file shows. */
    private fun streamBytes(from: Int, count: Int) = ByteArray(count) { ((from + it) % 251).toByte() }

    private fun serve(handler: (HttpExchange, Int) -> Unit) {
        // An IOException, which streamForever meets once the worker closes its end, ends the
        // handler quietly; the exchange is closed either way.
        server.createContext("/live.ts") { exchange ->
            try {
                handler(exchange, connections.incrementAndGet())
            } catch (_: java.io.IOException) {
                // the worker closed the connection at its end time
            } finally {
                exchange.close()
            }
        }
        // A cached pool gives each connection its own thread, so an endless stream does not hold
        // up a reconnect.
        server.executor = Executors.newCachedThreadPool()
        server.start()
    }

    /** Sends the stream from byte [from] in small chunks until the client goes away. */
    private fun streamForever(exchange: HttpExchange, from: Int) {
        // Length 0 makes the JDK server send a chunked response with no fixed length, so the
        // client reads until the stream stops.
        exchange.sendResponseHeaders(200, 0)
        var sent = from
        while (true) {
            // Each chunk continues the pattern from the count already sent, so a stream started at
            // 5000 picks up exactly where a first connection that sent 5000 bytes stopped; 1000
            // bytes every 20 ms is about 50 KB a second.
            exchange.responseBody.write(streamBytes(sent, 1000))
            exchange.responseBody.flush()
            sent += 1000
            Thread.sleep(20)
        }
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The row starts now and points at the local server, so the worker can begin at once; its file
     * is the id plus .ts in the recordings folder.
     */
    private fun schedule(id: String, endMillis: Long): RecordingEntity = runBlocking {
        val url = "http://127.0.0.1:${server.address.port}/live.ts"
        val recording = RecordingEntity(id, "News 24", "Evening news", url, File(dir, "$id.ts").absolutePath,
            System.currentTimeMillis(), endMillis, "scheduled")
        database.recordingDao().insert(recording)
        recording
    }

    /** The worker built as WorkManager builds it, on the app whose database it reads. */
    private fun runWorker(id: String): ListenableWorker.Result {
        // A new IptvApp with only its base context attached; its onCreate is not run.
        val app = IptvApp()
        val attach = ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
        attach.isAccessible = true
        attach.invoke(app, RuntimeEnvironment.getApplication())
        // The fresh app is handed the test's database, so the worker reads the row schedule
        // inserted.
        app.database = database
        val executor = Executors.newSingleThreadExecutor()
        // The input holds only the recording id, with run attempt 1; the progress and foreground
        // updaters complete at once, so the worker can report or go to the foreground with no
        // WorkManager running.
        val params = WorkerParameters(UUID.randomUUID(), Data.Builder().putString(RecordingWorker.KEY_ID, id).build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 1, 0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) })
        val worker = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, RecordingWorker::class.java.name, params)
        // Blocks for the result, giving up with a TimeoutException after 30 seconds.
        return worker!!.startWork().get(30, TimeUnit.SECONDS)
    }

    private fun status(id: String) = runBlocking { database.recordingDao().getRecordingNow(id)?.status }

    /** The texts on screen, through the composition's semantics. */
    private fun texts(view: ComposeView): List<String> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val root = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Only Text properties are collected, not content descriptions, from every node of the
        // unmerged tree.
        return all(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    /** Runs the main thread (and draws, so lists compose their rows) until done holds or 20 s pass. */
    private fun idleUntil(view: ComposeView, done: (List<String>) -> Boolean): List<String> {
        // At the limit it returns whatever is shown, so the caller's assertion reports the screen
        // instead of hanging.
        val deadline = System.currentTimeMillis() + 20_000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
            val shown = texts(view)
            if (done(shown) || System.currentTimeMillis() > deadline) return shown
            // The short sleep lets the worker and server threads move on between rounds.
            Thread.sleep(10)
        }
    }

    private fun press(activity: MainActivity, code: Int) {
        // No idling between or after the two events; callers wait through idleUntil.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.dispatchKeyEvent(KeyEvent(action, code))
    }

    @Test
    @Config(application = IptvApp::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun holdingOkOnAProgrammeInTheGuideRecordsItThroughWorkManagerUntilItEnds() {
        // The provider's stand-in sends the channel's stream.
        val provider = ProviderStub(JSONObject("""{"accounts": [{"username": "ann", "password": "secret"}],
            "live": [{"category": "News", "channels": [{"id": 101, "name": "News 24", "epg": "news.uk", "shows": ["Headlines"]}]}]}"""))
        val app = RuntimeEnvironment.getApplication() as IptvApp
        // As GuideWindowTest: Room's invalidation-service bind fails once; Compose's UI dispatcher posts again.
        try {
            // The main looper is drained once; a NullPointerException, if thrown, must come from
            // Room's invalidation client or the test fails.
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: NullPointerException) {
            assertTrue(e.stackTrace.any { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") })
        }
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            // Both flags back to false, so the shared UI dispatcher schedules its callbacks again
            // for this activity.
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        // The TV's network is up (WorkManager holds the recording until it is).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // WorkManager starts afresh on this app (IptvApp's configuration), not on an earlier test's.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)

        val now = System.currentTimeMillis()
        // Rounds now down to a half-hour boundary since the epoch, e.g. 4,000,000 ms gives
        // 3,600,000, so Headlines, from an hour before that until start, is on air now, and Match
        // runs 3 s from 15 s ahead.
        val slot = now - now % 1_800_000L
        val start = now + 15_000
        val end = start + 3000
        runBlocking(Dispatchers.IO) {
            app.getDatabase().channelDao().insertAll(listOf(ChannelEntity("1:1", 1, 1, 1, "News 24", "news 24", null, "news",
                "news.uk", "${provider.url}/live/ann/secret/101.ts", false, null, null)))
            app.getDatabase().programDao().insertAll(listOf(
                ProgramEntity(1, "news.uk", "Headlines", null, slot - 3_600_000L, start, 0),
                ProgramEntity(1, "news.uk", "Match", null, start, end, 0)))
            // Makes the invalidation tracker take in these writes before the activity starts
            // reading them.
            app.getDatabase().invalidationTracker.refreshVersionsSync()
        }
        app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer("127.0.0.1:9"), "ann", "secret"), "Test")
        // With guide as the last route, the activity opens on the guide instead of home.
        app.getSession().prefs.edit().putString("last_route", "guide").commit()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

        // The guide's row, the programme on air focused; right moves to the one about to start.
        val match = TimeFormats.range(start, end)
        idleUntil(view) { "Match" in it }
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        var shown = idleUntil(view) { match in it }
        assertTrue("$match in $shown", match in shown)
        // Holding OK on it records it.
        val down = android.os.SystemClock.uptimeMillis()
        // The long press is a first down, a repeat down at +600 ms carrying FLAG_LONG_PRESS, then
        // an up at +700 ms, all sharing the first down time.
        activity.dispatchKeyEvent(KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0))
        activity.dispatchKeyEvent(KeyEvent(down, down + 600, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1, 0, 0, 0,
            KeyEvent.FLAG_LONG_PRESS))
        activity.dispatchKeyEvent(KeyEvent(down, down + 700, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0))
        // The row is written asynchronously, so the loop waits until the recordings flow emits a
        // non-empty list.
        idleUntil(view) { runBlocking { database.recordingDao().getAllRecordings().first() }.isNotEmpty() }

        val scheduled = runBlocking { database.recordingDao().getAllRecordings().first() }.single()
        assertEquals(listOf("News 24", "Match", "scheduled", start, end),
            listOf(scheduled.channelName, scheduled.title, scheduled.status, scheduled.startMillis, scheduled.endMillis))
        // Work is unique per recording, named rec- plus the row id, and is still ENQUEUED because
        // the programme starts about 15 s ahead.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("rec-${scheduled.id}").get(10, TimeUnit.SECONDS).single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        // WorkManager starts the worker at the programme's start; it records in the foreground,
        // with its notification, and stops at the programme's end.
        idleUntil(view) { status(scheduled.id) == "done" || status(scheduled.id) == "failed" }
        // The WorkInfo is the failure message, so a wrong status shows the work's state.
        assertEquals(WorkManager.getInstance(app).getWorkInfoById(work.id).get().toString(), "done", status(scheduled.id))
        assertTrue("ended with the programme", System.currentTimeMillis() >= end)
        // MPEG-TS packets of the channel's stream.
        val written = File(scheduled.filePath).readBytes()
        // 0x47 is the MPEG-TS sync byte and packets are 188 bytes long, so bytes 0 and 188 both
        // hold it when the file starts on a packet boundary.
        assertTrue(written.size > 10_000 && written[0] == 0x47.toByte() && written[188] == 0x47.toByte())
        provider.close()
        // Started services are taken in order until WorkManager's foreground service, whose intent
        // carries the worker's notification.
        val foreground = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == SystemForegroundService::class.java.name }
        @Suppress("DEPRECATION")
        val notification = foreground.getParcelableExtra<android.app.Notification>("KEY_NOTIFICATION")!!
        assertEquals(listOf("Recording", "News 24"), listOf(notification.extras.getString(android.app.Notification.EXTRA_TITLE),
            notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString()))
    }

    @Test
    fun recordsTheStreamUntilTheEndTimeAndMarksItDone() {
        serve { exchange, _ -> streamForever(exchange, 0) }
        val end = System.currentTimeMillis() + 1500
        val recording = schedule("rec-1", end)

        assertTrue(runWorker("rec-1") is ListenableWorker.Result.Success)
        val stoppedAt = System.currentTimeMillis()

        assertEquals("done", status("rec-1"))
        // The worker must stop no earlier than the end time and within a second after it.
        assertTrue("stopped at the end time", stoppedAt in end..end + 1000)
        val written = File(recording.filePath).readBytes()
        // About 1.5 s at roughly 50 KB a second gives far more than 10,000 bytes.
        assertTrue(written.size > 10_000)
        // Matching the pattern from 0 shows no byte was lost, repeated or reordered.
        assertArrayEquals(streamBytes(0, written.size), written)
        // One connection: the worker did not reconnect on a healthy stream.
        assertEquals(1, connections.get())
    }

    @Test
    fun reconnectsAfterADroppedConnectionAndAppendsToTheFile() {
        serve { exchange, n ->
            if (n == 1) {
                // the first connection drops after 5000 bytes
                exchange.sendResponseHeaders(200, 0)
                // The handler returns after this write and the finally block closes the exchange,
                // ending the first connection mid-recording.
                exchange.responseBody.write(streamBytes(0, 5000))
            } else {
                streamForever(exchange, 5000)
            }
        }
        val recording = schedule("rec-2", System.currentTimeMillis() + 7500)

        assertTrue(runWorker("rec-2") is ListenableWorker.Result.Success)

        assertEquals("done", status("rec-2"))
        // Exactly two connections: one reconnect, then the second stream lasts to the end time.
        assertEquals(2, connections.get())
        val written = File(recording.filePath).readBytes()
        assertTrue(written.size > 5000)
        // The pattern running on past byte 5000 shows the second stream was appended, not written
        // over the first.
        assertArrayEquals(streamBytes(0, written.size), written)
    }

    @Test
    fun aStreamThatNeverOpensFailsTheRecording() {
        // 404 with length -1 sends no body, so the stream never opens.
        serve { exchange, _ -> exchange.sendResponseHeaders(404, -1) }
        val recording = schedule("rec-3", System.currentTimeMillis() + 5000)

        assertTrue(runWorker("rec-3") is ListenableWorker.Result.Failure)
        assertEquals("failed", status("rec-3"))
        // File.length is 0 both for an empty file and for one never created, so either passes.
        assertEquals(0L, File(recording.filePath).length())
    }

    @Test
    fun deleteRemovesTheFileAndTheRow() = runBlocking {
        // The end time is now; no worker runs here, only the row and the file matter.
        val recording = schedule("rec-4", System.currentTimeMillis())
        File(recording.filePath).writeBytes(streamBytes(0, 100))

        @Suppress("UNCHECKED_CAST")
        suspend fun delete() = withContext(Dispatchers.IO, DeleteCacheFileCoroutine(recording, null) as suspend CoroutineScope.() -> Any?) as ResultBox
        assertEquals(true, delete().value)
        database.recordingDao().delete(recording.id)

        assertFalse(File(recording.filePath).exists())
        assertNull(database.recordingDao().getRecordingNow(recording.id))
        // deleting again finds no file: a successful false, not a failure
        assertEquals(false, delete().value)
    }

    @Test
    fun aFutureRecordingIsStoredAndQueuedWithItsDelayInTheAppsStorageWhenTheSavedFolderIsUnusable() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // A test run earlier in this JVM may have started WorkManager on its own app (IptvApp starts it).
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // This test's WorkManager runs on the plain Application with a single-thread executor.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        // the saved folder lies under a plain file, so it can't be created
        val blocker = File(app.filesDir, "not-a-folder").apply { writeText("x") }
        // The fallback expected below is the recordings folder in the app's external files
        // directory.
        app.getSharedPreferences("welremex_recordings", 0).edit().putString("storage_base", File(blocker, "rec").path).commit()
        val hour = 3_600_000L
        val start = System.currentTimeMillis() + hour

        // The returned id names both the row and the unique work, rec- plus id.
        val id = scheduleRecordingJob(app, database, "News 24", "Evening news", "http://127.0.0.1:1/live.ts", start, start + hour)

        val row = database.recordingDao().getRecordingNow(id)!!
        assertEquals("scheduled", row.status)
        assertEquals(File(File(app.getExternalFilesDir(null), "recordings"), "$id.ts").absolutePath, row.filePath)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("rec-$id").get(10, TimeUnit.SECONDS).single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // The delay is the time left until start when queued; the one-minute slack covers the gap
        // between reading the clock for start and queuing.
        assertTrue(work.initialDelayMillis in hour - 60_000..hour)
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
    }

    @Test
    fun storageListsTheAppsVolumesAndASavedFolderWinsOverTheFirstVolume() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val model = StorageViewModel(app)
        @Suppress("UNCHECKED_CAST")
        suspend fun load() = withContext(Dispatchers.IO, StorageVolumeLoader(app, model, null) as suspend CoroutineScope.() -> Any?)

        load()
        val volumes = model.volumes.value as List<*>
        val first = volumes.first() as StorageVolume
        // One volume per non-null external files directory; Android returns null entries for
        // storage that is unavailable, and those are not counted.
        assertEquals(app.getExternalFilesDirs(null).filterNotNull().size, volumes.size)
        assertEquals("Internal storage", first.label)
        // With no saved folder, the base path is the first volume's.
        assertEquals(first.basePath, model.basePath.value)

        app.getSharedPreferences("welremex_recordings", 0).edit().putString("storage_base", "/mnt/usb/recordings").commit()
        load()
        // After storage_base is saved, a second load reports that path in place of the first
        // volume's.
        assertEquals("/mnt/usb/recordings", model.basePath.value)
    }
}
