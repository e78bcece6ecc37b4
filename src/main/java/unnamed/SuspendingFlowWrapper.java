/*
 * Wraps an upstream flow so each collection feeds values through a TransformingCollector built
 * from the stored transform and mode. It then either passes the upstream's suspension marker back
 * or returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendingFlowWrapper implements ChannelQueries {
    public final int mode;

    public final ChannelQueries upstream;
    public final SeriesViewModelType transform;

    @Override // unnamed.ChannelQueries
    public final Object collect(ValueCollector collector, Continuation continuation) {
        // Mode 0 builds the collector with flag 0, and every other mode uses flag 1, so 2 or -1
        // act like 1.
        switch (mode) {
            case 0:
                Object collect = this.upstream.collect(new TransformingCollector(collector, this.transform, 0), continuation);
                // Returning the suspension marker unchanged lets the coroutine resume later;
                // otherwise collection has finished and Unit signals completion.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            default:
                Object collect2 = this.upstream.collect(new TransformingCollector(collector, this.transform, 1), continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
        }
    }

    public SuspendingFlowWrapper(ChannelQueries channelQueries, SeriesViewModelType transform, int mode) {
        this.mode = mode;

        this.upstream = channelQueries;
        this.transform = transform;
    }
}
