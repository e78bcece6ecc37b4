/*
 * Moshi model of four Int counters defaulting to zero, plus a nullable month string.
 */
package com.welremex.data.account

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TvVotes(
    val total: Int = 0,
    val used: Int = 0,
    val left: Int = 0,
    @Json(name = "per_idea") val perIdea: Int = 0,
    val month: String? = null,
)
