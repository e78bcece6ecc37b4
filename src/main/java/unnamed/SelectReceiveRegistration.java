/*
 * Serves as a shared function-reference object for BufferedChannel.registerSelectForReceive,
 * taking the channel and the select instance as its first two arguments. invoke claims receive
 * cells one at a time from the channel's receivers counter, finding the matching segment, and
 * stops at the first cell that yields a value, asks the select to suspend, or the channel closes.
 * A value or CLOSED is written into the select instance's result field. A suspension hands the
 * segment and cell to the select when it is a SelectCallback, so it can wait there.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SelectReceiveRegistration extends FunctionReferenceBase implements Function3 {
    /**
     * The only instance; all callers share it, and it carries no state of its own.
     */
    public static final SelectReceiveRegistration REGISTER_SELECT_FOR_RECEIVE = new SelectReceiveRegistration(3, BufferedChannel.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);


    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Segment segment;
        BufferedChannel bufferedChannel = (BufferedChannel) p0;
        SelectInstance selectInstance = (SelectInstance) p1;
        AtomicLongFieldUpdater atomicLongFieldUpdater = BufferedChannel.stateUpdater;
        bufferedChannel.getClass();
        Segment it = (Segment) BufferedChannel.receiveSegmentUpdater.get(bufferedChannel);
        // Claims receive cells one by one until the select is resolved, suspended or the channel is closed.
        while (!bufferedChannel.isClosedForReceive()) {
            // Each getAndIncrement claims a distinct cell, so concurrent receivers never get the
            // same index.
            long andIncrement = BufferedChannel.receiversUpdater.getAndIncrement(bufferedChannel);
            long j = ChannelConstants.SEGMENT_SIZE;
            // With a segment size of 32, counter 70 maps to segment 2, cell 6.
            long j2 = andIncrement / j;
            int i = (int) (andIncrement % j);
            if (it.id != j2) {
                segment = bufferedChannel.findSegmentReceive(j2, it);
                // A null result means that segment could not be used; the loop retries with a new
                // index after checking for close again.
                if (segment == null) {
                    continue;
                }
            } else {
                segment = it;
            }
            Object cellResult = bufferedChannel.updateCellReceive(segment, i, andIncrement, selectInstance);
            if (cellResult == ChannelConstants.SUSPEND) {
                SelectCallback callback = selectInstance instanceof SelectCallback ? (SelectCallback) selectInstance : null;
                if (callback != null) {
                    callback.prepareForSuspension(segment, i);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            } else if (cellResult == ChannelConstants.FAILED) {
                if (andIncrement < bufferedChannel.getSendersCounter()) {
                    segment.cleanPrev();
                }
                it = segment;
            } else {
                // SUSPEND_NO_WAITER cannot happen here because a select instance is always passed
                // as the waiter.
                if (cellResult == ChannelConstants.SUSPEND_NO_WAITER) {
                    throw new IllegalStateException("unexpected".toString());
                }
                segment.cleanPrev();
                ((SelectResultHolder) selectInstance).result = cellResult;
                return Unit.INSTANCE;
            }
        }
        ((SelectResultHolder) selectInstance).result = ChannelConstants.CLOSED;
        return Unit.INSTANCE;
    }

    public SelectReceiveRegistration(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
