package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Clock times as the guide shows them. */
object TimeFormats {
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /** The span from start to stop (epoch milliseconds) as "HH:mm – HH:mm". */
    fun range(start: Long, stop: Long): String = synchronized(this) {
        timeFormat.format(Date(start)) + " – " + timeFormat.format(Date(stop))
    }
}
