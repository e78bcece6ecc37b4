package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import android.util.Log;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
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
     * to the loop's callback as code -1 (once, with the flag still set, so that the callback hands it
     * to the failover step) and returns true.
     */
    public static boolean tryHandleCached(Player player, FeedController feeds,
            Function2<? super Integer, ? super Boolean, ?> failover) {
        StreamConfig stream = forPlayer(player);
        if (stream == null || !stream.offlineClipFlagged) {
            return false;
        }
        failover.invoke(-1, Boolean.FALSE);
        stream.offlineClipFlagged = false;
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

    /** A boolean state that is on. */
    public static boolean isSet(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** The row of the player's feed list that has the focus. */
    public static void setListIndex(int index, IntState listIndex) {
        listIndex.setIntValue(index);
    }

    /** Bumped to move the focus to the list row at the list index. */
    public static void setListFocus(int value, IntState listFocus) {
        listFocus.setIntValue(value);
    }

    public static void setCollapsed(MutableState infoShown, boolean value) {
        infoShown.setValue(value);
    }

    /**
     * OK on the live picture: shows the channel's info panel (name, number, now and next, which
     * the view model keeps) and bumps the focus request so the panel takes the focus.
     */
    public static void handleSelect(ChannelViewModel host, MutableState infoShown, IntState focusEvent) {
        infoShown.setValue(Boolean.TRUE);
        focusEvent.setIntValue(focusEvent.getIntValue() + 1);
    }

    /**
     * OK on a row of the feed list (the channel's feeds, then one row that tests them all):
     * closes the list and plays the chosen feed, or starts the feed test (its counter bumped).
     */
    public static void selectChannel(int currentIndex, String title, FeedController feeds, State channel, MutableState listOpen,
            IntState feedTest, int row) {
        listOpen.setValue(Boolean.FALSE);
        int count = ((ChannelSnapshot) channel.getValue()).feeds.size();
        if (row >= count) {
            feeds.setTesting(false);
            feedTest.setIntValue(feedTest.getIntValue() + 1);
        } else if (row != currentIndex) {
            Log.i("WelreMexHealth", "feed " + (row + 1) + " of " + count + " picked for " + title);
            feeds.triedFeeds.clear();
            feeds.setFeedIndex(row);
        }
    }

    /** Left and right on the live picture: the previous or next feed of the channel, round. */
    public static void switchChannel(FeedController feeds, State channel, ChannelViewModel host, MutableState infoShown, IntState focusEvent,
            boolean next) {
        int count = ((ChannelSnapshot) channel.getValue()).feeds.size();
        if (count < 2) {
            return;
        }
        int index = Math.floorMod(feeds.feedIndex.getIntValue() + (next ? 1 : -1), count);
        feeds.triedFeeds.clear();
        feeds.setFeedIndex(index);
    }

    /** Leaving a title (not live): saves how far its playing feed was watched. */
    public static void saveWatchProgress(String id, ChannelViewModel host, FeedController feeds, ExoPlayer player, WatchProgressStore progress) {
        ChannelSnapshot snapshot = (ChannelSnapshot) host.getChannel().getValue();
        CardItem feed = (CardItem) CollectionUtils.getOrNull(feeds.feedIndex.getIntValue(), snapshot.feeds);
        if (feed == null || feed.url == null || snapshot.isLive) {
            return;
        }
        progress.saveProgress(feed.url, player.getCurrentPosition(), player.getDuration());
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
