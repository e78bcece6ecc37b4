/*
 * Moshi decodes a TV action record from JSON.
 */
package com.welremex.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON idea_id fills ideaId; absent keys leave null.
 */
@JsonClass(generateAdapter = true)
data class TvAction(
    val kind: String? = null,
    @Json(name = "idea_id") val ideaId: Int? = null,
    val url: String? = null,
)
