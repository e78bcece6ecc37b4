package unnamed;

import android.content.Context;

/**
 * A process-wide instance built on first use under a lock. Kind 6 holds the PlaybackSettings,
 * whose preferences are applied when it is built.
 */
public final class LockHolder {
    public final int kind;

    public LockHolder(int kind) {
        this.kind = kind;
    }

    public PlaybackSettings get(Context context) {
        PlaybackSettings settings = PlaybackSettings.instance;
        if (settings == null) {
            synchronized (this) {
                settings = PlaybackSettings.instance;
                if (settings == null) {
                    settings = new PlaybackSettings(context);
                    settings.applyPreferences();
                    PlaybackSettings.instance = settings;
                }
            }
        }
        return settings;
    }

    public PlaybackSettings getInstance(Context context) {
        return get(context);
    }
}
