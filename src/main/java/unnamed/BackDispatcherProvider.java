/*
 * Stateless singleton that hands back an activity's platform back-invocation dispatcher, with null
 * checks on the activity going in and on the dispatcher coming out.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherProvider {
    public static final BackDispatcherProvider INSTANCE = new BackDispatcherProvider();

    public final OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        // Throws at once if the platform returns null, so callers can use the result without
        // checking it.
        Checks.checkNotNullExpressionValue(onBackInvokedDispatcher, "activity.getOnBackInvokedDispatcher()");
        return onBackInvokedDispatcher;
    }
}
