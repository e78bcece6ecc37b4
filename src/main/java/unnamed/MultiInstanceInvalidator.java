/*
 * Sets up a client that shares table-invalidation events through a bound service. The constructor
 * checks its arguments, then builds the service observer, the connection, the set-up and clean-up
 * runnables, and a table observer. Binding the service comes last.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiInstanceInvalidator {
    public int clientId;
    public final Executor executor;
    public final xP invalidationTracker;
    public final l20 cleanUpRunnable;
    public final String name;
    public final InvalidationObserver observer;
    public final l20 setUpRunnable;
    public final n20 serviceObserver;
    public final AtomicBoolean stopped;
    public InvalidationService serviceHandle;

    public MultiInstanceInvalidator(Context context, String name, Intent serviceIntent, xP invalidationTracker, Executor executor) {
        jP.p(context, "context");
        jP.p(name, "name");
        jP.p(serviceIntent, "serviceIntent");
        jP.p(invalidationTracker, "invalidationTracker");
        this.name = name;
        this.invalidationTracker = invalidationTracker;
        this.executor = executor;
        // Binding through the application context keeps the binding from depending on the lifetime
        // of the context that was passed in.
        Context applicationContext = context.getApplicationContext();
        this.serviceObserver = new n20(this);
        this.stopped = new AtomicBoolean(false);
        o20 connection = new o20(this);
        this.setUpRunnable = new l20(this, 0);
        this.cleanUpRunnable = new l20(this, 1);
        // Takes a snapshot of the table names keyed in the tracker right now; tables added later
        // are not included in the observer.
        String[] tableNames = (String[]) ((Collection) invalidationTracker.d.keySet()).toArray(new String[0]);
        this.observer = new TableObserver(this, tableNames);
        // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not already
        // running.
        applicationContext.bindService(serviceIntent, connection, 1);
    }
}
