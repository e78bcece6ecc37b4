package unnamed

/** Whether the account service answers: Reachable, or CheckFailure with the text to show. */
sealed interface ReachabilityResult

object Reachable : ReachabilityResult

class CheckFailure(@JvmField val message: String) : ReachabilityResult
