package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import kotlin.Unit;

/**
 * Sends one message to the sync process on each connect. Failures are reported to owner through g0
 * with an Lm and false.
 */
public final class SyncServiceConnection implements ServiceConnection {
    public final Dm owner;
    public final Dj0 retryCounter;
    public final Fj0 sender;
    public final int what;
    public final int arg1;
    public final Bundle data;
    public final Messenger replyTo;

    public SyncServiceConnection(Em owner, Dj0 retryCounter, Fj0 sender, int what, int arg1, Bundle data, Messenger replyTo) {
        this.owner = owner;
        this.retryCounter = retryCounter;
        this.sender = sender;
        this.what = what;
        this.arg1 = arg1;
        this.data = data;
        this.replyTo = replyTo;
    }

    @Override
    public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
        // Acts only while owner.Z() is a JN; otherwise the connection is ignored.
        if (!(((fQ) owner).Z() instanceof JN)) {
            return;
        }
        // retryCounter persists across reconnects. Counts 1 and 2 send the message, and the third
        // connect gives up.
        if (++retryCounter.s > 2) {
            SyncProcessException exception = new SyncProcessException("sync process keeps stopping");
            fQ dm = (Em) owner;
            dm.g0(new Lm(exception, false));
            return;
        }
        Messenger messenger = new Messenger(ibinder);
        // sender holds the messenger for later sends until a disconnect clears it.
        sender.s = messenger;
        Object result;
        try {
            Message message = Message.obtain(null, what, arg1, 0);
            message.setData(data);
            message.replyTo = replyTo;
            messenger.send(message);
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = ug0.f(error);
        }
        if (ml0.a(result) != null) {
            SyncProcessException exception = new SyncProcessException("sync process unreachable");
            fQ dm = (Em) owner;
            dm.g0(new Lm(exception, false));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentname) {
        sender.s = null;
    }

    @Override
    public void onBindingDied(ComponentName componentname) {
        SyncProcessException exception = new SyncProcessException("sync process stopped");
        fQ dm = (Em) owner;
        dm.g0(new Lm(exception, false));
    }
}
