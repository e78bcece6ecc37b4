package unnamed;

import java.util.Set;

/**
 * The mode set by the constructor picks how the delegate is cast and called.
 */
public final class TableInvalidationObserver extends uP {

    public final lq0 delegate;
    public final int mode;

    public TableInvalidationObserver(Pf0 producer, String[] tables) {
        super(tables);
        this.mode = 1;
        this.delegate = producer;
    }

    public TableInvalidationObserver(String[] tables, We sink) {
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
            default: {
                // Only mode 1 checks the table set. Mode 0 ignores it.
                jP.p(set, "tables");
                ((Of0)(Pf0)this.delegate).g(EG0.a);
            }
        }
    }
}
