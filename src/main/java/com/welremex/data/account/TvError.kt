/*
 * Moshi decodes an error body's error and message, each nullable.
 */
package com.welremex.data.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TvError(val error: String? = null, val message: String? = null)
