package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welremex.IptvApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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

    init {
        // The volumes to record to, and the chosen one (StorageVolumeLoader).
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = StorageVolumeLoader(app, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Deletes the recording's file (DeleteCacheFileCoroutine), then its row. */
    @Suppress("UNCHECKED_CAST")
    fun delete(recording: RecordingEntity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO, DeleteCacheFileCoroutine(recording, null) as suspend CoroutineScope.() -> Any?)
            getApplication<IptvApp>().database.recordingDao().delete(recording.id)
        }
    }
}
