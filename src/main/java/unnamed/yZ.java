/*
 * Copies a player's log session id into the config's string settings under "log-session-id",
 * skipping the LOG_SESSION_ID_NONE value.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public abstract class yZ {

    public static void a(oZ config, Vc0 playerId) {
        Uc0 variant = playerId.b;
        if (!variant.a.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            config.b.setString("log-session-id", variant.a.getStringId());
        }
    }
}
