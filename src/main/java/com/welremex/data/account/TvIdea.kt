package com.welremex.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An idea with its status and vote counts. */
@JsonClass(generateAdapter = true)
data class TvIdea(
    val id: Int = 0,
    val title: String = "",
    val body: String? = null,
    val status: String? = null,
    @Json(name = "status_label") val statusLabel: String? = null,
    val votes: Int = 0,
    val households: Int = 0,
    val percent: Double = 0.0,
    val mine: Int? = null,
)
