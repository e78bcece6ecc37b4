/*
 * Coroutine body that syncs the selected category with a favorites flag. It writes the result to
 * the window view model's selected state and to the static DrawInvalidator.selectedCategory.
 * Before doing any work, w passes its resume value to ResultKt.t.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyFavoritesFilter extends SuspendLambda implements vG {

    public final boolean favorites;
    public final EpgWindowViewModel sourceState;

    public ApplyFavoritesFilter(boolean favorites, EpgWindowViewModel epgWindowViewModel, Continuation continuation) {
        super(2, continuation);
        this.favorites = favorites;
        this.sourceState = epgWindowViewModel;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        return new ApplyFavoritesFilter(this.favorites, this.sourceState, continuation);
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // o builds a fresh instance bound to the second argument as continuation and runs its body
        // with Unit, so each call works on its own copy.
        return ((ApplyFavoritesFilter) n((Continuation) obj2, (CoroutineScope) obj)).w(Unit.INSTANCE);
    }

    @Override
    public final Object w(Object obj) {
        ResultKt.t(obj);
        // When favorites is set, the sentinel "__favorites__" is stored in both places. Otherwise
        // the static only copies the category the state already holds, and the state is left
        // untouched.
        if (this.favorites) {
            this.sourceState.selectedState.m("__favorites__");
            DrawInvalidator.selectedCategory = "__favorites__";
        } else {
            DrawInvalidator.selectedCategory = (String) sourceState.selectedState.getValue();
        }
        return Unit.INSTANCE;
    }
}
