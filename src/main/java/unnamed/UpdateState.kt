package unnamed

import java.io.File

/**
 * What the app updater is doing, published through AppUpdater.state: idle, checking, up to date,
 * an update available, downloading (DownloadingState), a verified APK ready to install (or waiting
 * for the install permission), or failed.
 */
interface UpdateState

object IdleState : UpdateState

object UpdateChecking : UpdateState

/** No newer version; checkedAt is the time of the check in ms. */
data class UpdateUpToDate(@JvmField val checkedAt: Long) : UpdateState

/** The manifest names a newer version than the installed one. */
data class UpdateAvailable(@JvmField val updateInfo: UpdateInfo) : UpdateState

/** A downloaded APK whose checksum matched, ready for the installer. */
abstract class UpdateReady(@JvmField val updateInfo: UpdateInfo, @JvmField val apkFile: File) : UpdateState

/** The installer was opened for the APK; pressing install again reopens it. */
class UpdateDownloaded(updateInfo: UpdateInfo, apkFile: File) : UpdateReady(updateInfo, apkFile) {
    override fun toString(): String = "Ready(info=$updateInfo, file=$apkFile)"
}

/**
 * The app may not install packages yet; perAppSource tells whether the per-app "unknown sources"
 * settings screen was opened.
 */
class PermissionNeededState(updateInfo: UpdateInfo, apkFile: File, @JvmField val perAppSource: Boolean) :
    UpdateReady(updateInfo, apkFile) {
    override fun toString(): String = "NeedsPermission(info=$updateInfo, file=$apkFile, perAppSource=$perAppSource)"
}

/** A failed check or download; updateInfo is set when a retry can download it again. */
data class UpdateError(@JvmField val message: String, @JvmField val updateInfo: UpdateInfo?) : UpdateState

/** One release as the update manifest describes it; sha256 is lowercase hex. */
data class UpdateInfo(
    @JvmField val versionCode: Long,
    @JvmField val versionName: String,
    @JvmField val apkUrl: String,
    @JvmField val sha256: String,
    @JvmField val notes: String,
)

/** A check or download that failed with a message for the user. */
class UpdateException : Exception {
    constructor(message: String) : super(message)

    /** The code passes 0 as the second argument. */
    constructor(message: String, flags: Int) : super(message)
}
