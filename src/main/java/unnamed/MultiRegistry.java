package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import okhttp3.OkHttpClient;

/**
 * One class serving several roles, chosen by constructor. Each method casts the four slots for one
 * role, so calling it on an instance of another role fails with ClassCastException.
 * The app's role, kind 3, stays here: the live player's source factory. The other roles are copies
 * of library code, in MultiRegistryLibraryParts.
 */
public final class MultiRegistry implements DataSource.Factory {
    // Selects which role this instance plays; the meaning of the four slots depends on it.
    public final int kind;
    public final Object owner;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kind 3: createSource wraps the upstream source. The listener may be null.
     */
    public MultiRegistry(StreamConfig config, OkHttpClient client, DataSource.Factory upstream, TransferListener listener) {
        this.kind = 3;
        this.owner = config;
        this.primary = client;
        this.secondary = upstream;
        this.tertiary = listener;
    }

    @Override
    public DataSource createDataSource() {
        // Kind 3 builds a live source; every other kind takes the remote branch, whose casts match
        // only kind 4 fields.
        switch (kind) {
            case 3:
                {
                    DataSource upstream = ((DataSource.Factory) this.secondary).createDataSource();
                    StreamConfig config = (StreamConfig) this.owner;
                    OkHttpClient client = (OkHttpClient) this.primary;
                    LiveStreamDataSource source = new LiveStreamDataSource(config, client, upstream);
                    TransferListener listener = (TransferListener) this.tertiary;
                    if (listener != null) {
                        source.addTransferListener(listener);
                    }
                    return source;
                }
            default:
                // The remote branch (Media3's DefaultHttpDataSource.Factory) is in
                // MultiRegistryLibraryParts.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
