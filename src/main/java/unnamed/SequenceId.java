/*
 * Holds one long id. The three-argument constructor reads spec.a but always stores 0 and ignores
 * first and last.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

public final class SequenceId {
    public final long id;
    public static final AtomicLong NEXT_ID = new AtomicLong();


    public SequenceId(long first, Tr spec, long last) {
        this(0L);
        Uri uri = spec.a;
        Collections.emptyMap();
    }

    public SequenceId(long id) {
        this.id = id;
    }
}
