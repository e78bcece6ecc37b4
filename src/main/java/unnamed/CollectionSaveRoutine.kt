package unnamed

import com.welremex.IptvApp

/**
 * Returns exactly what findVodGroupKeys yields for this collection.
 */
internal suspend fun collectionSaveRoutine(app: IptvApp, collection: Collection<Int>) =
    VodGroupCache.findVodGroupKeys(app, collection)
