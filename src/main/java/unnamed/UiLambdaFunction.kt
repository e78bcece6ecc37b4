package unnamed

/** Small UI and formatting functions, selected by [kind]. */
class UiLambdaFunction(val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // Kinds 5 and 12 only have side effects, so they return Unit.
        val unit = Unit
        return when (kind) {
            0 -> {
                val section = o as SearchSection
                section.items.isNotEmpty() && section.visible
            }
            1 -> {
                val entry = o as CatalogEntry
                CategoryRules.matches(entry.category)
            }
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
                    TitleFormatter.capitalize(x)
                } else {
                    x.uppercase()
                }
            }
            5 -> {
                val properties = o as PE
                // Kind 8 is passed as the function.
                properties.c(UiLambdaFunction(8))
                unit
            }
            6 -> {
                val w = o as String
                w.replaceFirstChar { it.uppercase() }
            }
            7 -> {
                val option = o as OptionItem
                option.label
            }
            8 -> {
                // A null direction gives UE.b.
                val direction = o as tE?
                if (direction != null && tE.a(direction.a, 6)) UE.c else UE.b
            }
            9 -> {
                val detail = o as SyncDetail
                detail.name + ": " + detail.message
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
            12 -> {
                val layer = o as ql0
                layer.e(1)
                unit
            }
            13 -> {
                // UE.c when tE.a holds for 3, 4 or 5. A null direction gives UE.b.
                val direction = o as tE?
                if ((direction == null || !tE.a(direction.a, 3)) &&
                    (direction == null || !tE.a(direction.a, 4)) &&
                    !(direction != null && tE.a(direction.a, 5))
                ) {
                    UE.b
                } else {
                    UE.c
                }
            }
            14 -> {
                // Hairline drawn just below the bottom edge.
                val scope = o as DrawScope
                // The line runs from x 0 to the full width, at the bottom plus M(2f), with stroke
                // width M(1.5f).
                val height = ju0.b(scope.g())
                val gap = 2f
                val start = iP.h(0f, scope.M(gap) + height)
                val width = ju0.d(scope.g())
                val height1 = ju0.b(scope.g())
                hx.f(scope, GuideColors.hairline, start, iP.h(width, scope.M(gap) + height1), scope.M(1.5f), 0f, 496)
                unit
            }
            else -> {
                // Every kind outside 0 to 14 lands here. A negative byte prints unsigned, so -1
                // gives "ff".
                val b = o as Byte
                "%02x".format(b)
            }
        }
    }
}
