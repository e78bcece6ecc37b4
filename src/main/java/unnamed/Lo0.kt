package unnamed

/**
 * The search results' card, shared by the four sections (ChannelsScreenLambda kind 1): a labelled
 * row for the item of row's section. OK keeps the item's key as the selection, then runs the
 * section's callback: channels and guide rows with the channel's uid, movies and series with
 * their uid. The row whose key was saved takes the focus again once (restoreFocus).
 */
class Lo0(
    @JvmField val selection: MutableState,
    @JvmField val restoreFocus: MutableState,
) {
    fun invoke(item: Any?, row: Any?, composer: Any?, changed: Any?): Any? {
        val section = row as Ko0
        val key: String
        val label: String
        val value: String?
        val target: String
        when (section.index) {
            0 -> {
                val channel = item as ChannelEntity
                key = "ch:" + channel.uid
                label = channel.name
                value = channel.num?.toString()
                target = channel.uid
            }
            1 -> {
                val match = item as ProgramMatch
                key = "pg:" + match.rowId
                label = match.title
                value = match.channelName
                target = match.channelUid
            }
            2 -> {
                val movie = item as VodEntity
                key = "mv:" + movie.uid
                label = movie.name
                value = movie.year?.toString()
                target = movie.uid
            }
            else -> {
                val series = item as SeriesEntity
                key = "se:" + series.uid
                label = series.name
                value = null
                target = series.uid
            }
        }
        val autoFocus = restoreFocus.value == true && selection.value == key
        val onFocused = object : qG {
            override fun a(): Any? {
                restoreFocus.value = false
                return EG0.a
            }
        }
        val onClick = object : qG {
            override fun a(): Any? {
                selection.value = key
                section.onClick.invoke(target)
                return EG0.a
            }
        }
        VotePageKt.LabeledRow(label, value, autoFocus, onFocused, onClick, composer as Composer, 0)
        return EG0.a
    }
}
