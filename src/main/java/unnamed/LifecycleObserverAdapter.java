/*
 * Bridges lifecycle callbacks to a suspended continuation: onStart resumes it with Unit, and
 * onDestroy hands the owner to EpisodeFormatter.release. onCreate only checks that its owner is
 * not null, and the other callbacks do nothing.
 */
package unnamed;

import kotlin.Unit;

public final class LifecycleObserverAdapter implements LifecycleCallbacks {
    public final ContinuationHandle continuation;

    public LifecycleObserverAdapter(ContinuationHandleImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCreate(LifecycleHost owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onDestroy(LifecycleHost owner) {
        EpisodeFormatter.release(owner);
    }

    @Override
    public final void onPause(LifecycleHost owner) {
    }

    @Override
    public final void onResume(LifecycleHost owner) {
    }

    @Override
    public final void onStart(LifecycleHost owner) {
        Unit unit = Unit.INSTANCE;
        this.continuation.resume(unit);
    }

    @Override
    public final void onStop(LifecycleHost owner) {
    }
}
