/*
 * Fans download events out to registered listeners: each dispatch method walks the entry list and
 * posts one runnable per entry to that entry's handler through MainThread.post. Every runnable
 * gets this dispatcher, the entry's listener and an event code: reset passes 0, start 1, pause 2,
 * stop 3 and error 4. Progress also passes 1, and progress and error add the value or exception. A
 * call with no entries posts nothing.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerDispatcher {
    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so entries added or removed while a
     * dispatch loop runs do not disturb it. Each element must be a ListenerEntry or the loops
     * throw ClassCastException.
     */
    public final CopyOnWriteArrayList listeners;
    public final int flags;
    public final DownloadTask callback;

    public ListenerDispatcher(CopyOnWriteArrayList copyOnWriteArrayList, int i, DownloadTask downloadTask) {
        this.listeners = copyOnWriteArrayList;
        this.flags = i;
        this.callback = downloadTask;
    }

    public final void dispatchStop() {
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            DownloadEventListener listener = listenerEntry.listener;
            DispatchRunnable dispatchRunnable = new DispatchRunnable(this, listener, 3);
            MainThread.post(listenerEntry.handler, dispatchRunnable);
        }
    }

    public final void dispatchStart() {
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            DownloadEventListener listener = listenerEntry.listener;
            DispatchRunnable dispatchRunnable = new DispatchRunnable(this, listener, 1);
            MainThread.post(listenerEntry.handler, dispatchRunnable);
        }
    }

    public final void dispatchPause() {
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            DownloadEventListener listener = listenerEntry.listener;
            DispatchRunnable dispatchRunnable = new DispatchRunnable(this, listener, 2);
            MainThread.post(listenerEntry.handler, dispatchRunnable);
        }
    }

    /**
     * The progress value i is carried unchanged to every listener's runnable, together with code
     * 1.
     */
    public final void dispatchProgress(int i) {
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            DownloadEventListener listener = listenerEntry.listener;
            DispatchProgressRunnable dispatchProgressRunnable = new DispatchProgressRunnable(this, listener, i, 1);
            MainThread.post(listenerEntry.handler, dispatchProgressRunnable);
        }
    }

    /**
     * The same exception instance is handed to every listener's runnable.
     */
    public final void dispatchError(Exception exc) {
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            DownloadEventListener listener = listenerEntry.listener;
            DispatchErrorRunnable dispatchErrorRunnable = new DispatchErrorRunnable(this, listener, exc, 4);
            MainThread.post(listenerEntry.handler, dispatchErrorRunnable);
        }
    }

    public final void dispatchReset() {
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            DownloadEventListener listener = listenerEntry.listener;
            DispatchRunnable dispatchRunnable = new DispatchRunnable(this, listener, 0);
            MainThread.post(listenerEntry.handler, dispatchRunnable);
        }
    }
}
