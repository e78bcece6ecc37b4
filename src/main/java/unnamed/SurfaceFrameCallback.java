/*
 * a() builds a c5 task from 10 and this object and hands it to RH0.Q with host's Handler L; the
 * constructor only stores host and listener.
 */
package unnamed;

import android.os.Handler;

public final class SurfaceFrameCallback implements Bx {
    public wx pendingTask;
    public boolean released;
    public final at host;
    public final zx listener;

    public SurfaceFrameCallback(at host, zx listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void a() {
        Handler handler = host.L;
        RH0.Q(handler, new c5(10, this));
    }
}
