package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.welremex.data.account.TvNotification
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/** The app-wide state the account code reads: the signed-in account and its notifications. */
object AppState {
    @JvmField
    @Volatile
    var appContext: Context? = null

    /** The start-up job that prepares the settings and the account; waited for before the account is used. */
    @JvmField
    @Volatile
    var pendingAccount: Job? = null

    /** Where the start-up, account and refresh jobs run. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The account api the cross-TV sync pulls and pushes through: the linked account's, offline when none is. */
    @JvmField
    val syncLimiter: VL0 = object : VL0 {
        override suspend fun pull(cursor: Long): aA0? = awaitAccount()?.syncPull(cursor)

        override suspend fun push(changes: List<SyncOperation>): bA0? = awaitAccount()?.syncPush(changes)
    }

    /** The account client while this TV is linked to an account, else null. */
    @JvmField
    @Volatile
    var account: TvAccountRepository? = null

    /** True once the app is up and showing. */
    @JvmField
    @Volatile
    var ready: Boolean = false

    /**
     * Raised when the sidebar opens the account (a section of the services screen); once it is
     * true the settings screen focuses its selected section's entry.
     */
    @JvmField
    val loadingState = MutableState2(MutableStateFlow<Any?>(false))

    /** The account's status as the sidebar and screens show it; null until it is first known. */
    @JvmField
    val accountStateShared = MutableStateFlow<AppStatus?>(null)

    /** The account's avatar picture, decoded; null while there is none. */
    @JvmField
    val errorStateShared = MutableStateFlow<Bitmap?>(null)

    /** The account's latest notifications (as the settings' Notifications row and page read them); none until loaded. */
    @JvmField
    val notifications = MutableStateFlow<List<TvNotification>>(emptyList())

    /** A client for the account service, linked or not; null before the app has a context. */
    @JvmStatic
    fun createAccount(): TvAccountRepository? = appContext?.let { TvAccountRepository(it) }

    /** Waits for start-up, then gives the linked account, or null when this TV isn't linked. */
    @JvmStatic
    suspend fun awaitAccount(): TvAccountRepository? {
        pendingAccount?.join()
        account?.let { return it }
        return createAccount()?.takeIf { it.signedIn }?.also { account = it }
    }

    /** awaitAccount as compiled code calls it, with its continuation. */
    @JvmStatic
    fun repository(continuation: Continuation<Any?>): Any? =
        ::awaitAccount.startCoroutineUninterceptedOrReturn(continuation)
}
