package unnamed

import com.welremex.data.db.AppDatabase

/** What searches the programme guide: the app's database. */
interface GuideRepository {
    val database: AppDatabase
}
