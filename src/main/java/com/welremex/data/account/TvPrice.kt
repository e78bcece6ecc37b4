/*
 * Price details where every field is optional and defaults to null, and amountCents maps from
 * amount_cents.
 */
package com.welremex.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TvPrice(
    @Json(name = "amount_cents") val amountCents: Int? = null,
    val currency: String? = null,
    val interval: String? = null,
    val text: String? = null,
)
