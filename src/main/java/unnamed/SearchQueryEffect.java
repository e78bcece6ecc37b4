/*
 * Runs as a coroutine body that never suspends. create copies the captured model, scope and query
 * state onto a new continuation, combine starts that copy, and invokeSuspend applies the scope and
 * the query.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The search screen's search effect (VotePageKt.SearchScreen): sets the view model's scope and
 * hands it the query the field holds, which starts a search.
 */
public final class SearchQueryEffect extends SuspendBlock implements Combiner {
    public final ChannelSearchViewModel model;
    public final SearchScope searchScope;
    public final MutableState query;

    public SearchQueryEffect(ChannelSearchViewModel model, SearchScope searchScope, MutableState query, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.searchScope = searchScope;
        this.query = query;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        return new SearchQueryEffect(model, searchScope, query, continuation);
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        return ((SearchQueryEffect) create((Continuation) continuation, scope)).invokeSuspend(EG0.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the result is rethrown before any state changes.
        Results.throwOnFailure(result);
        // The scope is set before the query is updated, so the search the update starts already
        // uses it.
        model.filterMode = searchScope;
        // Reads the field text when the effect runs, not when it was created.
        model.queryState.update(null, (String) query.getValue());
        return EG0.a;
    }
}
