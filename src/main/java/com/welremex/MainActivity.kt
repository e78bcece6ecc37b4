package com.welremex

import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Choreographer
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.activity.compose.setContent
import java.io.File
import unnamed.AppVisibility
import unnamed.ArtLoader
import androidx.activity.ComponentActivity as BaseActivity
import unnamed.DebugFlags
import unnamed.FocusRescue
import unnamed.FrameTicker
import unnamed.HashHolder
import unnamed.Hook
import unnamed.HttpClients
import unnamed.ImageConfig
import unnamed.IndexedHook
import unnamed.IndexedTask
import unnamed.InputModality
import unnamed.KeyCodes
import unnamed.KeyEventQueue

/**
 * Gates every key event before the focus tree: device remaps, buffering while a frame callback is
 * pending, focus rescue, and swallowing stray navigation keys.
 */
class MainActivity : BaseActivity() {
    // True while a scheduled frame callback is pending; keys in
    // KeyCodes.bufferedKeys are queued in queuedKeyEvents meanwhile.
    var frameCallbackPending = false
    // Compared with keyDownGeneration: a nav key event whose down was not seen
    // in the current generation is swallowed.
    var focusGeneration = 0
    /**
     * -1 marks that no navigation down is being tracked, so it differs from focusGeneration while
     * that stays non-negative.
     */
    var keyDownGeneration = -1
    var hook: Hook = IndexedHook(19)
    val queuedKeyEvents = KeyEventQueue()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as IptvApp
        val store = app.providers
        // The cast throws if the store's prefs are not SharedPreferences.
        val storePrefs = store.y as SharedPreferences
        // Without a stored has_services flag the stored provider list decides.
        val hasServices = if (storePrefs.contains("has_services")) {
            storePrefs.getBoolean("has_services", false)
        } else {
            store.providers().isNotEmpty()
        }
        val session = app.session
        // Marker files in the external files dir switch on focus tracing and
        // further debug options; route / channel intent extras are only read
        // while tracing is on.
        val debugDir = getExternalFilesDir(null)
        // Any exception while probing the marker file counts as the marker being absent.
        DebugFlags.debugEnabled = runCatching { File(debugDir, "focus-trace").exists() }.getOrDefault(false)
        // Debug verbosity follows the trace marker.
        HttpClients.logging = DebugFlags.debugEnabled
        if (DebugFlags.debugEnabled) {
            // Debug: logo-base marker repoints logos at another base URL; only
            // a value starting with http is taken.
            val logoBase = runCatching {
                // The file text is trimmed before the http prefix check, so surrounding whitespace
                // or newlines are ignored.
                File(debugDir, "logo-base").takeIf { it.exists() }?.let { file ->
                    file.readText().trim().takeIf { it.startsWith("http") }
                }
            }.getOrNull()
            if (logoBase != null) ImageConfig.logoBase = logoBase
        }
        // Debug: catalog-refresh delay marker.
        DebugFlags.catalogDelayMs = if (DebugFlags.debugEnabled &&
            runCatching { File(debugDir, "slow-catalog").exists() }.getOrDefault(false)) 3500L else 0L
        // Debug: guide load delay marker.
        DebugFlags.guideDelayMs = if (DebugFlags.debugEnabled &&
            runCatching { File(debugDir, "slow-guide").exists() }.getOrDefault(false)) 900L else 0L
        // Debug: classic zap marker.
        DebugFlags.zapClassic = DebugFlags.debugEnabled &&
            runCatching { File(debugDir, "zap-classic").exists() }.getOrDefault(false)
        if (DebugFlags.debugEnabled) Thread(IndexedTask(17, app)).start()
        // Kept apart from route so the content can tell an explicit debug route from a resumed
        // one.
        val initialRoute: String? = if (DebugFlags.debugEnabled) intent.getStringExtra("route") else null
        // Resume the last visited route and channel unless a debug extra names one.
        val route: String? = initialRoute ?: session.prefs.getString("last_route", null)
        val channel: String? = (if (DebugFlags.debugEnabled) intent.getStringExtra("channel") else null)
            ?: session.prefs.getString("last_channel_uid", null)
        // Pre-decode the drawables the resumed route shows first, off the main thread.
        if (hasServices) {
            val resources = applicationContext.resources
            // A null route means nothing was saved, so it gets the same set as home.
            val need = when (route) {
                "player", "guide", "favourites" ->
                    listOf(R.drawable.hero_backdrop to true, R.drawable.welremex_wordmark to false)
                "sports" ->
                    listOf(R.drawable.sports_hub_backdrop to true, R.drawable.welremex_wordmark to false)
                "home", null -> listOf(
                    R.drawable.home_bg to false,
                    R.drawable.home_card_settings to false, R.drawable.home_card_sports to false,
                    R.drawable.home_card_series to false, R.drawable.home_card_movies to false,
                    R.drawable.home_card_live_tv to false, R.drawable.welremex_wordmark to false,
                )
                else -> listOf(R.drawable.welremex_wordmark to false)
            }
            Thread(ArtLoader(need, 20, resources), "art").apply { priority = Thread.NORM_PRIORITY; start() }
        }
        setContent {
            TvRouteContent(
                hasServices = hasServices,
                store = session,
                initialRoute = route,
                initialChannelUid = channel,
                deepLinkRoute = initialRoute,
            )
        }
    }

    /**
     * Posts a single Choreographer frame callback; while it is pending, keys in
     * [KeyCodes.bufferedKeys] are queued in [queuedKeyEvents].
     */
    fun scheduleFrame() {
        // Repeat calls while a callback is pending are no-ops, so only one callback is in flight.
        if (frameCallbackPending) return
        frameCallbackPending = true
        val choreographer = Choreographer.getInstance()
        choreographer.postFrameCallback(FrameTicker(HashHolder(0), this, choreographer))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Records that the last input came from touch.
        InputModality.lastInputTouch = true
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchKeyEvent(raw: KeyEvent): Boolean {
        // Records that the last input came from keys.
        InputModality.lastInputTouch = false
        // Device keycode remap at the one dispatch chokepoint.
        var key = raw
        // Runs first, so every later check, including buffering, sees the remapped keycode.
        val remapped = KeyCodes.remappedKeys[raw.keyCode]
        if (remapped != null) {
            // Only the keycode changes; timing, repeat count, meta state, device, scan code, flags
            // and source carry over.
            key = KeyEvent(
                raw.downTime, raw.eventTime, raw.action, remapped, raw.repeatCount,
                raw.metaState, raw.deviceId, raw.scanCode, raw.flags, raw.source,
            )
        }
        // Copied: the dispatcher may recycle the instance.
        if (frameCallbackPending && key.keyCode in KeyCodes.bufferedKeys) {
            queuedKeyEvents.addLast(KeyEvent(key))
            // Consumed here, so it does not reach the focus tree now.
            return true
        }
        if (key.action == KeyEvent.ACTION_DOWN && DebugFlags.debugEnabled) {
            Log.i("WelreMexFocus", "K ${key.keyCode} ${key.eventTime} ${SystemClock.uptimeMillis()}")
        }
        val navKey = key.keyCode in KeyCodes.focusKeys
        // While a rescue is active, non-down events of rescue keys are consumed. If the rescue
        // fails, the down falls through to normal handling.
        if (key.keyCode in KeyCodes.rescueKeys && FocusRescue.isActive()) {
            if (key.action != KeyEvent.ACTION_DOWN) return true
            if (DebugFlags.debugEnabled) Log.i("WelreMexFocus", "K rescue")
            if (FocusRescue.tryRescue()) {
                // Resetting to -1 means the repeats and up of this press no longer match
                // focusGeneration, so they are swallowed as stray.
                if (navKey) keyDownGeneration = -1
                return true
            }
        }
        if (navKey) {
            // Only a fresh down (repeat count 0) records the generation; repeats are checked
            // against it.
            if (key.action == KeyEvent.ACTION_DOWN && key.repeatCount == 0) {
                keyDownGeneration = focusGeneration
            } else {
                // Repeats and ups whose down belonged to another generation are swallowed.
                if (keyDownGeneration != focusGeneration) {
                    // A stray up also clears the tracked down, so the next fresh down starts
                    // clean.
                    if (key.action == KeyEvent.ACTION_UP) {
                        keyDownGeneration = -1
                        if (DebugFlags.debugEnabled) Log.i("WelreMexFocus", "K stray-ok")
                    }
                    return true
                }
                if (key.action == KeyEvent.ACTION_UP) keyDownGeneration = -1
            }
        }
        // Example: a down at focusGeneration 3 stores 3. If focusGeneration becomes 4 before the
        // up, repeats and the up are swallowed, and the up resets the stored value to -1.
        try {
            return super.dispatchKeyEvent(key)
        } catch (e: IllegalStateException) {
            // A key can arrive before the FocusRequester is initialised.
            val message = e.message
            // Any other IllegalStateException, or one without a message, is rethrown.
            if (message == null || !message.contains("FocusRequester is not initialized")) throw e
            val msg = "K stale ${key.keyCode}"
            if (DebugFlags.debugEnabled) Log.i("WelreMexFocus", msg)
            return true
        } finally {
            // Runs on every exit, including returns and rethrows, so a BACK up always schedules a
            // frame.
            if (key.keyCode == KeyEvent.KEYCODE_BACK && key.action == KeyEvent.ACTION_UP) scheduleFrame()
        }
    }

    override fun onStart() {
        super.onStart()
        AppVisibility.foreground = true
    }

    override fun onStop() {
        // Cleared before super.onStop runs.
        AppVisibility.foreground = false
        super.onStop()
    }
}
