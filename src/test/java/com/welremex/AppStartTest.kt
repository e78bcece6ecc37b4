package com.welremex

import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.welremex.data.sync.SyncWorker
import android.content.Context
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.AppState

/**
 * The app's start as a user launches it: the manifest's IptvApp, its onCreate run in the app process;
 * and the reduced set-up of the ":sync" process the sync service runs in.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launchSchedulesTheSyncAndOpensTheStores() {
        val app = RuntimeEnvironment.getApplication() as IptvApp

        // The providers are synced every 6 hours, on a network, under one unique name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("welremex-periodic-sync").get()
        assertEquals(1, work.size)
        // Waiting for its turn, or already started by the scheduler.
        assertTrue(work[0].state == WorkInfo.State.ENQUEUED || work[0].state == WorkInfo.State.RUNNING)
        assertTrue(work[0].tags.contains(SyncWorker::class.java.name))
        assertEquals(6 * 3_600_000L, work[0].periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, work[0].constraints.requiredNetworkType)

        // The stores the screens read are ready: no provider saved yet, the session prefs open.
        assertTrue(app.getProviders().providers().isEmpty())
        assertEquals(null, app.getSession().prefs.getString("last_route", null))
        app.getDatabase().openHelper.writableDatabase
        // The account start-up job the account screens wait for has been started.
        assertTrue(AppState.pendingAccount != null)
    }

    @Test
    fun theSyncProcessSetsUpOnlyWhatTheSyncNeeds() {
        val launched = RuntimeEnvironment.getApplication() as IptvApp
        assertFalse(launched.syncProcess)

        // The same app started again as the sync service's process.
        ShadowApplication.setProcessName(launched.packageName + ":sync")
        val app = IptvApp()
        ReflectionHelpers.callInstanceMethod<Any>(app, "attach", ClassParameter.from(Context::class.java, launched.baseContext))
        app.onCreate()

        assertTrue(app.syncProcess)
        assertTrue(app.getProviders().providers().isEmpty())
        val repository = app.getRepository()
        assertEquals(File(app.filesDir, "rows"), repository.rowsDir)
        assertTrue(repository.rowsDir!!.isDirectory)
        // The app process's parts (session, favourites, watch lists) are not set up there.
        assertThrows(RuntimeException::class.java) { app.getSession() }
        assertThrows(RuntimeException::class.java) { app.getFavorites() }
    }
}
