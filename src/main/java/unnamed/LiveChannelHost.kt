package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welremex.IptvApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The live player's view model while ChannelViewModel (which adds the backup feeds) is pending on
 * its backup search: it loads the channel the zap list stands on, with its own provider's feed.
 */
class LiveChannelHost(app: Application) : StateHost(app) {
    var job: Job? = null

    /** Each press cancels the pending load, so only the latest press finishes. */
    override fun onClick(delta: Int) {
        index += delta
        job?.cancel()
        job = viewModelScope.launch { load() }
    }

    /** A missing uid and a missing database row both give the ended placeholder snapshot. */
    suspend fun load() {
        val ch = allUids.getOrNull(index)?.let { db.channelDao().findByUid(it) }
        if (ch == null) {
            _channel.value = ChannelSnapshot(isLive = true, ended = true, active = true)
            return
        }
        val provider = getApplication<IptvApp>().providers.providers().find { it.id == ch.providerId }?.name ?: "Primary"
        _channel.value = ChannelSnapshot(
            channelId = ch.uid,
            channelName = TitleCleaner.cleanTitle(ch.name),
            number = ch.num?.let { "CH $it" },
            feeds = listOf(CardItem(title = provider, url = ch.streamUrl, id = ch.uid)),
            isLive = true,
            active = true,
            guideProviderId = ch.guideProviderId(),
            guideChannelId = ch.guideChannelId(),
        )
    }
}
