package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welremex.data.provider.SavedProvider
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// The send-to-browser page's parts (CommonUtils.BrowserPairingContent, SendToBrowserPage,
// BrowserCacheSection) and the updates page's effects (CommonUtils.UpdatesPage).

/**
 * A browser's request for this TV's services (its public key) while one waits for an answer, and
 * the requests already answered (by their short code), so that one is asked about once.
 */
object BrowserState {
    @JvmField
    val mapSetter = MutableState2(kotlinx.coroutines.flow.MutableStateFlow(null))

    @JvmField
    val mapGetter: kotlinx.coroutines.flow.StateFlow<Any?> = mapSetter

    @JvmField
    val handled = LinkedHashSet<String>()
}

/** Tells the service this TV turned the browser down (a wrong code picked, or none). */
private fun decline(scope: CoroutineScope, couple: ByteArray) {
    scope.launch {
        try {
            AppState.awaitAccount()?.declineHandoff(couple)
        } catch (e: IOException) {
            // The browser's request runs out by itself.
        }
    }
}

/**
 * The send-to-browser page's and the request dialog's actions: 11 the dialog dismissed (the request
 * counts as answered), 12 "None of these" (the browser is turned down).
 */
class wc(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : qG {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        if (kind == 11) {
            (second as MutableState<Any?>).value = true
            rememberHandledBytes(third as ByteArray)
        } else {
            val asking = first as PairingState.Asking
            decline(second as CoroutineScope, asking.couple)
            rememberHandledBytes(asking.couple)
            (third as MutableState<Any?>).value = PairingState.Cancelled
        }
        return EG0.a
    }
}

/**
 * A code picked on the send-to-browser page: the real one sends the services (sealed for that
 * browser); any other turns the browser down.
 */
class NH(
    private val code: String,
    private val asking: PairingState.Asking,
    private val candidates: List<*>,
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
) : qG {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        rememberHandledBytes(asking.couple)
        if (code == asking.real) {
            state.value = PairingState.Sending
            scope.launch { ProviderJsonExporter(candidates as List<SavedProvider>, asking.couple, state).invoke(this) }
        } else {
            decline(scope, asking.couple)
            state.value = PairingState.Cancelled
        }
        return EG0.a
    }
}

/** Calls a page's close (kind 2). */
class Mi(private val close: Any?, @Suppress("unused") private val kind: Int) : qG {
    override fun a(): Any? {
        ComposeBridge.call(close)
        return EG0.a
    }
}

/**
 * The send-to-browser page's buttons: look again for a browser (kind 0, while offering) or try
 * again (kinds 1 and 2, after a turn-down or a failure), and Back.
 */
class zq0(private val focus: FocusRequester, private val close: qG, private val attempt: MutableState<Any?>, private val kind: Int) : vG {
    override fun o(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val focused = androidx.compose.ui.focus.a.b(ModifierCompanion.b, focus)
        SettingsScreens.actionButton(if (kind == 0) "Check again" else "Try again", true, false, focused, null, false,
            ActionLambdas(attempt, 17), composer, 0, 52)
        SettingsScreens.actionButton("Back", false, false, ModifierCompanion.b, null, false, close, composer, 0, 52)
        return EG0.a
    }
}

/** Restarts CommonUtils.ActionButton. */
class uq0(private val text: String, private val modifier: Modifier, private val onClick: qG, private val changed: Int,
    @Suppress("unused") private val kind: Int) : vG {
    override fun o(p1: Any?, p2: Any?): Any? {
        ActionButton(text, modifier, onClick, p1 as Composer, si0.u(changed or 1))
        return EG0.a
    }
}

/** The request dialog's content: the send-to-browser content for the asking browser; closing it answers the request. */
class wq0(private val couple: ByteArray, private val closed: MutableState<Any?>) : vG {
    override fun o(p1: Any?, p2: Any?): Any? {
        BrowserPairingContent(couple, ActionCallable(closed, 20, couple), p1 as Composer, 0)
        return EG0.a
    }
}

/** The send-to-browser page's disposable effect (kind 16): what it tied to the page's lifetime can't be told from its caller; it disposes nothing. */
class F30(@Suppress("unused") private val kind: Int) : rG {
    override fun c(p1: Any?): Any = object : DisposableEffectResult {
        override fun dispose() {
        }
    }
}

/** The updates page's focus, each time the update's state changes kind: the first card's button. */
class rH0(private val focus: FocusRequester, private val firstFocus: MutableState<Any?>, completion: Continuation<Any?>?) : vG {
    @Suppress("UNCHECKED_CAST")
    override fun o(p1: Any?, p2: Any?): Any? = FlowWaits.await(focus, p2 as Continuation<Any?>)
}

/** The updates page opening: checks for an update unless one is already found or on its way. */
class sH0(completion: Continuation<Any?>?, private val update: androidx.compose.runtime.State<*>, private val context: Context) : vG {
    override fun o(p1: Any?, p2: Any?): Any? {
        if (!AppUpdater.hasUpdate(update.value as UpdateState)) AppUpdater.startUpdateCheck(context, false)
        return EG0.a
    }
}

/**
 * Back on the updates page (resumed) after the install permission was asked for: the install goes
 * on once the app may install, and the page takes the focus again.
 */
class uH0(private val lifecycle: Lifecycle, private val focus: FocusRequester, private val context: Context, completion: Continuation<Any?>?) : vG {
    @Suppress("UNCHECKED_CAST")
    override fun o(p1: Any?, p2: Any?): Any? = suspend { onResume() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun onResume(): Nothing = suspendCancellableCoroutine { continuation ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                val waiting = AppUpdater.state.value as? PermissionNeededState
                if (waiting != null && (Build.VERSION.SDK_INT < 26 || context.packageManager.canRequestPackageInstalls())) {
                    AppUpdater.installApk(context, waiting.updateInfo, waiting.apkFile)
                }
                try {
                    focus.requestFocus()
                } catch (e: IllegalStateException) {
                    // No button to focus.
                }
            }
        }
        lifecycle.addObserver(observer)
        continuation.invokeOnCancellation { lifecycle.removeObserver(observer) }
    }
}
