package com.welremex.data.xtream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One series of get_series.
 */
@JsonClass(generateAdapter = true)
data class XtreamSeries(
    @Json(name = "series_id") val seriesId: Long? = null,
    val name: String? = null,
    val cover: String? = null,
    @Json(name = "category_id") val categoryId: String? = null,
    val plot: String? = null,
    val rating: String? = null,
)
