package unnamed

/** The two kinds of provider the setup form can add: an Xtream login or a playlist. */
enum class SourceKind {
    XTREAM,
    PLAYLIST,
}
