/*
 * Relays local table invalidations to a remote invalidation service, passing the changed table
 * names together with the broadcaster's client id. Nothing is sent once the broadcaster's stopped
 * flag is set, or while it holds no service handle. A RemoteException from the call is logged and
 * not rethrown, so a failed broadcast does not interrupt the local invalidation.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.Collection;
import java.util.Set;

public final class TableObserver extends InvalidationObserver {
    public final InvalidationBroadcaster tracker;

    public TableObserver(InvalidationBroadcaster invalidationBroadcaster, String[] strArr) {
        super(strArr);
        this.tracker = invalidationBroadcaster;
    }

    @Override
    public final void onInvalidated(Set set) {
        ComposerMemo.checkNotNullParameter(set, "tables");
        InvalidationBroadcaster invalidationBroadcaster = this.tracker;
        if (!invalidationBroadcaster.stopped.get()) {
            try {
                InvalidationService invalidationService = invalidationBroadcaster.serviceHandle;
                if (invalidationService != null) {
                    // The set of table names is copied into a String array for the remote call.
                    invalidationService.broadcast(invalidationBroadcaster.clientId, (String[]) ((Collection) set).toArray(new String[0]));
                }
            } catch (RemoteException e) {
                Log.w("ROOM", "Cannot broadcast invalidation", e);
            }
        }
    }
}
