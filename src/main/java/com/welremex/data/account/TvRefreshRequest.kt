package com.welremex.data.account

import unnamed.Json
import unnamed.JsonClass

/**
 * Sent as {"refresh_token": ...}; the token is required and never null.
 */
@JsonClass(generateAdapter = true)
data class TvRefreshRequest(@Json(name = "refresh_token") val refreshToken: String)
