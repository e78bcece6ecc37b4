package unnamed

/**
 * The hidden categories' list in their sheet (CategoryDialogContent, kind 1): a chip a category;
 * OK on one shows it again (onSelect) and gives the focus back to the sheet (refocus), as the
 * menu's hide does (CategoryHideCallback kind 4).
 */
class CategorySelectHandler(
    private val categories: List<*>,
    private val onSelect: Function1<Any?, Any?>,
    private val refocus: ValueProvider2,
    @Suppress("unused") private val kind: Int,
) : UnaryCallback {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyRowsScope).items(categories.size, { index: Int -> (categories[index] as SeriesItem).category }, null) {
                _: Any?, index: Int, composer: Composer, _: Int ->
            val category = categories[index] as SeriesItem
            CategoryVisibilityKt.CategoryChip(category.label, false, null, CategoryHideCallback(onSelect, category, refocus, 4), composer, 0, 4)
        }
        return Unit
    }
}
