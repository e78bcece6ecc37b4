package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.welremex.IptvApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A detail screen's view model: the app it reads from, and the screen's state, which it collects. */
abstract class BaseViewModel(app: Application, initial: Any?) : AndroidViewModel(app) {
    @JvmField
    val app: IptvApp = app as IptvApp

    val iptvApp: IptvApp
        get() = app

    @JvmField
    val state = MutableStateFlow(initial)

    @JvmField
    val uiStateFlow: StateFlow<Any?> = state.asStateFlow()
}
