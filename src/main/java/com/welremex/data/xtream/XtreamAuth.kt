package com.welremex.data.xtream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The player_api.php login answer; only user_info is read.
 */
@JsonClass(generateAdapter = true)
data class XtreamAuth(
    @Json(name = "user_info") val userInfo: XtreamUserInfo?,
)
