package com.welremex.data.xtream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One live, VOD or series category of get_*_categories.
 */
@JsonClass(generateAdapter = true)
data class XtreamCategory(
    @Json(name = "category_id") val categoryId: String? = null,
    @Json(name = "category_name") val categoryName: String? = null,
)
