/*
 * Runnable that delivers one stored download event to the listener of the owner's ExchangeCore
 * delegate when it runs, so the event can be posted and delivered later. Mode 0 calls onCancel and
 * any other mode calls onFailure. Both unpack the pair as an Integer id and a DownloadTask and
 * pass along the stored ExchangeInfo.
 */
package unnamed;

import android.util.Pair;

public final class CallbackDispatcher implements Runnable {
    public final int mode;
    public final Pair eventPair;
    public final ExchangeInfo listener;
    public final ServiceCache owner;

    public CallbackDispatcher(ServiceCache owner, Pair eventPair, ExchangeInfo listener, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.eventPair = eventPair;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The listener is read from the owner at run time, not when the dispatcher is
                // built.
                ExchangeListener exchangeListener = ((ExchangeCore) this.owner.delegate).listener;
                Pair pair = this.eventPair;
                int intValue = (Integer) pair.first;
                DownloadTask task = (DownloadTask) pair.second;
                // getClass() acts as a null check: a null task throws NullPointerException before
                // onCancel is reached.
                task.getClass();
                exchangeListener.onCancel(intValue, task, this.listener);
                return;
            default:
                ExchangeListener exchangeListener2 = ((ExchangeCore) this.owner.delegate).listener;
                Pair pair2 = this.eventPair;
                exchangeListener2.onFailure((Integer) pair2.first, (DownloadTask) pair2.second, this.listener);
                return;
        }
    }
}
