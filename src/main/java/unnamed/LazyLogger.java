/*
 * Holds a key and builds a java.util.logging Logger from it on the first getLogger call, caching
 * it in a volatile field.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

public final class LazyLogger {
    public volatile Object logger;

    public final Serializable key;

    /**
     * Kind 1 uses the LogSource class name as the key; any other kind stores a new empty set
     * instead.
     */
    public LazyLogger(int kind) {
        switch (kind) {
            case 1:
                this.key = LogSource.class.getName();
                return;
            default:
                this.key = new CopyOnWriteArraySet();
                return;
        }
    }

    /** Creates the logger on first use, with double-checked locking. */
    public Logger getLogger() {
        // Reads the volatile field once so the common path returns without locking.
        Object localInstance = this.logger;
        if (localInstance != null) {
            return (Logger) localInstance;
        }
        synchronized (this) {
            // Re-reads under the lock because another thread may have set the logger since the
            // first check.
            Object current = this.logger;
            if (current == null) {
                current = Logger.getLogger((String) this.key);
                this.logger = current;
            }

            return (Logger) current;
        }
    }
}
