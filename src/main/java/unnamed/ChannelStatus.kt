package unnamed

/** What the guide lists on the channel the player shows: the programme on now and the next one. */
data class ChannelStatus(
    @JvmField val now: GuideProgram? = null,
    @JvmField val next: GuideProgram? = null,
)

/**
 * Loads the guide's programme on now and the one after it for [ch] into the view model's status.
 * A channel without a guide id gets an empty status.
 */
suspend fun ChannelViewModel.updateEventInfo(ch: ChannelEntity) {
    val guideId = ch.guideChannelId()
    if (guideId == null) {
        _status.value = ChannelStatus()
        return
    }
    val now = System.currentTimeMillis()
    // The programmes overlapping the next twelve hours, in order.
    val programmes = db.programDao().getProgramsBetween(ch.guideProviderId(), guideId, now, now + 12 * 3_600_000L)
        .sortedBy { it.startMs }
    val current = programmes.firstOrNull { it.startMs <= now && now < it.stopMs }
    val next = programmes.firstOrNull { it.startMs >= (current?.stopMs ?: now) }
    _status.value = ChannelStatus(current, next)
}
