/*
 * Abstract base for a participant that subclasses must describe: whether it is active, ready or
 * paused, its priority and coroutine context, how it starts with a session and key path, and how
 * it adds, removes and releases sessions, takes observers and applies flag sets. The four
 * lifecycle hooks do nothing by default, and getState returns the shared empty locals.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.CoroutineContext;

public abstract class CodecSession {
    public void onAttach(Composer composer) {
    }

    public void onDetach(Composer composer) {
    }

    public void onFinish() {
    }

    public void onStop() {
    }

    public CompositionLocals getState() {
        return LocalDefaults.emptyLocals;
    }

    public abstract void start(Session session, KeyPath keys);

    public abstract boolean isActive();

    public abstract boolean isReady();

    public abstract boolean isPaused();

    public abstract int getPriority();

    public abstract CoroutineContext getContext();

    public abstract void removeSession(Session session);

    public abstract Subscription subscribe(Observer observer);

    public abstract void update(Set flags);

    public abstract void addSession(Session session);

    public abstract void releaseSession(Session session);
}
