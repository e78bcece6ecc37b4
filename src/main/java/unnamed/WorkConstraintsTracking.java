/*
 * Launches a TrackerJob for the given constraints, work and listener in a scope created from the
 * dispatcher and returns the launched job; TAG is a prefixed logger tag computed once at class
 * load.
 */
package unnamed;

public abstract class WorkConstraintsTracking {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Preconditions.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }

    public static final LaunchedJob trackWorkConstraints(ConstraintSet constraints, TrackedWork work, TaskDispatcher dispatcher, ConstraintListener listener) {
        Preconditions.checkNotNullParameter(constraints, "<this>");
        Preconditions.checkNotNullParameter(dispatcher, "dispatcher");
        Preconditions.checkNotNullParameter(listener, "listener");
        return CoroutineLauncher.launch(ErrorUtils.createScope(dispatcher), null, null, new TrackerJob(constraints, work, listener, null), 3);
    }
}
