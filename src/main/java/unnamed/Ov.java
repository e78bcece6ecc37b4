/*
 * Closeable handle that gives back one count on s while holding u's lock. When the count reaches
 * zero and s.f is set, s is passed to u.E. The t flag makes a second close a no-op, so one handle
 * never releases twice.
 */
package unnamed;

import java.io.Closeable;

public final class Ov implements Closeable {
    public final Rv u;
    public final Nv s;
    public boolean t;

    public Ov(Rv u, Nv s) {
        this.u = u;
        this.s = s;
    }

    @Override
    public final void close() {
        if (this.t) {
            return;
        }
        this.t = true;
        Rv u = this.u;
        synchronized (u) {
            Nv s = this.s;
            int i = s.h - 1;
            s.h = i;
            if (i == 0 && s.f) {
                Regex pattern = Rv.I;
                u.E(s);
            }
        }
    }
}
