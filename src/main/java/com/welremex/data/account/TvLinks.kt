/*
 * Holds optional link strings for the account, membership, devices, membership management and
 * roadmap, read from JSON; each absent key leaves null.
 */
package com.welremex.data.account

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TvLinks(
    val account: String? = null,
    val membership: String? = null,
    val devices: String? = null,
    @Json(name = "manage_membership") val manageMembership: String? = null,
    val roadmap: String? = null,
)
