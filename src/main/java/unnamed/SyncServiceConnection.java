/*
 * On each connect it wraps the binder in a Messenger, publishes it through the shared sender ref,
 * and sends one Message built from what, arg1, data and replyTo. The reply arrives on replyTo, not
 * here. owner, retryCounter and sender are shared with the caller, so the connect count and the
 * current messenger persist across repeated connects. A third connect, a failed send or a dead
 * binding completes owner with SyncProcessException. A disconnect only clears sender.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Sends one message to the sync process on each connect. Failures complete owner, the pending
 * reply, exceptionally.
 */
public final class SyncServiceConnection implements ServiceConnection {
    public final CompletableDeferred owner;
    public final Ref.IntRef retryCounter;
    public final Ref.ObjectRef sender;
    public final int what;
    public final int arg1;
    public final Bundle data;
    public final Messenger replyTo;

    public SyncServiceConnection(CompletableDeferred owner, Ref.IntRef retryCounter, Ref.ObjectRef sender, int what, int arg1, Bundle data, Messenger replyTo) {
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
        // Acts only while the reply is still awaited; otherwise the connection is ignored.
        if (!owner.isActive()) {
            return;
        }
        // Each connect adds one: the first and second connects (counter 1, 2) send, and the third
        // (counter 3) gives up.
        if (++retryCounter.element > 2) {
            SyncProcessException exception = new SyncProcessException("sync process keeps stopping");
            owner.completeExceptionally(exception);
            return;
        }
        Messenger messenger = new Messenger(ibinder);
        // Published before sending, so the shared ref holds the messenger even if the send below
        // fails.
        sender.element = messenger;
        Object result;
        // Any Throwable from building or sending, such as a RemoteException from a gone process,
        // is captured as a failed Result instead of escaping the callback.
        try {
            Message message = Message.obtain(null, what, arg1, 0);
            message.setData(data);
            message.replyTo = replyTo;
            messenger.send(message);
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        // On success owner is left active, waiting for the reply on replyTo.
        if (result instanceof kotlin.Result.Failure) {
            SyncProcessException exception = new SyncProcessException("sync process unreachable");
            owner.completeExceptionally(exception);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentname) {
        // Owner is not completed here, so the binding may reconnect and resend, with retryCounter
        // limiting how often.
        sender.element = null;
    }

    @Override
    public void onBindingDied(ComponentName componentname) {
        // Fails at once regardless of the connect count; if owner already completed,
        // completeExceptionally has no effect.
        SyncProcessException exception = new SyncProcessException("sync process stopped");
        owner.completeExceptionally(exception);
    }
}
