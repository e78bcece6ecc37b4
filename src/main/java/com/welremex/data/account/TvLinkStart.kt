/*
 * Maps the JSON body that starts a device link: two codes, two optional URLs, and expires_in and
 * interval values that default to 300 and 5 when absent.
 */
package com.welremex.data.account

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TvLinkStart(
    @Json(name = "device_code") val deviceCode: String = "",
    @Json(name = "user_code") val userCode: String = "",
    @Json(name = "verify_url") val verifyUrl: String? = null,
    @Json(name = "qr_url") val qrUrl: String? = null,
    @Json(name = "expires_in") val expiresIn: Int = 300,
    val interval: Int = 5
)
