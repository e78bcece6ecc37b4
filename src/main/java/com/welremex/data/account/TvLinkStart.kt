package com.welremex.data.account

import unnamed.GenerateAdapter
import unnamed.Json

/**
 * Absent keys fall back to these defaults. An explicit null for a non-null field fails in the
 * adapter instead.
 */
@GenerateAdapter(generateAdapter = true)
data class TvLinkStart(
    @Json(name = "device_code") val deviceCode: String = "",
    @Json(name = "user_code") val userCode: String = "",
    @Json(name = "verify_url") val verifyUrl: String? = null,
    @Json(name = "qr_url") val qrUrl: String? = null,
    @Json(name = "expires_in") val expiresIn: Int = 300,
    val interval: Int = 5
)
