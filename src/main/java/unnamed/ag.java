/*
 * Serializable base that keeps a receiver, owner class, name, signature and a top-level flag, with
 * b() left to subclasses for the FQ itself; s is transient and is not serialized.
 */
package unnamed;

import java.io.Serializable;

public abstract class ag implements FQ, Serializable {
    public transient FQ s;
    public final Object t;
    public final Class u;
    public final String v;
    public final String w;
    public final boolean x;

    public ag(Object receiver, Class owner, String name, String signature, boolean topLevel) {
        this.t = receiver;
        this.u = owner;
        this.v = name;
        this.w = signature;
        this.x = topLevel;
    }

    public abstract FQ b();

    /**
     * A null owner gives null; with x set the owner is wrapped in a K80, otherwise Hj0.a(owner) is
     * used.
     */
    public final Qk d() {
        Class owner = this.u;
        Qk container;
        if (owner == null) {
            container = null;
        } else if (x) {
            Hj0.a.getClass();
            container = new K80(owner);
        } else {
            container = Hj0.a(owner);
        }
        return container;
    }
}
