/*
 * Keeps the three open callbacks, the search scope, the view model and changed of one SearchScreen
 * call, and makes that call again on the composer o receives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Restarts VotePageKt.SearchScreen with the arguments of the composition it replaces. */
public final class Listener2 implements vG {
    public final Function1 onPlayLive;
    public final Function1 onOpenMovie;
    public final Function1 onOpenSeries;
    public final SearchScope searchScope;
    public final ChannelSearchViewModel viewModel;
    public final int changed;

    public Listener2(Function1 onPlayLive, Function1 onOpenMovie, Function1 onOpenSeries, SearchScope searchScope,
            ChannelSearchViewModel viewModel, int changed) {
        this.onPlayLive = onPlayLive;
        this.onOpenMovie = onOpenMovie;
        this.onOpenSeries = onOpenSeries;
        this.searchScope = searchScope;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The saved changed value with bit 0 set, so 16 as 17, is passed through si0.u; the
        // changedArg given to o is not used.
        VotePageKt.SearchScreen(onPlayLive, onOpenMovie, onOpenSeries, searchScope, viewModel, (Composer) composer,
                si0.u(changed | 1));
        return EG0.a;
    }
}
