/*
 * Moshi model; JSON lacking state decodes as "waiting", lacking ref as null.
 */
package com.welremex.data.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TvReportPoll(
    val state: String = "waiting",
    val ref: String? = null,
)
