package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * A guide row's load effect, keyed on its channel and the window: queues the row's channel with the
 * guide's view model, which loads the window's programmes for it.
 */
public final class ProgramsLoader extends SuspendLambda implements Combiner {
    public final EpgWindowViewModel viewModel;
    public final ChannelEntity channel;

    public ProgramsLoader(EpgWindowViewModel viewModel, ChannelEntity channel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ProgramsLoader(this.viewModel, this.channel, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((ProgramsLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.requestPrograms(this.channel);
        return Unit.INSTANCE;
    }
}
