package com.welremex.data.xtream

import com.squareup.moshi.JsonClass

/**
 * The get_vod_info answer; only its info block is read.
 */
@JsonClass(generateAdapter = true)
data class XtreamVodInfo(
    val info: XtreamVodInfoBody? = null,
)
