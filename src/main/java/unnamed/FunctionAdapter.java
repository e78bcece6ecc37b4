/*
 * Two-argument function object: o receives a Composer and an Integer, forwards the stored
 * composable lambda and the composer to one of two composable renderers picked by kind, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Dispatches on kind: 0 renders PairingScreens.wrapContent and any other value CommonUtils.ContentCard, each
 * with the stored flags plus the low bit set.
 */
public final class FunctionAdapter implements vG {
    public final int kind;
    public final vG delegate;
    public final int flags;

    public FunctionAdapter(ComposableLambda delegate, int flags, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.flags = flags;
    }

    @Override
    public final Object o(Object first, Object second) {
        int kind = this.kind;
        // The second argument's value is not used; it only has to be an Integer, or the cast
        // throws ClassCastException.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        switch (kind) {
            case 0:
                int flags = si0.u(this.flags | 1);
                PairingScreens.wrapContent((ComposableLambda) delegate, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = si0.u(this.flags | 1);
                CommonUtils.ContentCard((ComposableLambda) delegate, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
