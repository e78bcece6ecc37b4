package com.welremex.data.account

import unnamed.GenerateAdapter
import unnamed.Json

/**
 * Dates stay raw strings, with no parsing or format check here.
 */
@GenerateAdapter(generateAdapter = true)
data class TvMembership(
    val source: String? = null,
    val status: String? = null,
    @Json(name = "renews_at") val renewsAt: String? = null,
    @Json(name = "ends_at") val endsAt: String? = null,
)
