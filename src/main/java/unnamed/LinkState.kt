package unnamed

/**
 * The report-a-problem screen's state: getting a link, waiting for the phone (url until
 * expiresAt), the link ran out, the report arrived (its reference; linked when the answer will
 * come to this TV's account), or a problem with its text.
 */
sealed interface LinkState

object LinkLoadingState : LinkState

class LinkWaitingState(@JvmField val url: String, @JvmField val expiresAt: Long) : LinkState

object LinkExpiredState : LinkState

data class LinkResult(@JvmField val reference: String, @JvmField val linked: Boolean) : LinkState

data class LinkProblem(@JvmField val text: String) : LinkState
