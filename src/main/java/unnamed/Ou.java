/*
 * Stores a host, a boolean, a float ratio and a listener; k0 and r0 each pass bs.K a new Nu(this,
 * 1) bound to this instance, so both callbacks trigger the same work. L is not set by the
 * constructor.
 */
package unnamed;

public final class Ou extends Ju implements eo, m60 {
    public final L20 H;
    public final boolean I;
    public final float J;
    public final Nl K;
    public Ul0 L;

    public Ou(L20 host, boolean expanded, float ratio, Mu listener) {
        this.H = host;
        this.I = expanded;
        this.J = ratio;
        this.K = listener;
    }

    @Override
    public final void k0() {
        bs.K(this, new Nu(this, 1));
    }

    @Override
    public final void r0() {
        bs.K(this, new Nu(this, 1));
    }
}
