/*
 * Runnable that sends the stored VL0 to the analytics listener reached through the dispatcher's
 * player. When s is 0 it reports event 1031 with a ps of kind 21; any other value reports 1032
 * with an ss. Both get the event time from Q before calling R.
 */
package unnamed;

public final class yb implements Runnable {

    public final int s;
    public final lO t;
    public final VL0 u;

    public yb(lO dispatcher, VL0 config, int i) {
        this.s = i;
        this.t = dispatcher;
        this.u = config;
    }

    @Override
    public final void run() {
        int i = this.s;
        VL0 audioStatus = this.u;
        lO listenersHolder = this.t;
        switch (i) {
            case 0:
                int i2 = RH0.a;
                mB mediaPlayer = (mB) listenersHolder.t;
                ts analyticsListener = mediaPlayer.s.r;
                I4 eventTime = analyticsListener.Q();
                analyticsListener.R(eventTime, 1031, new ps(eventTime, audioStatus, 21));
                return;
            default:
                int i3 = RH0.a;
                mB mediaPlayer2 = (mB) listenersHolder.t;
                ts analyticsListener2 = mediaPlayer2.s.r;
                I4 eventTime2 = analyticsListener2.Q();
                analyticsListener2.R(eventTime2, 1032, new ss(eventTime2, audioStatus));
                return;
        }
    }
}
