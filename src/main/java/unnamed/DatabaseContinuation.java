/*
 * Saved state for a suspended ChannelSearch.findMatchingChannels call. Its fields hold values
 * across suspension points. invokeSuspend stores the resumed value, sets label's sign bit, then
 * re-enters the method with null, null, 0 and this continuation.
 */
package unnamed;

import com.welremex.data.db.AppDatabase;

import java.io.Serializable;
import kotlin.coroutines.Continuation;

public final class DatabaseContinuation extends ContinuationBase {
    public final ChannelSearch owner;
    public Object pendingValue;
    public Object pendingItem;
    public Object result;
    public int label;
    public Serializable pendingKey;
    public AppDatabase database;

    public DatabaseContinuation(ChannelSearch outer, Continuation completion) {
        super(completion);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // The sign bit lets the re-entered method tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findMatchingChannels(null, null, 0L, this);
    }
}
