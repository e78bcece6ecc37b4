package unnamed;

import androidx.room.InvalidationTracker;
import java.util.Set;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The mode set by the constructor picks how the delegate is cast and called. Mode 1 is the app's
 * observer (ProgramChannelsLoader's producer is told of every change); Room's mode 0 stands in
 * TableInvalidationObserverLibraryParts.
 */
public final class TableInvalidationObserver extends InvalidationTracker.Observer {

    public final ProducerScope<Object> delegate;
    public final int mode;

    public TableInvalidationObserver(ProducerScope<Object> producer, String[] tables) {
        super(tables);
        this.mode = 1;
        this.delegate = producer;
    }

    @Override
    public final void onInvalidated(Set<String> set) {
        switch(this.mode) {
            default: {
                // Only mode 1 checks the table set. Mode 0 ignores it.
                jP.p(set, "tables");
                this.delegate.offer(EG0.a);
            }
        }
    }
}
