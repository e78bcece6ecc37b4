/*
 * Keeps three untyped holder fields whose meaning depends on which constructor built the instance
 * and which methods are then called. With the name constructor, primaryHolder is a single-thread
 * executor and secondaryHolder the current task, which startLoading sets and cancelLoading,
 * isLoading and release read. Kind 7 sets up a listener list and a state flow for
 * updateLoadStates. The store, factory and extras constructor serves getViewModel. The key
 * builders, getSessionManager, unregister and the state accessors expect callers to have filled
 * the holders with the types they cast to.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock

import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// The library parts of the R8-merged Loader, moved here from Loader.kt unchanged: Media3's
// upstream Loader (RETRY/DONT_RETRY, the named-thread constructor, startLoading, cancelLoading,
// isLoading, release), Media3's DefaultDrmSessionManagerProvider (createSession, getSessionManager),
// paging's combined load states (combineLoadStates, resolveLoadState, updateLoadStates), Tink's
// AES-GCM and HMAC key builders, lifecycle's ViewModelProvider (getViewModel), Compose's saveable
// registry entry (unregister), and the state accessors over Eg/kH. The real libraries provide them
// and nothing in the app calls them; the app's part (the series DAO queries and the cross-TV sync)
// stays in Loader.
class LoaderLibraryParts : Um0 {
    /**
     * The executor, the kind-7 listener list, a lock object or the view-model store, depending on
     * the constructor. Every method casts it, so calling a method meant for another role fails
     * with a ClassCastException.
     */
    @JvmField
    var primaryHolder: Any? = null

    /**
     * The running task (null when idle), the kind-7 state flow, the factory, the key material, the
     * last drm configuration, the attachment or the registry name, depending on the method in use.
     */
    @JvmField
    var secondaryHolder: Any? = null

    @JvmField
    var tertiaryHolder: Any? = null

    companion object {
        /**
         * The three retry decisions differ only in their first argument: 0, 2 and 3.
         */
        @JvmField
        val RETRY: EW = EW(0, -9223372036854775807L, false)

        @JvmField
        val DONT_RETRY: EW = EW(2, -9223372036854775807L, false)

        @JvmField
        val DONT_RETRY_FATAL: EW = EW(3, -9223372036854775807L, false)

        /**
         * Each of the three components a, b and c is resolved on its own, always with the source's
         * refresh state as the second argument. With no previous value, each one starts from IW.c.
         */
        @JvmStatic
        fun combineLoadStates(loader: Loader, previous: km?, sourceLoadStates: KW, mediatorLoadStates: KW?): km = km(resolveLoadState(previous?.a ?: IW.c, sourceLoadStates.a, sourceLoadStates.a, mediatorLoadStates?.a), resolveLoadState(previous?.b ?: IW.c, sourceLoadStates.a, sourceLoadStates.b, mediatorLoadStates?.b), resolveLoadState(previous?.c ?: IW.c, sourceLoadStates.a, sourceLoadStates.c, mediatorLoadStates?.c), sourceLoadStates, mediatorLoadStates)

        // Without a remote state the source state wins; otherwise the previous state is kept
        // unless it is no HW, both refresh and remote are IW, or the remote state is a GW.
        @JvmStatic
        fun resolveLoadState(previous: JW, sourceRefresh: JW, sourceState: JW, remoteState: JW?): JW = if (remoteState == null) sourceState else if (previous !is HW || sourceRefresh is IW && remoteState is IW || remoteState is GW) remoteState else previous

        @JvmStatic
        fun createSession(vz: VZ): at {
            // Each header in vz.c is copied into the callback's map while holding that map's lock.
            // A null key or value throws before anything is inserted.
            val dataSourceFactory = w60(3)
            val callback = qu(vz.b?.toString(), vz.f, dataSourceFactory)
            for ((key, value) in vz.c) {
                Objects.requireNonNull(key)
                Objects.requireNonNull(value)
                val headers = callback.d as HashMap<String, String>
                synchronized(headers) { headers[key as String] = value as String }
            }
            val requestParameters = HashMap<String, String>()
            val errorPolicy = fX(-1)
            val schemeUuid = vz.a!!
            val schemes = p00.s0(vz.g)
            // Each scheme number must pass zg0.q as 1 or 2. The manager gets a clone, so later
            // writes to schemes do not reach it.
            for (i in schemes) {
                zg0.q(i == 2 || i == 1)
            }
            val sessionManager = at(schemeUuid, callback, requestParameters, vz.d, schemes.clone(), vz.e, errorPolicy, 300000L)
            val copyOf = vz.h?.copyOf()
            // The zg0.v check on D comes before M and N are set, so these two fields are only
            // written while D is empty.
            zg0.v(sessionManager.D.isEmpty())
            sessionManager.M = 0
            sessionManager.N = copyOf
            return sessionManager
        }
    }

    constructor(name: String) {
        // A single-thread executor runs loads one at a time, on a thread named "ExoPlayer:Loader:"
        // followed by the given name.
        primaryHolder = Executors.newSingleThreadExecutor(oo("ExoPlayer:Loader:" + name, 1))
    }

    constructor(i: Int) {
        when (i) {
            7 -> {
                primaryHolder = CopyOnWriteArrayList<rG>()
                val stateFlow = bs.e(null)
                secondaryHolder = stateFlow
                tertiaryHolder = Ph0(stateFlow)
            }

            else -> {
                // For any kind other than 7, a fresh plain object goes here, which
                // getSessionManager can then synchronize on.
                primaryHolder = Any()
            }
        }
    }

    constructor(store: PJ0, factory: NJ0, extras: Oc) {
        primaryHolder = store
        secondaryHolder = factory
        tertiaryHolder = extras
    }

    @Throws(GeneralSecurityException::class)
    fun buildAesGcmKey(): h4 {
        // The checks run in order: parameters and key material must both be present, then the
        // material's size must equal parameters.q, then an ID must be present exactly when the
        // variant is not m3.D.
        val parameters = primaryHolder as k4?
        if (parameters == null || (secondaryHolder as KZ?) == null) {
            throw GeneralSecurityException("Cannot build without parameters and/or key material")
        }
        if (((secondaryHolder as KZ).t as tf).a.size != parameters.q) {
            throw GeneralSecurityException("Key size mismatch")
        }
        val variant = parameters.t
        val noPrefix = m3.D
        if (variant != noPrefix && (tertiaryHolder as Int?) == null) {
            throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
        }
        if (variant == noPrefix && (tertiaryHolder as Int?) != null) {
            throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
        }
        // The output prefix depends on the variant and the ID requirement.
        val outputPrefix = if (variant == noPrefix) {
            tf.a(ByteArray(0))
        } else if (variant == m3.C) {
            // The prefix is 5 bytes: a marker byte, then the ID in big-endian order. For example,
            // ID 258 under m3.C gives 00 00 00 01 02.
            tf.a(ByteBuffer.allocate(5).put(0.toByte()).putInt((tertiaryHolder as Int?)!!).array())
        } else if (variant == m3.B) {
            tf.a(ByteBuffer.allocate(5).put(1.toByte()).putInt((tertiaryHolder as Int?)!!).array())
        } else {
            throw IllegalStateException("Unknown AesGcmParameters.Variant: " + (primaryHolder as k4?)!!.t)
        }
        return h4(primaryHolder as k4, outputPrefix)
    }

    @Throws(GeneralSecurityException::class)
    fun buildHmacKey(): dL {
        val parameters = primaryHolder as gL?
        if (parameters == null || (secondaryHolder as KZ?) == null) {
            throw GeneralSecurityException("Cannot build without parameters and/or key material")
        }
        if (((secondaryHolder as KZ).t as tf).a.size != parameters.q) {
            throw GeneralSecurityException("Key size mismatch")
        }
        val variant = parameters.s
        val noPrefix = m3.S
        if (variant != noPrefix && (tertiaryHolder as Int?) == null) {
            throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
        }
        if (variant == noPrefix && (tertiaryHolder as Int?) != null) {
            throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
        }
        // The HMAC builder makes the same checks. Here m3.R and m3.Q share marker byte 0, m3.P
        // uses marker 1, and m3.S gets an empty prefix.
        return dL(primaryHolder as gL, if (variant == noPrefix) {
            tf.a(ByteArray(0))
        } else if (variant == m3.R || variant == m3.Q) {
            tf.a(ByteBuffer.allocate(5).put(0.toByte()).putInt((tertiaryHolder as Int?)!!).array())
        } else if (variant == m3.P) {
            tf.a(ByteBuffer.allocate(5).put(1.toByte()).putInt((tertiaryHolder as Int?)!!).array())
        } else {
            throw IllegalStateException("Unknown HmacParameters.Variant: " + (primaryHolder as gL?)!!.s)
        })
    }

    fun cancelLoading() {
        val task = secondaryHolder as NW?
        zg0.w(task)
        // The task must exist. It is told a(false), while release passes true.
        task!!.a(false)
    }

    fun getSessionManager(mediaItem: c00): Cx {
        Objects.requireNonNull(mediaItem.b)
        val config = mediaItem.b.c
        // A media item with no configuration gets Cx.g, and no manager is built.
        if (config == null) {
            return Cx.g
        }
        val sessionManager: at
        // The lock makes comparing and rebuilding one step. The comparison is by equality, so an
        // equal new configuration reuses the cached manager.
        synchronized(primaryHolder!!) {
            // Rebuild the session manager only when the configuration changes.
            if (config != secondaryHolder as VZ?) {
                secondaryHolder = config
                tertiaryHolder = createSession(config)
            }
            sessionManager = tertiaryHolder as at
        }
        return sessionManager
    }

    /**
     * These getters and setters reach through tertiaryHolder's s. A null tertiaryHolder makes the
     * !! throw a NullPointerException.
     */
    fun getTertiaryState(): xg {
        return (tertiaryHolder as Eg?)!!.s.c
    }

    fun getPrimaryState(): Wu {
        return (tertiaryHolder as Eg?)!!.s.a
    }

    fun getAttachment(): kH? {
        return secondaryHolder as kH?
    }

    fun getSecondaryState(): gS {
        return (tertiaryHolder as Eg?)!!.s.b
    }

    fun getStateNumber(): Long {
        return (tertiaryHolder as Eg?)!!.s.d
    }

    fun getViewModel(modelClass: Wk, key: String): JJ0 {
        val store = primaryHolder as PJ0
        val viewModels = store.a
        val viewModel = viewModels.get(key) as JJ0?
        val matches = modelClass.d(viewModel)
        val factory = secondaryHolder as NJ0
        if (matches) {
            if (factory is OJ0) {
                factory.d(viewModel!!)
            }
            return viewModel as JJ0
        }
        // The extras are copied, with the key added under oA0.e0. Creation tries c, then a, then
        // b, each time only when the previous method throws AbstractMethodError.
        val extras = G20(tertiaryHolder as Oc)
        (extras.a as LinkedHashMap<Any?, Any?>)[oA0.e0] = key
        // Fall back to the older factory methods when the newer ones are not implemented.
        val created: JJ0 = try {
            factory.c(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.a(IN0.P(modelClass), extras)
            } catch (e1: AbstractMethodError) {
                factory.b(IN0.P(modelClass))
            }
        }
        // A model already stored under the key is replaced, and i() is called on the previous one.
        val previous = viewModels.put(key, created) as JJ0?
        previous?.i()
        return created
    }

    fun isLoading(): Boolean {
        // This is true whenever a task is held, from startLoading until the field is cleared.
        return (secondaryHolder as NW?) != null
    }

    fun release(callback: PW?) {
        (secondaryHolder as NW?)?.a(true)
        val executorService = primaryHolder as ExecutorService
        if (callback != null) {
            executorService.execute(p5(5, callback))
        }
        executorService.shutdown()
    }

    fun updateLoadStates(sourceLoadStates: KW, mediatorLoadStates: KW?) {
        var stateFlow: rx0
        var current: Any?
        var updated: km
        // This is a compare-and-set loop. It recomputes whenever another thread changed the flow
        // between the read and l(). An unchanged result returns early without notifying anyone.
        do {
            stateFlow = secondaryHolder as rx0
            current = stateFlow.value
            val previous = current as km?
            updated = combineLoadStates(this, previous, sourceLoadStates, mediatorLoadStates)
            if (previous == updated) {
                return
            }
        } while (!stateFlow.l(current, updated))
        // Listeners hear each successful change once. Iterating the copy-on-write list works on a
        // snapshot, so listeners added during the loop are not notified.
        for (listener in primaryHolder as CopyOnWriteArrayList<rG>) {
            listener.c(updated)
        }
    }

    fun setTertiaryState(value: xg?) {
        (tertiaryHolder as Eg?)!!.s.c = value
    }

    fun setPrimaryState(value: Wu?) {
        (tertiaryHolder as Eg?)!!.s.a = value
    }

    fun setAttachment(value: kH?) {
        secondaryHolder = value
    }

    fun setSecondaryState(value: gS?) {
        (tertiaryHolder as Eg?)!!.s.b = value
    }

    fun setStateNumber(value: Long) {
        (tertiaryHolder as Eg?)!!.s.d = value
    }

    fun startLoading(loadable: OW?, callback: MW?, minRetryCount: Int): Long {
        // The calling thread's looper is handed to the task, and zg0.w checks it first.
        val looper = Looper.myLooper()
        zg0.w(looper)
        tertiaryHolder = null
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val task = NW(this, looper, loadable, callback, minRetryCount, elapsedRealtime)
        // Only one task may be held at a time. A second startLoading call made before the field is
        // cleared fails this check. The method returns the start time in elapsedRealtime
        // milliseconds.
        zg0.v((secondaryHolder as NW?) == null)
        secondaryHolder = task
        task.w = null
        (primaryHolder as ExecutorService).execute(task)
        return elapsedRealtime
    }

    fun unregister() {
        val registry = primaryHolder as Wm0
        val listeners = registry.c as MutableMap<String, MutableList<Any?>>
        val name = secondaryHolder as String
        // The list is taken out of the map and put back only if listeners remain, so a name whose
        // last listener leaves drops out of the map.
        val list = listeners.remove(name)
        list?.remove(tertiaryHolder as qG?)
        // Keep the entry only while listeners remain.
        if (list != null && !list.isEmpty()) {
            listeners[name] = list
        }
    }
}
