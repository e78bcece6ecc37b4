/*
 * Passes a one-argument callback on to the receiver's setTimeZone. The receiver must be a Routes,
 * and the argument must be a String zone id.
 */
package unnamed;

/** A reference to the settings view model's setTimeZone (kind 12). */
public final class h5 extends EG implements rG {
    public final int kind;

    public h5(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object c(Object zoneId) {
        ((Routes) this.receiver).setTimeZone((String) zoneId);
        return EG0.a;
    }
}
