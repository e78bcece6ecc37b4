package com.welremex.data.xtream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One movie of get_vod_streams.
 */
@JsonClass(generateAdapter = true)
data class XtreamVodStream(
    @Json(name = "stream_id") val streamId: Long? = null,
    val name: String? = null,
    @Json(name = "stream_icon") val icon: String? = null,
    @Json(name = "category_id") val categoryId: String? = null,
    @Json(name = "container_extension") val ext: String? = null,
    val rating: String? = null,
    val added: String? = null,
)
