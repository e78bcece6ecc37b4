/*
 * Lets a match through only while the claimed reference is empty. matches fills it with
 * ComposeErrors.i and returns true, then returns false until resolveArgs clears it. resolveArgs
 * returns BitUtils.EMPTY_CONTINUATIONS.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class SingleUseGuard extends RouteMatcher {
    public final AtomicReference claimed = new AtomicReference<>(null);

    @Override
    public final Continuation[] resolveArgs(SharedSlotHolder route) {
        this.claimed.set(null);
        return BitUtils.EMPTY_CONTINUATIONS;
    }

    @Override
    public final boolean matches(SharedSlotHolder sharedSlotHolder) {
        AtomicReference atomicReference = this.claimed;
        boolean z;
        if (atomicReference.get() != null) {
            z = false;
        } else {
            atomicReference.set(ComposeErrors.i);
            z = true;
        }
        return z;
    }
}
