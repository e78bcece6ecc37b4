/*
 * Renders one entry of a lazy list for a series screen, where each item is either an EpisodeEntry,
 * drawn as an EpisodeCard, or an Int, drawn as a section header. For an episode, it derives a
 * display title from the raw release name with ReleaseNameNormalizer patterns and keeps it, the
 * focus handler and the click handler in composer slots. Each of these is rebuilt only when its
 * own inputs report a change. The row uses the shared episodeFocus requester only at index
 * lastFocusedKey, and otherwise uses its own fallback requester.
 */
package unnamed

class EpisodeRowContent(
    private val items: List<Any?>,
    private val series: SeriesEntity?,
    private val prev: EpisodeEntry?,
    private val lastFocusedKey: Int,
    private val episodeFocus: androidx.compose.ui.focus.FocusRequester,
    rowFocused: State,
    private val seasonKey: String?,
    private val backTarget: SeriesViewModel,
    private val episodeActions: Combiner,
    private val opensEpisodeHub: MutableState
) : (androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int) -> Unit {
    private val rowFocused: State = rowFocused

    /**
     * Builds dirty from changed: when the low bits (mask 6) or the index bits (mask 0x30) are
     * unset, they are filled from composer.g(scope) as 4 or 2 and from composer.e(index) as 32 or
     * 16.
     */
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.g(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        // 146 is 0x92, so this branch needs bits 0x02, 0x10 and 0x80 set and bit 0x01 clear, and
        // composer.F() must also return true; otherwise the row is emitted.
        if ((dirty and 0x93) == 146 && composer.F()) {
            composer.U()
        } else {
            val item = items[index]
            composer.a0(-300513767)
            val modifier = ModifierCompanion.b
            // Items are assumed to be EpisodeEntry or Int; anything else reaches the Int cast in
            // the else branch and throws there.
            if (item is EpisodeEntry) {
                composer.a0(-300469438)
                composer.a0(-1533703305)
                val cachedFocus = composer.P()
                val empty = Hn.a
                // The fallback requester is created once for the row and then reused while the
                // slot keeps it.
                val fallbackFocus = (if (cachedFocus === empty) StringFormat.createFocusRequester(composer) else cachedFocus) as androidx.compose.ui.focus.FocusRequester
                composer.r(false)
                val rawTitle = item.title
                val seriesTitle = series?.name
                composer.a0(-1533700888)
                val titleInputsChanged = composer.g(rawTitle) or composer.g(seriesTitle)
                var cachedTitle = composer.P()
                // The title is recomputed only when the raw title or the series name changes, or
                // when nothing has been stored yet.
                if (titleInputsChanged || cachedTitle === empty) {
                    // Derive a readable episode title from the raw release name.
                    val seriesName = series?.name
                    val raw = item.title
                    val markup = ReleaseNameNormalizer.markupPattern
                    val cleaned = markup.e(raw, " ")
                    val whitespace = ReleaseNameNormalizer.whitespacePattern
                    var remainder = whitespace.e(cleaned, " ")
                    var prefix: String?
                    if (seriesName != null) {
                        // The series name is cleaned with the same markup and whitespace passes as
                        // the title, so that the two can be compared.
                        prefix = gy0.v0(whitespace.e(markup.e(seriesName, " "), " ")).toString()
                    } else {
                        prefix = null
                    }
                    if (prefix == null) {
                        prefix = ""
                    }
                    // When the prefix check passes, the first prefix.length characters are cut,
                    // which drops a leading series name.
                    if (prefix.length > 0 && ny0.N(gy0.y0(remainder).toString(), prefix, true)) {
                        remainder = gy0.y0(remainder).toString().substring(prefix.length)
                    }
                    // The date pattern is a hidden string (blank): a match without its year, month
                    // and day groups is no date.
                    val date = ReleaseNameNormalizer.datePattern.b(remainder, 0)?.takeIf { it.groupValues.size > 3 }
                    if (date != null) {
                        // Keeps only the text after the date match, so words in front of the date
                        // are dropped.
                        remainder = remainder.substring(date.b().t + 1)
                    }
                    // Each pattern replaces its matches with a space, except removablePattern,
                    // which deletes its matches outright.
                    val withoutTags = ReleaseNameNormalizer.releaseTagPattern.e(remainder, " ")
                    val withoutRemovable = ReleaseNameNormalizer.removablePattern.e(withoutTags, "")
                    val withoutQuality = ReleaseNameNormalizer.qualityPattern.e(withoutRemovable, " ")
                    val withoutSource = ReleaseNameNormalizer.sourcePattern.e(withoutQuality, " ")
                    val withoutGroup = ReleaseNameNormalizer.groupPattern.e(withoutSource, " ")
                    var computed = gy0.w0(
                        ReleaseNameNormalizer.bracketPattern.e(withoutGroup, " "),
                        ' ', '-', '\u2013', '\u2014', ':', '|', '.', ',', '_'
                    )
                    if (date != null) {
                        // Group 2 is the month, one-based, so "03" becomes index 2 in monthNames;
                        // group 3 is the day, so "07" prints as 7.
                        val month = ((date.a() as XY).get(2) as String).toInt() - 1
                        val dateLabel = ReleaseNameNormalizer.monthNames[month] + " " + ((date.a() as XY).get(3) as String).toInt()
                        // A real remaining title is shown as "<month> <day> — <title>"; a short or
                        // generic one is replaced by the year from group 1.
                        if (computed.length >= 2 && !ReleaseNameNormalizer.genericTitlePattern.d(computed)) {
                            computed = dateLabel + " \u2014 " + computed
                        } else {
                            computed = dateLabel + ", " + (date.a() as XY).get(1)
                        }
                    } else if (computed.length < 2 || computed.equals(prefix, ignoreCase = true)) {
                        val number = item.number
                        // The fallback order is "Episode N" for a positive number, then the
                        // cleaned series name, and finally the bare "Episode".
                        if (number > 0) {
                            computed = "Episode $number"
                        } else {
                            computed = if (prefix.length == 0) "Episode" else prefix
                        }
                    }
                    cachedTitle = computed
                    composer.k0(cachedTitle)
                }
                val title = cachedTitle as String
                composer.r(false)
                val progress = AppState2.findProgress(rowFocused, item)
                val current = prev
                // The card is marked current only when prev exists and shares this item's key.
                val isCurrent = current != null && item.key == current.key
                composer.a0(-1533690267)
                // This is true when the index bits equal 0x20. If bit 0x40 is also set, for
                // example 0x50, then 0x50 xor 0x30 is 0x60, which exceeds 32, so composer.e(index)
                // decides.
                val indexChanged = (((dirty and 0x70) xor 0x30) > 32 && composer.e(index)) || (dirty and 0x30) == 32
                val focusKey = lastFocusedKey
                val focusInputsChanged = indexChanged or composer.e(focusKey)
                var cachedFocusHandler = composer.P()
                if (focusInputsChanged || cachedFocusHandler === empty) {
                    cachedFocusHandler = ScrollFocus(index, focusKey, opensEpisodeHub)
                    composer.k0(cachedFocusHandler)
                }
                val focusHandler = cachedFocusHandler as rG
                composer.r(false)
                // Only the row whose index equals lastFocusedKey receives episodeFocus, so that
                // one shared requester is attached to a single row at a time.
                val rowModifier = androidx.compose.ui.focus.a.b(
                    androidx.compose.ui.focus.a.c(modifier, focusHandler),
                    if (index == focusKey) episodeFocus else fallbackFocus
                )
                composer.a0(-1533685904)
                val itemChanged = composer.i(item) or composer.g(progress)
                val clickInputsChanged = composer.g(rowFocused) or itemChanged or composer.g(seasonKey) or
                    composer.g(backTarget) or composer.g(title) or composer.g(series) or composer.g(episodeActions)
                var cachedClick = composer.P()
                // The click handler captures all eight values, so a change in any of them replaces
                // it.
                if (clickInputsChanged || cachedClick === empty) {
                    cachedClick = EpisodeRowState(
                        item,
                        progress,
                        seasonKey,
                        title,
                        series,
                        episodeActions,
                        rowFocused,
                        backTarget
                    )
                    composer.k0(cachedClick)
                }
                val onClick = cachedClick as ValueProvider2
                composer.r(false)
                AppState2.EpisodeCard(
                    item,
                    title,
                    progress,
                    isCurrent,
                    rowModifier,
                    onClick,
                    composer,
                    0
                )
                composer.r(false)
            } else {
                composer.a0(-298175500)
                // Ints of 1900 or more are shown bare as years, for example 2019; smaller ones
                // become "Season 3".
                val str = if ((item as Int) >= 1900) item.toString() else "Season $item"
                val style = AppTypography.sectionTitle
                val color = ColorSchemeKeys.sectionLabel
                KC0.b(
                    str,
                    androidx.compose.foundation.layout.a.j(modifier, 0.0f, 8f, 1),
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    432,
                    1572864,
                    65528
                )
                composer.r(false)
            }
            composer.r(false)
        }
    }
}
