package com.welremex.data.account

import unnamed.JsonClass
import unnamed.Json

/**
 * Both fields lack defaults; "request_id" is the JSON key for requestId.
 */
@JsonClass(generateAdapter = true)
data class TvVoteRequest(
    val change: Int,
    @Json(name = "request_id") val requestId: String,
)
