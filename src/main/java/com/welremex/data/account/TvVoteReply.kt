/*
 * Moshi model holding an optional TvIdea and TvVotes, each null if absent.
 */
package com.welremex.data.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TvVoteReply(
    val idea: TvIdea? = null,
    val votes: TvVotes? = null,
)
