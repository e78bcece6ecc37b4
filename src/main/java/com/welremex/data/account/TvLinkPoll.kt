package com.welremex.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Response to polling the TV link status; may carry tokens and a profile. */
@JsonClass(generateAdapter = true)
data class TvLinkPoll(
    val status: String? = null,
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    @Json(name = "expires_in") val expiresIn: Int? = null,
    val profile: TvProfile? = null,
    val error: String? = null,
)
