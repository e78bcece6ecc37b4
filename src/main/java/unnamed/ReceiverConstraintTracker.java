package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Base for trackers that listen to broadcasts. c logs and then registers the shared receiver on
 * this.b with the subclass's IntentFilter, and d logs and unregisters that same receiver.
 * Subclasses supply only the filter and the onReceive handling.
 */
public abstract class ReceiverConstraintTracker extends So {
    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive(Intent intent);

    @Override
    public final void c() {
        fX.g().b(Ge.a, this.getClass().getSimpleName().concat(": registering receiver"));
        IntentFilter filter = this.createIntentFilter();
        // The filter is rebuilt on each registration by createIntentFilter.
        this.b.registerReceiver(this.receiver, filter);
    }

    @Override
    public final void d() {
        fX.g().b(Ge.a, this.getClass().getSimpleName().concat(": unregistering receiver"));
        ib receiver = this.receiver;
        // Unregisters the same receiver instance that c registered, so the two calls are expected
        // to come in pairs.
        this.b.unregisterReceiver(receiver);
    }

    /**
     * Created with this tracker during field initialisation, before any registration happens.
     */
    public final ib receiver = new ib(1, this);

    public ReceiverConstraintTracker(Context context, xM0 taskExecutor) {
        super(context, taskExecutor);
        jP.p(taskExecutor, "taskExecutor");
    }
}
