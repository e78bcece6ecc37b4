package com.welremex.data.xtream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One episode of get_series_info.
 */
@JsonClass(generateAdapter = true)
data class XtreamEpisode(
    val id: String? = null,
    val title: String? = null,
    @Json(name = "container_extension") val ext: String? = null,
    @Json(name = "episode_num") val episodeNum: String? = null,
    val season: Int? = null,
)
