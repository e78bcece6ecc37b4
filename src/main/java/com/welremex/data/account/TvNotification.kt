/*
 * Notification record read from and written to JSON, with snake_case keys mapped to camelCase
 * properties.
 */
package com.welremex.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing string keys default to empty strings, read defaults to false, and everything else
 * defaults to null.
 */
@JsonClass(generateAdapter = true)
data class TvNotification(
    val id: String = "",
    val type: String? = null,
    val title: String = "",
    val body: String = "",
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "expires_at") val expiresAt: String? = null,
    val priority: String? = null,
    val action: TvAction? = null,
    @Json(name = "idea_id") val ideaId: Int? = null,
    @Json(name = "device_id") val deviceId: String? = null,
    val read: Boolean = false,
)
