package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Clock times and dates as the app shows them, in the time zone chosen in the settings
 * (PlaybackSettings sets the zone and both formats under this object's lock).
 */
object TimeFormats {
    @JvmField
    var timeZone: TimeZone = TimeZone.getDefault()

    @JvmField
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    @JvmField
    val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())

    /** The span from start to stop (epoch milliseconds) as "HH:mm – HH:mm". */
    fun range(start: Long, stop: Long): String = synchronized(this) {
        timeFormat.format(Date(start)) + " – " + timeFormat.format(Date(stop))
    }
}
