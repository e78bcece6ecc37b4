package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.media3.common.Player;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;

/** Compose members of StateUtils: interaction and flow states (see States). */
public final class StateUtils {
    private StateUtils() {
    }

    public static State collectIsFocusedAsState(InteractionSource source, Composer composer, int changed) {
        return States.collectIsFocusedAsState(source, composer);
    }

    public static State collectIsFocused(InteractionSource source, Composer composer, int changed) {
        return States.collectIsFocusedAsState(source, composer);
    }

    public static State collectIsPressedAsState(InteractionSource source, Composer composer, int changed) {
        return States.collectIsPressedAsState(source, composer);
    }

    public static State collectAsState(Object flow, Composer composer) {
        return States.collectAsState(flow, composer);
    }

    public static State J(androidx.compose.foundation.interaction.InteractionSource source, Composer composer, int changed) {
        return States.collectIsFocusedAsState(source, composer);
    }

    /** The live stream state of each player that plays through a LiveStreamDataSource. */
    public static final Map<Player, StreamConfig> streams = new WeakHashMap<>();

    /** The stream state of the player, or null when it plays no live stream. */
    public static StreamConfig forPlayer(Player player) {
        synchronized (streams) {
            return streams.get(player);
        }
    }

    /**
     * When the health loop found the player's stream to be the provider's offline clip, reports it
     * to the failover step as code -1 (once) and returns true.
     */
    public static boolean tryHandleCached(Player player, FeedController feeds,
            Function2<? super Integer, ? super Boolean, ?> failover) {
        StreamConfig stream = forPlayer(player);
        if (stream == null || !stream.offlineClipFlagged) {
            return false;
        }
        stream.offlineClipFlagged = false;
        failover.invoke(-1, Boolean.FALSE);
        return true;
    }

    /** The provider (service) id a channel uid starts with ("3:301" gives 3); 0 when it has none. */
    public static long parseId(String uid) {
        if (uid == null) {
            return 0L;
        }
        int colon = uid.indexOf(':');
        try {
            return colon > 0 ? Long.parseLong(uid.substring(0, colon)) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Whether a flag state holds true. */
    public static boolean isSet(androidx.compose.runtime.State<?> state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** The value of one hex digit, either case; anything else throws. */
    public static int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
