/*
 * Holds the membership source, status and renewal and end strings read from JSON, each null when
 * missing; the dates stay unparsed strings.
 */
package com.welremex.data.account

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TvMembership(
    val source: String? = null,
    val status: String? = null,
    @Json(name = "renews_at") val renewsAt: String? = null,
    @Json(name = "ends_at") val endsAt: String? = null,
)
