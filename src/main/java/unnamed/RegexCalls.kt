package unnamed

/** Kotlin's Regex.replace under the short name some Kotlin callers use. */
fun kotlin.text.Regex.e(input: CharSequence, replacement: String): String = replace(input, replacement)

/** Kotlin's Regex.containsMatchIn under the name some Kotlin callers use. */
fun kotlin.text.Regex.testFind(input: CharSequence): Boolean = containsMatchIn(input)

/** Kotlin's Regex.find under the name some Kotlin callers use. */
fun kotlin.text.Regex.b(input: CharSequence, startIndex: Int): kotlin.text.MatchResult? = find(input, startIndex)

/** Kotlin's Regex.matches under the name some Kotlin callers use. */
fun kotlin.text.Regex.d(input: CharSequence): Boolean = matches(input)

/** A match's range under the name some Kotlin callers use. */
fun kotlin.text.MatchResult.b(): kotlin.ranges.IntRange = range

/** A match's group values as the code reads them (XY). */
fun kotlin.text.MatchResult.a(): XY = XY(groupValues)

/** A range's last value under the name some Kotlin callers use. */
val kotlin.ranges.IntRange.t: Int
    get() = last
