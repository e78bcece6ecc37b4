package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.welremex.IptvApp
import com.welremex.data.db.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The player's view model as the player's helpers see it: the channel it shows, and the channel
 * list it zaps through (ChannelUidLoader fills [allUids] and points [index] at the channel).
 */
open class StateHost(app: Application) : AndroidViewModel(app) {
    val _channel = MutableStateFlow(ChannelSnapshot())
    val channel = _channel.asStateFlow()

    // Opened on first use: the app's database.
    val db: AppDatabase by lazy { getApplication<IptvApp>().database }

    var allUids: List<String> = emptyList()
    var index = 0

    /**
     * Zaps [delta] channels along the zap list (channel up is -1); ChannelViewModel loads the
     * channel it lands on.
     */
    open fun onClick(delta: Int) {
        index += delta
    }
}
