package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The navigation options of NavigationCommand's moves (kind 1: going home): every route the
 * navigator holds is popped, so home stands alone on the back stack.
 */
public final class NavigateAction implements Function1<NavOptionsBuilder, Unit> {
    public final NavController navigator;
    public final int kind;

    public NavigateAction(NavController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(NavOptionsBuilder options) {
        options.popUpTo(navigator.getGraph().getId(), popUpTo -> {
            popUpTo.setInclusive(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
