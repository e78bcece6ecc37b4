package unnamed;

/**
 * A settings card that steps through its choices on each press, wrapping round: 0 the live delay
 * ("live_delay_s", 10/12/15 s), 1 the connection release time ("slot_hold_s", 15/30/45/60 s).
 * The choice is stored and applied at once.
 */
public final class Nr0 implements qG {
    public final PlaybackSettings settings;
    public final MutableState seconds;
    public final int kind;

    public Nr0(PlaybackSettings settings, MutableState seconds, int kind) {
        this.settings = settings;
        this.seconds = seconds;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        java.util.List options = kind == 0 ? PlaybackSettings.liveDelayOptions : PlaybackSettings.slotHoldOptions;
        int index = options.indexOf(seconds.getValue());
        int next = (Integer) options.get((index + 1) % options.size());
        settings.prefs.edit().putInt(kind == 0 ? "live_delay_s" : "slot_hold_s", next).apply();
        settings.applyPreferences();
        seconds.setValue(next);
        return EG0.a;
    }
}
