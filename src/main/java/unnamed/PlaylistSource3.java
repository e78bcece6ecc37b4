package unnamed;

/**
 * Concrete source that hands its config and entries straight to PlaylistSourceBase.
 */
public final class PlaylistSource3 extends PlaylistSourceBase {
    public PlaylistSource3(SourceConfig config, SourceEntry[] sources) {
        super(config, sources);
    }
}
