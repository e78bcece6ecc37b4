package com.welremex.data.xtream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One channel of get_live_streams.
 */
@JsonClass(generateAdapter = true)
data class XtreamLiveStream(
    @Json(name = "stream_id") val streamId: Long? = null,
    val num: Int? = null,
    val name: String? = null,
    @Json(name = "stream_icon") val icon: String? = null,
    @Json(name = "epg_channel_id") val epgChannelId: String? = null,
    @Json(name = "category_id") val categoryId: String? = null,
    @Json(name = "tv_archive") val tvArchive: Int? = null,
)
