/*
 * Moshi decodes a linked device's id, name and link time.
 */
package com.welremex.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * linked_at stays a raw string; every field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class TvDevice(
    val id: String? = null,
    val name: String? = null,
    @Json(name = "linked_at") val linkedAt: String? = null,
)
