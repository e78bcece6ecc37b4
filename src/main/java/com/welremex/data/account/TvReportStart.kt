/*
 * Moshi model where absent fields default: code and url null, expires_in 900, reply false.
 */
package com.welremex.data.account

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TvReportStart(
    val code: String? = null,
    val url: String? = null,
    @Json(name = "expires_in") val expiresIn: Int = 900,
    val reply: Boolean = false,
)
