package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welremex.IptvApp
import com.welremex.data.db.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The player's view model as the recording actions use it: the app's database and a status line. */
open class MediaPlayerHost(app: Application) : AndroidViewModel(app) {
    val database: AppDatabase = (app as IptvApp).database

    val statusMessages = StatusMessages()

    /** Records a channel from startTime (now, if that has passed) to endAt (ScheduleRecordingJob2). */
    fun record(channelName: String, entry: ChannelEntry, startTime: Long, endAt: Long) {
        viewModelScope.launch(block = ScheduleRecordingJob2(this, channelName, entry, startTime, endAt))
    }
}

/** The latest status text for the player to show. */
class StatusMessages {
    val text = MutableStateFlow<String?>(null)

    fun post(message: String) {
        text.value = message
    }
}
