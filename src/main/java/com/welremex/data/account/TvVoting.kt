/*
 * Moshi model; absent fields give null votes, canVote false and an empty ideas list.
 */
package com.welremex.data.account

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TvVoting(
    val votes: TvVotes? = null,
    @Json(name = "can_vote") val canVote: Boolean = false,
    val ideas: List<TvIdea> = emptyList(),
)
