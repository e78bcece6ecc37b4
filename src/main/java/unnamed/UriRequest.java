/*
 * Immutable holder for a URI together with a position and integer flags.
 */
package unnamed;

import android.net.Uri;

public final class UriRequest {
    public final long position;
    public final Uri uri;
    public final int flags;

    public UriRequest(Uri uri, long position, int flags) {
        this.uri = uri;
        this.position = position;
        this.flags = flags;
    }
}
