/*
 * Turns an XMLTV timestamp (yyyyMMddHHmm, optional ss, optional ±hhmm offset) into epoch
 * milliseconds, or null without twelve leading digits. parseDigits reads each field; the date
 * becomes a day count from March-based years, then the offset, or the default zone's, is removed.
 */
@file:JvmName("TimestampUtil")
@file:JvmMultifileClass

package unnamed

import java.util.TimeZone

// The XMLTV time parse of the TimestampUtil helpers, in a file of its own so the guide parser
// builds before the rest of TimestampUtil.kt; both files make up the one TimestampUtil class.

fun parseDateTime(s: String): Long? {
    val xml = StringUtils.trim(s).toString()
    if (xml.length < 12) return null
    for (i in 0 until 12) {
        val c = xml[i]
        if (c !in '0'..'9') return null
    }
    val year = parseDigits(0, 4, xml)
    val month = parseDigits(4, 2, xml)
    val day = parseDigits(6, 2, xml)
    val hour = parseDigits(8, 2, xml)
    val minute = parseDigits(10, 2, xml)
    val second: Int = if (xml.length >= 14 && xml[12] in '0'..'9' && xml[13] in '0'..'9') {
        parseDigits(12, 2, xml)
    } else 0

    // Years counted from March put a leap day last, so January and February belong to the previous
    // year.
    val longYear: Long = if (month <= 2) year - 1L else year.toLong()
    // Floor division for era
    var era = longYear / 400L
    // A negative year with a remainder steps era down, keeping yearOfEra in 0..399.
    if (longYear - era * 400L != 0L) {
        val xorVal = longYear xor 400L
        if (((xorVal shr 63) or 1L) < 0L) era--
    }
    val yearOfEra = longYear - era * 400
    val monthAdj = if (month > 2) month - 3 else month + 9
    val dayOfYear = (153 * monthAdj + 2) / 5 + day - 1
    // "19700101000000": longYear 1969, era 4, yearOfEra 369, dayOfYear 306, giving -584388, which
    // era * 146097 cancels to 0.
    val daysSinceEpoch = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear - 719468
    val utcTimeMs = ((era * 146097 + daysSinceEpoch) * 86400L + hour * 3600L + minute * 60L + second) * 1000L

    val tzIndex = StringUtils.indexOfAny(xml, charArrayOf('+', '-'), 12, false)
    // Without a sign and four characters after it, the time is taken as local in the default zone.
    if (tzIndex < 0 || xml.length < tzIndex + 5) {
        val defaultTz = TimeZone.getDefault()
        return utcTimeMs - defaultTz.getOffset(utcTimeMs - defaultTz.rawOffset)
    }

    for (k in 1..4) {
        val c = xml[tzIndex + k]
        if (c !in '0'..'9') {
            val tz = TimeZone.getDefault()
            return utcTimeMs - tz.getOffset(utcTimeMs - tz.rawOffset)
        }
    }

    val tzHour = (xml[tzIndex + 1] - '0') * 10 + (xml[tzIndex + 2] - '0')
    val tzMinute = (xml[tzIndex + 3] - '0') * 10 + (xml[tzIndex + 4] - '0')
    var offsetMinutes = tzHour * 60 + tzMinute
    if (xml[tzIndex] == '-') offsetMinutes = -offsetMinutes
    // "+0100" gives 60 minutes, so 3,600,000 ms are subtracted.
    return utcTimeMs - offsetMinutes * 60_000L
}

fun parseDigits(i: Int, i1: Int, s: String): Int {
    var result = 0
    for (j in i until (i + i1)) {
        result = result * 10 + (s[j] - '0')
    }
    return result
}
