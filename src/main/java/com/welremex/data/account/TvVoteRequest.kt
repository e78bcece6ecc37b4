/*
 * Moshi model with a required Int change and a request_id string mapped to requestId.
 */
package com.welremex.data.account

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TvVoteRequest(
    val change: Int,
    @Json(name = "request_id") val requestId: String,
)
