package unnamed

/** How long ago a time was, as the update card says it ("just now", "5 min ago", "3 h ago", "2 d ago"). */
object RelativeTime {
    fun format(millis: Long): String {
        val minutes = (System.currentTimeMillis() - millis) / 60_000L
        return when {
            minutes < 1 -> "just now"
            minutes < 60 -> "$minutes min ago"
            minutes < 24 * 60 -> "${minutes / 60} h ago"
            else -> "${minutes / (24 * 60)} d ago"
        }
    }
}
