package com.welremex.data.xtream

/**
 * The get_series_info answer as SeriesInfoJson reads it: episodes by season key, in the order the
 * seasons first appear; null when the answer is no object.
 */
data class XtreamSeriesInfo(
    val episodes: Map<String, List<XtreamEpisode>>?,
)
