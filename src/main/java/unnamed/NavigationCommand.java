/*
 * Runs one of several navigation actions on a NavController, chosen by the tag given at
 * construction, and returns Unit, or a Boolean for tag 0.
 */
package unnamed;

import kotlin.Unit;

public final class NavigationCommand implements ValueProvider2 {
    public final int tag;
    public final androidx.navigation.NavController host;

    public NavigationCommand(androidx.navigation.NavController navigator, int i) {
        this.tag = i;
        this.host = navigator;
    }

    @Override
    public final Object getValue2() {
        int i2 = this.tag;
        // Tag 1 navigates to "home" with a NavigateAction, tag 3 navigates to "login", and tags 2,
        // 4 and any other nonzero value pop the back stack.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 == 3) {
                        this.host.navigate("login");
                        return Unit.INSTANCE;
                    }
                    if (i2 != 4) {
                        this.host.popBackStack();
                        return Unit.INSTANCE;
                    }
                }
            } else {
                androidx.navigation.NavController navigator = this.host;
                navigator.navigate(
                        "home",
                        new NavigateAction(navigator, 1)
                );
                return Unit.INSTANCE;
            }
            this.host.popBackStack();
            return Unit.INSTANCE;
        }

        // Tag 0 answers true unless the current entry's lifecycle state is below RESUMED; with no
        // entry, no lifecycle or no state it also returns true.
        androidx.navigation.NavBackStackEntry entry = this.host.getCurrentBackStackEntry();
        boolean beforeResumed = false;
        if (entry != null) {
            androidx.lifecycle.Lifecycle sharedLifecycle = entry.getLifecycle();
            if (sharedLifecycle != null) {
                androidx.lifecycle.Lifecycle.State currentState = sharedLifecycle.getCurrentState();

                if (currentState != null && currentState.compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) < 0) {
                    beforeResumed = true;
                }
            }
        }

        return !beforeResumed;
    }
}
