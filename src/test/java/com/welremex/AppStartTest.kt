package com.welremex

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.welremex.data.sync.SyncWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppState

/** The app's start as a user launches it: the manifest's IptvApp, its onCreate run in the app process. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launchSchedulesTheSyncAndOpensTheStores() {
        val app = RuntimeEnvironment.getApplication() as IptvApp

        // The providers are synced every 6 hours, on a network, under one unique name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("welremex-periodic-sync").get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
        assertTrue(work[0].tags.contains(SyncWorker::class.java.name))

        // The stores the screens read are ready: no provider saved yet, the session prefs open.
        assertTrue(app.getProviders().providers().isEmpty())
        assertEquals(null, app.getSession().prefs.getString("last_route", null))
        app.getDatabase().openHelper.writableDatabase
        assertEquals(app.applicationContext, AppState.appContext)
    }
}
