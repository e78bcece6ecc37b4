/*
 * Forwards a HashMap to a MapTarget. Selector 0 inserts it and any other selector removes it, and
 * each call returns EG0.a.
 */
package unnamed;

import java.util.HashMap;

public final class MapConsumer implements rG {
    public final MapTarget target;
    public final int selector;

    public MapConsumer(final MapTarget target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object c(final Object p1) {
        // Only selector 0 inserts. Every other value, negative ones included, falls to remove.
        switch (this.selector) {
            case 0: {
                this.target.insert((HashMap) p1);
                return EG0.a;
            }
            default: {
                this.target.remove((HashMap) p1);
                return EG0.a;
            }
        }
    }
}
