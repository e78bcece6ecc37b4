package com.welremex.data.account

import unnamed.GenerateAdapter
import unnamed.Json

/**
 * Every link is optional. A missing or null key leaves the field null.
 */
@GenerateAdapter(generateAdapter = true)
data class TvLinks(
    val account: String? = null,
    val membership: String? = null,
    val devices: String? = null,
    @Json(name = "manage_membership") val manageMembership: String? = null,
    val roadmap: String? = null,
)
