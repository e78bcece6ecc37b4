/*
 * Holds AutoCloseable resources in a CloseableStore, either under a key or unkeyed, and closes all
 * of them on clearCloseables. Once the store is marked cleared, any closeable added later is
 * closed at once instead of stored. Every read or write of the keyed map happens under the store's
 * lock.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableHolder {
    public final CloseableStore closeables = new CloseableStore();

    public CloseableHolder() {
    }

    public void onCleared() {
    }

    public final void addCloseable(String key, AutoCloseable closeable) {
        CloseableStore store = this.closeables;
        if (store != null) {
            if (store.cleared) {
                // A closeable added after clearing is closed immediately, because no later clear
                // would reach it.
                CloseableStore.closeResource(closeable);
            } else {
                AutoCloseable previous;
                synchronized (store.lock) {
                    // Putting a key that already exists closes the old value after the lock is
                    // released. On a first insert for the key, previous is null.
                    previous = (AutoCloseable) store.keyedCloseables.put(key, closeable);
                }
                CloseableStore.closeResource(previous);
            }
        }
    }

    public final void clearCloseables() {
        CloseableStore store = this.closeables;
        if (store != null && !store.cleared) {
            // The flag is set before the lock is taken, so a repeat call skips both loops.
            // onCleared still runs on every call, including repeats.
            store.cleared = true;
            synchronized (store.lock) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) store.keyedCloseables.values()) {
                    CloseableStore.closeResource(closeable);
                }
                Iterator iterator = store.closeables.iterator();
                while (iterator.hasNext()) {
                    CloseableStore.closeResource((AutoCloseable) iterator.next());
                }
                store.closeables.clear();
            }
        }
        this.onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableStore store = this.closeables;
        AutoCloseable closeable;
        if (store != null) {
            synchronized (store.lock) {
                closeable = (AutoCloseable) store.keyedCloseables.get(key);
            }
        } else {
            closeable = null;
        }
        return closeable;
    }
}
