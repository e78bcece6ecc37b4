package com.welremex

import android.app.Application
import com.welremex.data.db.AppDatabase

/**
 * Stand-in for IptvApp (IptvApp.java, area start, still pending): only the database the recording
 * worker reads. Delete this file when IptvApp.java builds.
 */
open class IptvApp : Application() {
    lateinit var database: AppDatabase
}
