package unnamed

/** The three kinds of content a playlist entry can be: a live channel, a movie or a series episode. */
enum class ContentType {
    LIVE,
    VOD,
    SERIES,
}
