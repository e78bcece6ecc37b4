package unnamed

import com.welremex.data.account.TvIdea
import com.welremex.data.account.TvVotes

/** The answer to a vote: the updated idea and budget, a refusal with its code, or a failed send. */
sealed interface VoteResult

class VoteSuccess(@JvmField val idea: TvIdea, @JvmField val votes: TvVotes?) : VoteResult

class VoteRejected(@JvmField val code: String?, @JvmField val message: String) : VoteResult

class VoteFailed(@JvmField val message: String) : VoteResult
