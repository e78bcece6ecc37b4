/*
 * Moshi decodes a checkout url with its expiry.
 */
package com.welremex.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * expires_in fills expiresIn, 300 when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class TvCheckout(
    val url: String? = null,
    @Json(name = "expires_in") val expiresIn: Int = 300,
)
