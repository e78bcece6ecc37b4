package unnamed

/**
 * What a TVMaze title lookup gave (TitleResolver): a show's cover, plot and rating, no usable match
 * (stored, retried after 30 days), or a failed search (not stored).
 */
sealed class ResolvedShow

class ResolvedTitle(@JvmField val cover: String?, @JvmField val plot: String?, @JvmField val rating: String?) : ResolvedShow()

object NoResult : ResolvedShow()

object EmptyResult : ResolvedShow()
