package unnamed

/** Kotlin's Regex.replace under the short name some Kotlin callers use. */
fun kotlin.text.Regex.e(input: CharSequence, replacement: String): String = replace(input, replacement)

/** Kotlin's Regex.containsMatchIn under the name some Kotlin callers use. */
fun kotlin.text.Regex.testFind(input: CharSequence): Boolean = containsMatchIn(input)
