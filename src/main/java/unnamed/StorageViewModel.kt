package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The recordings storage choice: the volumes found (StorageVolumeLoader) and the chosen base path. */
class StorageViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField
    val volumes = MutableState2(MutableStateFlow(emptyList<StorageVolume>()))

    @JvmField
    val basePath = MutableState2(MutableStateFlow(null))

    val context: Context
        get() = getApplication()
}
