@file:JvmName("TimestampUtil")
@file:JvmMultifileClass

package unnamed

// The MPEG-TS timestamp helpers of TimestampUtil, in a file of their own so the TS packet filter
// builds before the rest of TimestampUtil.kt; all the parts make up the one TimestampUtil class.

/**
 * Signed difference between two values of a counter that wraps at 2^33, in the range -2^32..2^32.
 * Example: a = 5 and b = 2^33 - 3 give 8, not about -2^33.
 */
fun timestampDiff(a: Long, b: Long): Long {
    // Kotlin % keeps the sign of a - b, so both corrections below are needed.
    var diff = (a - b) % 0x200000000L
    if (diff > 0x200000000L / 2) diff -= 0x200000000L
    if (diff < -0x200000000L / 2) diff += 0x200000000L
    return diff
}

/**
 * Builds a 33-bit value from five bytes starting at i: bits 3..1 of the first, all of the second
 * and fourth, and bits 7..1 of the third and fifth. The maximum is 2^33 - 1, which matches the
 * modulus of timestampDiff.
 */
fun readSynchSafeLong(i: Int, data: ByteArray): Long {
    val highBits = ((0xE.toLong() and data[i].toLong()) shl 29) or
            ((0xFF.toLong() and data[i + 1].toLong()) shl 22) or
            ((0xFE.toLong() and data[i + 2].toLong()) shl 14) or
            ((0xFF.toLong() and data[i + 3].toLong()) shl 7)
    return ((0xFE.toLong() and data[i + 4].toLong()) shr 1) or highBits
}
