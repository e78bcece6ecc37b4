/*
 * Runnable that performs one of two tasks chosen by kind, with its four Object slots cast
 * differently for each task. Kind 0 reads t from a dG source and calls m on the x00 receiver with
 * that value and the remaining two slots. Any other kind first calls a on each zn0 in the source
 * list with the receiver's a field. Only after that loop does it call Cn0.b with argument, the
 * WorkDatabase in extra and the same list.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkRunnable implements Runnable {
    // selects which of the two tasks this runnable performs
    public final int kind;
    public final Object source;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public WorkRunnable(Object source, Object receiver, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = ((dG) this.source).t;
                ((x00) this.receiver).m(i, (r00) this.argument, (e00) this.extra);
                return;
            default:
                List list = (List) this.source;
                for (zn0 scheduler : (List<zn0>) list) {
                    scheduler.a(((pM0) this.receiver).a);
                }
                Cn0.b((so) this.argument, (WorkDatabase) this.extra, list);
                return;
        }
    }
}
