package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

/** Focuses a requester that may not be placed yet (then nothing happens). */
private fun focus(requester: Any?) {
    runCatching { (requester as FocusRequester?)?.requestFocus() }
}

/** Opens a section (kind 0): selects it and marks it active, so its effect moves focus there. */
class Qr0(private val activeId: MutableState, private val selected: MutableState, private val kind: Int) : rG {
    override fun c(p1: Any?): Any? {
        selected.value = p1
        activeId.value = p1
        return Unit
    }
}

/** When a section is made active: closes the pages opened over it and focuses its entry in the list. */
class Ur0(
    private val activeId: MutableState,
    private val repository: Repository,
    private val requesters: Map<*, *>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), vG {
    override fun o(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    override fun copy(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = Ur0(activeId, repository, requesters, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        Ur0(activeId, repository, requesters, continuation as Continuation<Any?>).invokeSuspend(Result.success(Unit))

    override fun resolve(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val active = activeId.value ?: return Unit
        repository.entries.clear()
        focus(requesters[active])
        activeId.value = null
        return Unit
    }
}

/** Once the app is ready: focuses the selected section's entry in the list. */
class Vr0(
    private val repository: Repository,
    private val requesters: Map<*, *>,
    private val ready: State,
    private val selected: MutableState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), vG {
    override fun o(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    override fun copy(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = Vr0(repository, requesters, ready, selected, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        Vr0(repository, requesters, ready, selected, continuation as Continuation<Any?>).invokeSuspend(Result.success(Unit))

    override fun resolve(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        if (ready.value == true && repository.entries.isEmpty()) {
            focus(requesters[selected.value])
        }
        return Unit
    }
}

/** When a focus key is set (repository.target): focuses its requester and clears the key. */
class Wr0(private val repository: Repository, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), vG {
    override fun o(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    override fun copy(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = Wr0(repository, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        Wr0(repository, continuation as Continuation<Any?>).invokeSuspend(Result.success(Unit))

    override fun resolve(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val key = repository.target.value as String? ?: return Unit
        focus(repository.focusRequester(key))
        repository.target.value = null
        return Unit
    }
}

/**
 * When the account connects or disconnects: the pages opened over the settings (linking the TV,
 * say) close and focus returns to the account section.
 */
class Xr0(
    private val wasConnected: BooleanArray,
    private val connected: Boolean,
    private val pending: SnapshotStateList<Any?>,
    private val repository: Repository,
    private val requesters: Map<*, *>,
    private val selected: MutableState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), vG {
    override fun o(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    override fun copy(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        Xr0(wasConnected, connected, pending, repository, requesters, selected, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        Xr0(wasConnected, connected, pending, repository, requesters, selected, continuation as Continuation<Any?>).invokeSuspend(Result.success(Unit))

    override fun resolve(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        if (wasConnected[0] != connected) {
            wasConnected[0] = connected
            pending.clear()
            selected.value = "account"
            focus(requesters["account"])
        }
        return Unit
    }
}
