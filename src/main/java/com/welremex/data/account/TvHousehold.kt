package com.welremex.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Household summary. */
@JsonClass(generateAdapter = true)
data class TvHousehold(
    val name: String? = null,
    val people: Int? = null,
    val tvs: Int? = null,
    @Json(name = "is_member") val isMember: Boolean = false,
    @Json(name = "founding_number") val foundingNumber: Int? = null,
    @Json(name = "member_since") val memberSince: String? = null,
)
