package unnamed

import android.app.Application

/**
 * Base [CloseableHolder] with access to the [Application].
 */
abstract class AppViewModel(@JvmField val application: Application) : CloseableHolder() {
    /**
     * Returns the same instance as the application field.
     */
    public fun getApplication(): Application = application
}
