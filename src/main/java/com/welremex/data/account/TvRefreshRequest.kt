/*
 * Request body that carries a refresh token under the refresh_token key.
 */
package com.welremex.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TvRefreshRequest(@Json(name = "refresh_token") val refreshToken: String)
