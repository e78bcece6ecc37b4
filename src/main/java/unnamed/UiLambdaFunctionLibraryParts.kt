package unnamed

/*
 * UiLambdaFunction's kinds that nothing builds, moved unchanged. Kinds 0, 1, 7 and 9 read app
 * classes that are in no file (SearchSection, CatalogEntry and CategoryRules, OptionItem,
 * SyncDetail); kinds 5 and 8 (a focus exit rule; kind 5 passes kind 8), 13 (another exit rule),
 * 12 (a graphics layer) and 14 (a hairline below the bottom edge) call Compose under short names
 * that are not in the tree (PE, tE.a, ql0, ju0, hx, iP.h), and 14 reads GuideColors, in no file.
 * No caller in the tree builds any of them.
 */
class UiLambdaFunctionLibraryParts(val kind: Int) : (Any?) -> Any? {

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
            5 -> {
                val properties = o as PE
                // Kind 8 is passed as the function.
                properties.c(UiLambdaFunction(8))
                unit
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
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
