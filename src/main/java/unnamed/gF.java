/*
 * Keeps one MT in F, replacing it in k0 and releasing it in t0. k0 lets bs.K fill a holder through
 * a g5 and then swaps F, t0 calls c() on F and clears it, and o0 always returns false.
 */
package unnamed;

public final class gF extends C10 implements eo, m60 {
    public MT F;
    public boolean G;

    @Override
    public final void k0() {
        Fj0 objectRef = new Fj0(0);
        bs.K(this, new g5(objectRef, 14, this));
        MT disposableResource = (MT) objectRef.s;
        // When G is false the new value is dropped and F is untouched. When G is true, the old F
        // gets c() before the new one gets b(), and then F is replaced, possibly by null.
        if (G) {
            MT disposableResource2 = F;
            if (disposableResource2 != null) {
                disposableResource2.c();
            }
            if (disposableResource != null) {
                disposableResource.b();
            } else {
                disposableResource = null;
            }
            F = disposableResource;
        }
    }

    @Override
    public final boolean o0() {
        return false;
    }

    @Override
    public final void t0() {
        MT disposableResource = F;
        if (disposableResource != null) {
            disposableResource.c();
        }
        F = null;
    }
}
