package unnamed;

import java.util.Set;

/**
 * TableInvalidationObserver's mode 0, moved unchanged: Room's CoroutinesRoom.createFlow observer
 * (androidx.room.CoroutinesRoom$Companion$createFlow$1$1$observer$1), which signals its channel
 * when a table changes.
 */
public final class TableInvalidationObserverLibraryParts extends uP {

    public final lq0 delegate;
    public final int mode;

    public TableInvalidationObserverLibraryParts(String[] tables, We sink) {
        super(tables);
        this.mode = 0;
        this.delegate = sink;
    }

    @Override
    public final void a(Set set) {
        switch(this.mode) {
            case 0: {
                ((Nj)this.delegate).g(EG0.a);
                return;
            }
        }
    }
}
