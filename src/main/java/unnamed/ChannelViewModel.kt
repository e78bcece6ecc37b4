/*
 * Drives a channel-zapping screen. A step through the uid list, or a typed number, picks a
 * channel; the channel is read from the database and published as a ChannelSnapshot, first with
 * its own stream and then with backup streams merged in. Each press cancels the pending apply job
 * and starts a new one, so of several rapid presses only the last one finishes. Guide event
 * details go out on a separate flow. Search results that arrive after the viewer has moved to
 * another channel are not applied.
 */
package unnamed

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welremex.IptvApp
import com.welremex.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelViewModel(app: Application) : AndroidViewModel(app) {

    val db: AppDatabase = (app as IptvApp).database

    init {
        (app as IptvApp).repository
    }

    val providers = (app as IptvApp).providers

    val _channel = MutableStateFlow(ChannelSnapshot())
    val channel = _channel.asStateFlow()

    val _status = MutableStateFlow(ChannelStatus())
    val status = _status.asStateFlow()

    val _overview = MutableStateFlow<EventInfo?>(null)
    val overview = _overview.asStateFlow()

    var allUids: List<String> = emptyList()
    var lastClick = 0L
    var job: Job? = null
    var secondaryJob: Job? = null
    /**
     * Position in allUids. It is never clamped, so it can step past either end, and apply then
     * publishes the ended snapshot.
     */
    var index = 0

    fun onClick(delta: Int) {
        index += delta
        val now = SystemClock.uptimeMillis()
        // true when the previous press was more than a second ago
        val quick = now - lastClick > 1000L
        lastClick = now
        // Cancelling the older apply abandons it at its next suspension point, so it cannot
        // publish over a newer channel.
        job?.cancel()
        job = viewModelScope.launch { apply(quick) }
    }

    /**
     * Tunes the channel the remote's digits name: one of the zap list's own channels when it has
     * one with that number, else any. The zap list then stands on it (ChannelUidLoader puts a
     * channel from elsewhere in front) and it plays. A number no channel carries changes nothing.
     */
    suspend fun tune(number: String) {
        val num = number.toIntOrNull() ?: return
        val matches = db.channelDao().findByNum(num)
        // A match already in the zap list wins. For example, if number 5 is carried by two
        // providers, the uid present in allUids is chosen.
        val ch = matches.firstOrNull { it.uid in allUids } ?: matches.firstOrNull() ?: return
        ChannelUidLoader(this, ch.uid).load()
        // A delta of 0 leaves index unchanged and reruns apply for it.
        onClick(0)
    }

    suspend fun apply(quick: Boolean) {
        val id = allUids.getOrNull(index)
        // An index outside allUids and a uid with no database row both publish the same ended
        // snapshot.
        if (id == null) {
            _channel.value = ChannelSnapshot(isLive = true, ended = true, active = true)
            return
        }

        val ch = db.channelDao().findByUid(id)
        if (ch == null) {
            _channel.value = ChannelSnapshot(isLive = true, ended = true, active = true)
            return
        }

        val name = TitleCleaner.cleanTitle(ch.name)
        val chNum = ch.num?.let { "CH $it" }
        val stamp = ch.guideProviderId()
        val filterMeta = ch.guideChannelId()

        val full = ChannelSnapshot(
            channelName = name,
            number = chNum,
            channelId = ch.uid,
            isLive = true,
            filter = ch.catNorm,
            guideProviderId = stamp,
            guideChannelId = filterMeta,
            active = true
        )

        // This is launched in viewModelScope rather than as a child of the current job, so
        // cancelling apply on the next press does not stop it.
        viewModelScope.launch(Dispatchers.IO) { updateEventInfo(ch) }

        // Quick update: Show number and metadata immediately
        if (quick) {
            _channel.value = full
            // The pause lets the name and number show before the feeds list is filled in.
            delay(350L)
        }

        // List the channel's own provider as the first source
        val prov = providers.providers().find { it.id == ch.providerId }?.name ?: "Primary"
        // Feeds start as the own stream only; updateBackups appends the rest later, matching on
        // channelId.
        _channel.value = full.copy(feeds = listOf(CardItem(title = prov, url = ch.streamUrl, id = ch.uid)))

        updateBackups(ch)
    }

    suspend fun updateBackups(ch: ChannelEntity) {
        val list = providers.providers()
        val now = System.currentTimeMillis()

        // Guide entries around the current time, if the channel has a guide title
        val displayTitle = ch.guideChannelId()
        // The window from now to now + 1 selects a programme airing at this moment, and its title
        // is passed to the search as a hint.
        val stopHint = if (displayTitle != null) {
            db.programDao().getProgramsBetween(ch.guideProviderId(), displayTitle, now, now + 1L).firstOrNull()
        } else null
        val hintUrl = stopHint?.title
        if (DebugFlags.debugEnabled) {
            val override = AppSettings.getString(getApplication<Application>(), "scores-url")
            if (override != null) ScheduleSource.scoresUrl = override
        }

        val kinds = ChannelKind.entries

        val (sorted, ev) = withContext(Dispatchers.Default) { ChannelSearch.search(ch, db, now, hintUrl) }

        // The search's event is accepted only while the snapshot still shows this channel, so a
        // later zap does not receive a stale overview.
        _overview.value = if (_channel.value.channelId != ch.uid) _overview.value else ev

        // With no backups found, the snapshot keeps just the primary feed.
        if (sorted.isEmpty()) return

        val items = sorted.map {
            val p = list.find { pr -> pr.id == it.channel.providerId }?.name ?: "Backup"
            val cleaned = TitleCleaner.cleanTitle(it.channel.name)
            // filter is set for every match whose kind is not ID, and programmeStart is carried
            // only for LISTED matches.
            CardItem(
                title = "$p · $cleaned",
                url = it.channel.streamUrl,
                filter = it.kind != ItemKind.ID,
                id = it.channel.uid,
                programmeStart = if (it.kind == ItemKind.LISTED) it.extra else null,
                kind = it.kind,
                amount = it.count
            )
        }

        // channelId is checked again inside the atomic update, since the viewer may have zapped
        // while the search ran.
        _channel.update { current ->
            if (current.channelId == ch.uid) {
                // distinctBy keeps the first of equal urls, so the primary feed wins over a backup
                // that points at the same stream.
                val combined = (current.feeds + items).distinctBy { it.url }
                current.copy(feeds = combined)
            } else current
        }
    }
}
