package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The player's view model as the player's helpers see it: the channel it shows. */
open class StateHost(app: Application) : AndroidViewModel(app) {
    val _channel = MutableStateFlow(ChannelSnapshot())
    val channel = _channel.asStateFlow()
}
