package unnamed

/** Small UI and formatting functions, selected by [kind]. */
class UiLambdaFunction(val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            2 -> (o as String).isNotBlank()
            3 -> {
                val w = o as String
                w.replaceFirstChar { it.uppercase() }
            }
            // For example, "season" and "the" are capitalized, "news" becomes "NEWS" and "hd2"
            // becomes "HD2".
            4 -> {
                val x = o as String
                // Longer words and a few short common words without digits are
                // capitalized; anything else is treated as an abbreviation.
                if ((x.length > 4 || setOf("cage", "one", "of", "the", "in", "at").contains(x)) &&
                    x.none { it.isDigit() }
                ) {
                    EventInfo.equalityChecker.cap(x)
                } else {
                    x.uppercase()
                }
            }
            6 -> {
                val w = o as String
                w.replaceFirstChar { it.uppercase() }
            }
            10 -> {
                val e = o as Throwable
                // Returns null at the end of a cause chain.
                e.cause
            }
            11 -> {
                val element = o as StackTraceElement
                element.className + "." + element.methodName + ":" + element.lineNumber
            }
            // Kinds 0, 1, 5, 7-9 and 12-14 are in UiLambdaFunctionLibraryParts: no caller builds them.
            else -> {
                // Every kind outside 0 to 14 lands here. A negative byte prints unsigned, so -1
                // gives "ff".
                val b = o as Byte
                "%02x".format(b)
            }
        }
    }
}
