package com.welremex.data.xtream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The info block of get_vod_info: a movie's details.
 */
@JsonClass(generateAdapter = true)
data class XtreamVodInfoBody(
    val plot: String? = null,
    val cast: String? = null,
    val genre: String? = null,
    @Json(name = "releasedate") val releaseDate: String? = null,
    val rating: String? = null,
    val duration: String? = null,
    @Json(name = "cover_big") val coverBig: String? = null,
    @Json(name = "movie_image") val movieImage: String? = null,
)
