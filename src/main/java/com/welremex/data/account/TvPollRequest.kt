/*
 * Request body carrying a device code, serialized under the JSON key device_code.
 */
package com.welremex.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TvPollRequest(@Json(name = "device_code") val deviceCode: String)
