/*
 * Wraps an unstable ContentProviderClient for a font provider URI and runs queries that use the
 * fixed selection "query = ?". The constructor acquires the client, query reads through it, and
 * release frees it; the caller should call release when done. Every mode value leads to the same
 * calls, so mode only picks between identical branches.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

public final class FontProviderClient {
    /**
     * Null when the resolver finds no provider for the URI; query then returns null and release
     * does nothing.
     */
    public final ContentProviderClient client;
    public final int mode;

    public FontProviderClient(Context context, Uri uri, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
                return;
            default:
                this.client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
                return;
        }
    }

    public final void release() {
        switch (this.mode) {
            case 0:
                ContentProviderClient contentProviderClient = this.client;
                if (contentProviderClient != null) {
                    contentProviderClient.release();
                    return;
                }
                return;
            default:
                ContentProviderClient contentProviderClient2 = this.client;
                if (contentProviderClient2 != null) {
                    contentProviderClient2.release();
                    return;
                }
                return;
        }
    }

    /**
     * Returns the provider's cursor, or null when there is no client or the remote call throws
     * RemoteException, which is logged rather than passed on. The caller owns the returned cursor
     * and must close it.
     */
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        switch (this.mode) {
            case 0:
                Cursor cursor = null;
                ContentProviderClient contentProviderClient = this.client;
                if (contentProviderClient != null) {
                    try {
                        cursor = contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
                    } catch (RemoteException e) {
                        Log.w("FontsProvider", "Unable to query the content provider", e);
                    }
                }
                return cursor;
            default:
                Cursor cursor2 = null;
                ContentProviderClient contentProviderClient2 = this.client;
                if (contentProviderClient2 != null) {
                    try {
                        cursor2 = contentProviderClient2.query(uri, projection, "query = ?", selectionArgs, null, null);
                    } catch (RemoteException e2) {
                        Log.w("FontsProvider", "Unable to query the content provider", e2);
                    }
                }
                return cursor2;
        }
    }
}
