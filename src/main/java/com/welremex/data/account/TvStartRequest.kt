/*
 * Moshi model of five required strings; the JSON name device_id maps to deviceId.
 */
package com.welremex.data.account

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TvStartRequest(
    @Json(name = "device_id") val deviceId: String,
    val app: String,
    val version: String,
    val make: String,
    val model: String,
)
