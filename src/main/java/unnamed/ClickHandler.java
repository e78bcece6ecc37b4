/*
 * Lets one class stand for several Kotlin function references. The constructor fixes kind, and
 * invoke casts the stored receiver and the argument to the types that kind needs, then calls the
 * matching method.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to one-argument functions (Kotlin's FunctionReferenceImpl); kind picks the
 * function: 4 VodGroupCache.showKey, 5 VodGroupCache.filmKey, 14 ProviderRegistry.toggle (a favourite team).
 */
public final class ClickHandler extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 4:
                return ((VodGroupCache) this.receiver).showKey((String) p1);
            case 5:
                return ((VodGroupCache) this.receiver).filmKey((String) p1);
            case 14:
                ((ProviderRegistry) this.receiver).toggle((String) p1);
                // toggle's result is not passed on; Unit is returned to satisfy Function1.
                return kotlin.Unit.INSTANCE;
            default:
                // A kind without a case fails at its first invoke, not at construction.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
