/*
 * Combines several unrelated jobs in one class: each constructor sets s and fills the slots t to y
 * with its own objects, and each method reads those slots as the types its constructor stored.
 * Role 3 keeps saved providers in preferences and a state holder. Role 6 keeps per-kind watch list
 * keys in preferences, states and flows. Role 1 checks and decrypts stream segments, role 2 maps
 * media period ids to timelines, role 4 describes an HTTP request and role 5 drives a text action
 * menu. In role 1, d must run before g, because d fills the key, nonce and engine slots that g
 * uses.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.geometry.Rect
import androidx.media3.common.Player as vc0
import androidx.media3.common.Timeline as ND0
import androidx.media3.common.Timeline.Period as LD0
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer as pB
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId as r00
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.crypto.tink.subtle.EngineFactory
import com.google.crypto.tink.subtle.Hkdf
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welremex.data.provider.SavedProvider
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.MessageDigest
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.NoWhenBranchMatchedException as Nm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineScope as ViewModelStore
import kotlinx.coroutines.Job as Xw0
import okhttp3.CacheControl as vf
import okhttp3.Headers as hK
import okhttp3.HttpUrl as uM
import okhttp3.RequestBody as Ok0
// The code's short names for the types below (the watch lists' kinds, Room's DAO pieces, state flows).
import unnamed.ContentKind as PlaylistRepository
import unnamed.DaoInsertAdapter as Ei
import unnamed.DatabaseDao as Database
import unnamed.FlowBuffer as Ph0
import unnamed.FlowBuffer as px0
import unnamed.MutableState2 as j30
import unnamed.MutableState2 as rx0
import unnamed.WorkQuery as Fi

class ProviderStore : Wx0 {
    /**
     * Records which constructor built this instance; toString checks it, while the other methods
     * just assume their own role.
     */
    @JvmField
    val s: Int

    /**
     * The slots t to y change meaning with s: for example, t holds the lists repository when s is
     * 6 but the request URL when s is 4.
     */
    @JvmField
    var t: Any? = null

    @JvmField
    var u: Any? = null

    @JvmField
    var v: Any? = null

    @JvmField
    var w: Any? = null

    @JvmField
    var x: Any? = null

    @JvmField
    var y: Any? = null

    constructor(context: Context, lists: HttpRequest, io: ViewModelStore) {
        s = 6
        t = lists
        u = io
        v = context.getApplicationContext().getSharedPreferences("welremex_watchlist", 0)
        val kinds = PlaylistRepository.entries
        val states = LinkedHashMap<Any?, Any?>(PY.i0(Bl.m0(kinds, 10)).coerceAtLeast(16))
        for (kind in kinds) {
            // A kind with no stored set gets Ky.s, both as the getStringSet default and when that
            // call returns null.
            val stored = (v as SharedPreferences).getStringSet(kind.prefKey, Ky.s as Set<String>)
            val keys = if (stored != null) stored else Ky.s
            states.put(kind, ComposeErrors.mutableState(zl.e1(keys as Iterable<*>)))
        }
        w = states
        val flows = LinkedHashMap<Any?, Any?>(PY.i0(states.size))
        for (entry in states.entries) {
            // Each flow is built from the same state object kept in w, so keysFlow and the updates
            // made through w concern the same state for a kind.
            flows.put(entry.key, Ph0(entry.value as j30))
        }
        x = flows
    }

    constructor(context: Context) {
        s = 3
        t = context
        // Provider role: u and x are lazy, so the providers preferences and the state holder are
        // built on first use. v converts a list of SavedProvider to JSON for saveProviders, and y
        // is where has_services is written.
        u = lazy(uh0(this, 0))
        v = N10(Moshi.Builder().build()).a(Types.newParameterizedType(List::class.java, SavedProvider::class.java))
        // Accent colours handed out to new providers in turn.
        w = Al.h0("#C6F24E", "#4FC3F7", "#FF8A65", "#BA68C8", "#FFD54F", "#4DB6AC")
        x = lazy(uh0(this, 1))
        y = context.getSharedPreferences("welremex_flags", 0)
    }

    constructor(database: Database?) {
        // Database role: keeps the database in t and five objects built from it in u to y.
        s = 0
        this.t = database
        u = Ei(database, 8)
        v = Fi(database, 15)
        w = Fi(database, 16)
        x = Fi(database, 17)
        y = Fi(database, 18)
    }

    constructor(params: x3?) {
        s = 1
        this.y = params
    }

    constructor(period: LD0?) {
        // Timeline role: starts with an empty queue in u and an empty id-to-timeline map in v,
        // which w rebuilds.
        s = 2
        this.t = period
        u = ImmutableList.of<r00>()
        v = ImmutableMap.of<r00, ND0>()
    }

    constructor(target: qG?) {
        // Action mode role: the four menu callbacks in v to y start unset, so r and s add no items
        // until they are assigned.
        s = 5
        this.t = target
        u = Rect.Zero
        v = null
        w = null
        x = null
        y = null
    }

    constructor(url: uM, method: String, headers: hK?, body: Ok0?, tags: Map<*, *>?) {
        // Request role: the slots hold URL, method, headers, body and tags in that order, and p
        // and toString read them back.
        s = 4
        this.t = url
        this.u = method
        this.v = headers
        this.w = body
        this.x = tags
    }

    /** Adds a provider with the next free id and the next accent colour, then saves the list. */
    @Synchronized
    fun addProvider(source: ProviderSource?, name: String): SavedProvider {
        // Runs under the lock, so two addProvider calls cannot both read the same list and choose
        // the same id.
        val current = (providersState() as rx0).value as List<SavedProvider>
        val maxId = current.maxOfOrNull { it.id }
        // The new id is one above the largest existing id, so gaps left by removed providers are
        // not reused; an empty list gives id 1.
        val newId = (maxId ?: 0L) + 1L
        // Colours cycle by list size: with six colours and seven providers saved, index 7 % 6 = 1
        // picks the second colour.
        val color = (w as List<String>)[current.size % (w as List<String>).size]
        val provider = if (source is XtreamSource) {
            SavedProvider(
                newId, "xtream", name, color,
                serverUrl = source.serverUrl,
                username = source.username,
                password = source.password,
            )
        } else if (source is PlaylistSource) {
            SavedProvider(
                newId, "playlist", name, color,
                m3uUrl = source.playlistUrl,
                epgUrl = source.epgUrl,
            )
        } else {
            // Any other source type, or null, ends here with NoWhenBranchMatchedException.
            throw Nm()
        }
        saveProviders(zl.N0(current, provider) as List<*>)
        return provider
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    override fun d(buffer: ByteBuffer, aad: ByteArray) {
        // The header must be exactly x3.e() bytes, and its first byte must repeat that count,
        // otherwise the stream is refused.
        if (buffer.remaining() != (y as x3).e()) {
            throw InvalidAlgorithmParameterException("Invalid header length")
        }
        if (buffer.get().toInt() != (y as x3).e()) {
            throw GeneralSecurityException("Invalid ciphertext")
        }
        // After the length byte come a salt of x3.a bytes and then a 7-byte nonce prefix, which is
        // kept in x for building every segment nonce.
        x = ByteArray(7)
        val salt = ByteArray((y as x3).a)
        buffer.get(salt)
        buffer.get(x as ByteArray)
        val streamSetup = y as x3
        // HKDF produces x3.a + 32 bytes, with aad passed as its info. The first x3.a bytes become
        // the AES key and the next 32 the MAC key; with x3.a = 16 that is 48 bytes, with bytes
        // 0-15 for AES and 16-47 for the MAC.
        val keyMaterial = Hkdf.computeHkdf(streamSetup.g, streamSetup.h, salt, aad, streamSetup.a + 32)
        val streamSetup2 = y as x3
        t = SecretKeySpec(keyMaterial, 0, streamSetup2.a, "AES")
        val streamSetup3 = y as x3
        u = SecretKeySpec(keyMaterial, streamSetup3.a, 32, streamSetup3.b)
        v = EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding") as Cipher
        val streamSetup4 = y as x3
        w = EngineFactory.MAC.getInstance(streamSetup4.b) as Mac
    }

    fun e(builder: ImmutableMap.Builder<r00, ND0>, periodId: r00?, timeline: ND0) {
        // Stores the new timeline when it still contains the period. Otherwise it reuses the
        // timeline kept from the previous build in v. Null ids, and ids found in neither, are left
        // out.
        if (periodId == null) {
            return
        }
        if (timeline.getIndexOfPeriod(periodId.periodUid) != -1) {
            builder.put(periodId, timeline)
        } else {
            val stored = (v as ImmutableMap<*, *>).get(periodId) as ND0?
            if (stored != null) {
                builder.put(periodId, stored)
            }
        }
    }

    fun findProvider(id: Long): SavedProvider? {
        // Scans the current list in order and returns the first provider with the id, or null if
        // none matches.
        for (p in providers()) {
            if (p.id == id) {
                return p
            }
        }
        return null
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    override fun g(buffer: ByteBuffer, segment: Int, last: Boolean, output: ByteBuffer) {
        // Synchronized because every call reinitialises the single Mac in w and the single Cipher
        // in v. The nonce comes from x3.i using the prefix stored by d, the segment index and the
        // last flag.
        val position = buffer.position()
        val nonce = x3.i(y as x3, x as ByteArray, segment, last)
        val remaining = buffer.remaining()
        val tagSize = (y as x3).c
        if (remaining < tagSize) {
            throw GeneralSecurityException("Ciphertext too short")
        }
        // The last x3.c bytes are the tag. With position 0, 100 bytes remaining and x3.c = 16, the
        // ciphertext is bytes 0-83 and the tag is bytes 84-99.
        val ciphertextEnd = remaining - tagSize + position
        // The MAC and the tag are read from duplicates, so buffer keeps its own position for the
        // decryption below.
        val ciphertext = buffer.duplicate()
        ciphertext.limit(ciphertextEnd)
        val tagBuffer = buffer.duplicate()
        tagBuffer.position(ciphertextEnd)
        val mac = w as Mac
        mac.init(u as SecretKeySpec)
        mac.update(nonce)
        mac.update(ciphertext)
        // The MAC covers the nonce and then the ciphertext, cut to the tag length.
        // MessageDigest.isEqual compares without stopping at the first differing byte, and a
        // mismatch throws before anything is written to output.
        val macResult = Arrays.copyOf(mac.doFinal(), (y as x3).c)
        val tag = ByteArray((y as x3).c)
        tagBuffer.get(tag)
        if (!MessageDigest.isEqual(tag, macResult)) {
            throw GeneralSecurityException("Tag mismatch")
        }
        // The limit keeps the tag out of the decrypted bytes. CTR mode XORs a keystream, so cipher
        // mode 1 yields the same bytes as decrypting.
        buffer.limit(ciphertextEnd)
        (v as Cipher).init(1, t as SecretKeySpec, IvParameterSpec(nonce))
        (v as Cipher).doFinal(buffer, output)
    }

    fun h(): vf {
        // Parses CacheControl from the headers on the first call, caches it in y, and returns the
        // cached value on later calls.
        var cache = y as vf?
        if (cache == null) {
            cache = vf.parse(v as hK)
            y = cache
        }
        return cache
    }

    /** Adds and removes keys of one kind, persists the result and launches the follow-up job. */
    fun updateKeys(kind: PlaylistRepository, add: Collection<*>, remove: Collection<*>) {
        // With nothing to add or remove, the state, the preferences and the job are all left
        // alone.
        if (add.isEmpty() && remove.isEmpty()) {
            return
        }
        val state = PY.h0(kind, w as LinkedHashMap<*, *>) as rx0
        // The state takes the set that the Bs0 helpers build from the current keys, add and
        // remove. The whole resulting set, not just the change, is then written under the kind's
        // prefKey.
        state.updateState(null, Bs0.F(Bs0.G(state.value as Set<*>, add), zl.e1(remove)))
        (v as SharedPreferences).edit()
            .putStringSet(kind.prefKey, zl.e1(state.value as Iterable<*>) as Set<String>).apply()
        // The new job receives the previous job from y and then replaces it there, so y holds the
        // latest job started by updateKeys or toggle.
        y = CoroutineLauncher.launch(
            u as CoroutineScope,
            null,
            null,
            bL0(y as Xw0?, this, kind, state, null),
            3
        )
    }

    fun enabledProviders(): ArrayList<SavedProvider> {
        // Reads the current state value, not the stored preferences, and keeps the enabled entries
        // in list order.
        val all = (providersState() as rx0).value as Iterable<*>
        val destination = ArrayList<SavedProvider>()
        for (item in all) {
            val element = item as SavedProvider
            if (element.enabled) {
                destination.add(element)
            }
        }
        return destination
    }

    fun providersState(): j30 {
        // Reading the lazy in x builds the state holder on the first call; providers,
        // enabledProviders, addProvider and saveProviders all go through here.
        return (x as Lazy<*>).value as j30
    }

    fun keysFlow(kind: PlaylistRepository): px0 {
        // Returns the flow the constructor built for this kind from its state in w.
        return PY.h0(kind, x as LinkedHashMap<*, *>) as px0
    }

    fun providers(): List<SavedProvider> {
        return (providersState() as rx0).value as List<SavedProvider>
    }

    fun p(): R2 {
        // Copies URL, method and body as they are. Tags go into a fresh map when empty and through
        // PY.r0 otherwise, and headers go through newBuilder, so editing the builder leaves these
        // headers unchanged.
        val builder = R2(false)
        builder.x = LinkedHashMap<Any?, Any?>()
        builder.t = t as uM
        builder.u = u as String
        builder.w = w as Ok0?
        val tags = x as Map<*, *>
        builder.x = if (tags.isEmpty()) {
            LinkedHashMap<Any?, Any?>()
        } else {
            PY.r0(tags)
        }
        builder.v = (v as hK).newBuilder()
        return builder
    }

    fun q(mode: ActionMode?, item: MenuItem?): Boolean {
        // Item ids 0-3 are the ids b assigns (option minus one) and select the callback in v, w, x
        // or y. A known id runs its callback if set and finishes the mode; any other id returns
        // false, so the click is not treated as handled.
        val id = item!!.getItemId()
        if (id == 0) {
            val action = v as qG?
            if (action != null) {
                action.a()
            }
        } else if (id == 1) {
            val action2 = w as qG?
            if (action2 != null) {
                action2.a()
            }
        } else if (id == 2) {
            val action3 = x as qG?
            if (action3 != null) {
                action3.a()
            }
        } else if (id == 3) {
            val action4 = y as qG?
            if (action4 != null) {
                action4.a()
            }
        } else {
            return false
        }
        if (mode != null) {
            mode.finish()
        }
        return true
    }

    fun r(mode: ActionMode?, menu: Menu?) {
        // Both arguments must be non-null. An item is added for each callback already set, with
        // options 1-4 matching v, w, x and y.
        if (menu == null) {
            throw IllegalArgumentException("onCreateActionMode requires a non-null menu".toString())
        }
        if (mode == null) {
            throw IllegalArgumentException("onCreateActionMode requires a non-null mode".toString())
        }
        if ((v as qG?) != null) {
            b(1, menu)
        }
        if ((w as qG?) != null) {
            b(2, menu)
        }
        if ((x as qG?) != null) {
            b(3, menu)
        }
        if ((y as qG?) != null) {
            b(4, menu)
        }
    }

    fun s(mode: ActionMode?, menu: Menu?): Boolean {
        // Brings the menu in line with the current callbacks on each prepare. It returns false and
        // changes nothing when mode or menu is missing.
        if (mode == null || menu == null) {
            return false
        }
        c(menu, 1, v as qG?)
        c(menu, 2, w as qG?)
        c(menu, 3, x as qG?)
        c(menu, 4, y as qG?)
        return true
    }

    fun saveProviders(list: List<*>) {
        ((u as Lazy<*>).value as SharedPreferences)
            .edit()
            .putString("providers", (v as rQ).toJson(list))
            .commit()
        (y as SharedPreferences).edit().putBoolean("has_services", !list.isEmpty()).apply()
        (providersState() as rx0).updateState(null, list)
    }

    override fun toString(): String {
        // Only the request role prints its fields; any other s gets the default object text.
        if (this.s != 4) {
            return super.toString()
        }
        val builder = StringBuilder("Request{method=")
        builder.append(u as String)
        builder.append(", url=")
        builder.append(t as uM)
        val headers = v as hK
        if (headers.size != 0) {
            builder.append(", headers=[")
            // Each header prints as its two parts joined by a colon, separated by a comma and
            // space, so one header and no tags ends the text with "headers=[Accept:text/plain]}".
            headers.forEachIndexed { index, header ->
                val pair = header as Y90
                val first = pair.s as String
                val second = pair.t as String
                if (index > 0) {
                    builder.append(", ")
                }
                builder.append(first)
                builder.append(':')
                builder.append(second)
            }
            builder.append(']')
        }
        val tags = x as Map<*, *>
        if (!tags.isEmpty()) {
            builder.append(", tags=")
            builder.append(tags)
        }
        builder.append('}')
        return builder.toString()
    }

    /** Hands the saved keys of every kind to the lists repository. */
    suspend fun syncAll() {
        // Goes through the kinds in declaration order, handing each listName and the key set held
        // in its state to t's saveList. Each call may suspend, so the kinds are saved one after
        // another.
        for (element in PlaylistRepository.entries) {
            (t as HttpRequest).saveList(
                element.listName(),
                (PY.h0(element, w as LinkedHashMap<*, *>) as rx0).value as Collection<*>,
            )
        }
    }

    /** Adds the key when it is missing, otherwise removes it; returns whether it was added. */
    fun toggle(kind: PlaylistRepository, key: String): Boolean {
        val state = PY.h0(kind, w as LinkedHashMap<*, *>) as rx0
        // The add-or-remove choice is made from the set before the update. The returned flag and
        // the launched job both use it, so true means the key was absent beforehand.
        val addValue = !(state.value as Set<*>).contains(key)
        val value = state.value as Set<*>
        state.updateState(
            null,
            (if (addValue) {
                Bs0.H(value, key)
            } else {
                Bs0.E(value, key)
            })
        )
        (v as SharedPreferences).edit()
            .putStringSet(kind.prefKey, zl.e1(state.value as Iterable<*>) as Set<String>).apply()
        // As in updateKeys, the job gets the previous job and the added flag, then takes that
        // job's place in y.
        y = CoroutineLauncher.launch(
            u as CoroutineScope,
            null,
            null,
            dL0(y as Xw0?, addValue, this, kind, key, null),
            3
        )
        return addValue
    }

    fun w(timeline: ND0) {
        // Rebuilds the id-to-timeline map in v for the new timeline. With an empty queue it uses
        // x, y and w, skipping repeats because buildOrThrow throws on a duplicate key: when y
        // equals x, only x and w are looked up. Otherwise it uses every queue entry, plus w when
        // the queue lacks it.
        val builder = ImmutableMap.builderWithExpectedSize<r00, ND0>(4)
        val queue = u as ImmutableList<*>
        if (queue.isEmpty()) {
            e(builder, x as r00?, timeline)
            if (y as r00? != x as r00?) {
                e(builder, y as r00?, timeline)
            }
            if (w as r00? != x as r00? && w as r00? != y as r00?) {
                e(builder, w as r00?, timeline)
            }
        } else {
            var i = 0
            while (i < queue.size) {
                e(builder, queue.get(i) as r00?, timeline)
                i++
            }
            if (!queue.contains(w as r00?)) {
                e(builder, w as r00?, timeline)
            }
        }
        v = builder.buildOrThrow()
    }

    companion object {
        /** A text menu option (1 copy, 2 paste, 3 cut, 4 select all): y gives its item id and order. */
        private object K8 {
            fun y(option: Int): Int = option - 1
        }

        @JvmStatic
        fun b(option: Int, menu: Menu) {
            // Option 3 gives item id 2, order 2 and the cut label. setShowAsAction(1) is
            // SHOW_AS_ACTION_IF_ROOM, and options outside 1-4 throw.
            val itemId = K8.y(option)
            val label: Int
            when (K8.y(option)) {
                0 -> label = android.R.string.copy
                1 -> label = android.R.string.paste
                2 -> label = android.R.string.cut
                3 -> label = android.R.string.selectAll
                else -> throw Nm()
            }
            menu.add(0, itemId, K8.y(option), label).setShowAsAction(1)
        }

        @JvmStatic
        fun c(menu: Menu, option: Int, callback: qG?) {
            // Adds or removes an item only when the item's presence and the callback disagree, so
            // repeated prepares neither duplicate nor drop items.
            if (callback != null && menu.findItem(K8.y(option)) == null) {
                b(option, menu)
            } else if (callback == null && menu.findItem(K8.y(option)) != null) {
                menu.removeItem(K8.y(option))
            }
        }

        @JvmStatic
        fun k(
            player: vc0,
            queue: ImmutableList<*>,
            playingPeriodId: r00?,
            period: LD0,
        ): r00? {
            // Returns the first queue id that m matches against the player's current period and ad
            // position. With an empty queue it tests playingPeriodId instead; null means nothing
            // matched.
            val exoPlayer = player as pB
            val timeline: ND0 = exoPlayer.currentTimeline
            val periodIndex: Int = exoPlayer.currentPeriodIndex
            // An empty timeline leaves the uid null, and no id's periodUid equals null in m.
            val periodUid: Any? = if (timeline.isEmpty) null else timeline.getUidOfPeriod(periodIndex)
            val groupIndex: Int =
                if (!exoPlayer.isPlayingAd && !timeline.isEmpty) {
                    // During content, the content position in microseconds minus the period's
                    // offset in its window gives the position inside the period: 5000 ms at offset
                    // 0 is 5,000,000 µs. The ad group after that point is what a content id's
                    // nextAdGroupIndex must equal; while an ad plays, or with an empty timeline,
                    // it is -1.
                    timeline.getPeriod(periodIndex, period).getAdGroupIndexAfterPositionUs(Util.msToUs(exoPlayer.contentPosition) - period.positionInWindowUs)
                } else {
                    -1
                }
            var i = 0
            while (i < queue.size) {
                val candidate = queue.get(i) as r00
                if (m(candidate, periodUid, exoPlayer.isPlayingAd, exoPlayer.currentAdGroupIndex, exoPlayer.currentAdIndexInAdGroup, groupIndex)) {
                    return candidate
                }
                i++
            }
            if (queue.isEmpty() && playingPeriodId != null &&
                m(playingPeriodId, periodUid, exoPlayer.isPlayingAd, exoPlayer.currentAdGroupIndex, exoPlayer.currentAdIndexInAdGroup, groupIndex)
            ) {
                return playingPeriodId
            }
            return null
        }

        @JvmStatic
        fun m(
            r: r00,
            obj: Any?,
            z: Boolean,
            i: Int,
            i1: Int,
            i2: Int,
        ): Boolean {
            // An id matches only for the same period. During an ad it must name the same ad group
            // and ad index; during content it must be a content id (adGroupIndex -1) whose
            // nextAdGroupIndex equals i2.
            if (!r.periodUid.equals(obj)) {
                return false
            }
            val i3 = r.adGroupIndex
            return (z && i3 == i && r.adIndexInAdGroup == i1) ||
                (!z && i3 == -1 && r.nextAdGroupIndex == i2)
        }
    }
}
