package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.welremex.IptvApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The recordings screen's model: the recordings (RecordingDao), and the storage choice: the volumes
 * found (StorageVolumeLoader) and the chosen base path.
 */
class StorageViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField
    val recordings: Flow<List<RecordingEntity>> = flow {
        emitAll(getApplication<IptvApp>().database.recordingDao().getAllRecordings())
    }

    @JvmField
    val volumes = MutableState2(MutableStateFlow(emptyList<StorageVolume>()))

    @JvmField
    val basePath = MutableState2(MutableStateFlow(null))

    val context: Context
        get() = getApplication()
}
