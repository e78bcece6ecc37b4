/*
 * Wraps an Nc as a Pn subclass. Calls to f, g, h and r go straight to the wrapped delegate. s, t,
 * u and v are fixed here, so a subclass only has to supply onApplyNode, and may also override
 * onDelegateReady and wrapState.
 */
package unnamed;

public abstract class DelegatingWrapper extends Pn {
    public final Nc delegate;

    public DelegatingWrapper(Nc nc) {
        this.delegate = nc;
    }

    @Override
    public final ND0 f() {
        return this.delegate.f();
    }

    @Override
    public final c00 g() {
        return this.delegate.g();
    }

    @Override
    public final boolean h() {
        return this.delegate.h();
    }

    @Override
    public final void k(KE0 ke0) {
        // k sets the inherited j field and resets i through RH0.n(null) before onDelegateReady
        // runs, so that hook sees both fields already set.
        this.j = ke0;
        this.i = RH0.n(null);
        onDelegateReady();
    }

    @Override
    public void r(c00 c00Var) {
        this.delegate.r(c00Var);
    }

    @Override
    public final r00 s(Object obj, r00 r00Var) {
        // s ignores its key object and returns wrapState's result, which by default is the given
        // r00 unchanged.
        return wrapState(r00Var);
    }

    @Override
    public final long t(long j, Object obj) {
        // t and u return their first argument unchanged, whatever object is passed with it.
        return j;
    }

    @Override
    public final int u(int i, Object obj) {
        return i;
    }

    @Override
    public final void v(Object obj, Nc nc, ND0 nd0) {
        onApplyNode(nd0);
    }

    public abstract void onApplyNode(ND0 nd0);

    /**
     * An override that does not call resetDelegate skips the w(null, delegate) call that the
     * default makes.
     */
    public void onDelegateReady() {
        resetDelegate();
    }

    public r00 wrapState(r00 r00Var) {
        return r00Var;
    }

    public final void resetDelegate() {
        w(null, this.delegate);
    }
}
