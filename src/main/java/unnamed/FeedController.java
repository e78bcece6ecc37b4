package unnamed;

import android.os.SystemClock;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Which feed of the current channel plays, and the failover bookkeeping around it: feeds tried,
 * the one same-feed retry, the retry and failover counts, the notices shown, and the feed test.
 */
public final class FeedController {
    /** The channel the bookkeeping below belongs to. */
    public final MutableState channelKey = States.mutableStateOf(null);
    /** Index of the feed that plays. */
    public final IntState feedIndex = new IntState(0);
    /** Bumped to load the current feed again. */
    public final IntState retryCount = new IntState(0);
    /**
     * Bumped to make the player act on the feed choice again: the health loop's failover, or the
     * feed test picking the feed that already plays.
     */
    public final IntState failoverIndex = new IntState(0);
    /** Rounds over all feeds since the channel was chosen; a stall counts three. */
    public final AtomicInteger failoverCount = new AtomicInteger(0);
    /** Feed indices that failed since the last round started. */
    public final LinkedHashSet<Integer> triedFeeds = new LinkedHashSet<>();
    /** The error shown over the picture, or null. */
    public final MutableState error = States.mutableStateOf(null);
    /** A notice shown over the picture, or null. */
    public final MutableState notice = States.mutableStateOf(null);
    /** The line under the feed indicator, or null. */
    public final MutableState subtitle = States.mutableStateOf(null);
    /** Set when every feed failed: the feed names the user is told about. */
    public final MutableState uiMessage = States.mutableStateOf(null);
    /** A switch waiting for its first picture, or null. */
    public final MutableState pendingState = States.mutableStateOf(null);
    /** The current feed already had its one fresh try. */
    public boolean retriedOnce;
    /** The feed test plays each feed in turn. */
    public boolean testing;
    /** Ends the feed test's wait on the current feed: it failed, or the user stopped it. */
    public boolean stopRequested;
    /** The feed shows a holding card (a still picture), found by the stuck-frame detector. */
    public boolean holding;
    /** The next load reopens the feed instead of continuing it. */
    public boolean reopenRequested;
    public int healthyTicks;
    public long lastAttemptMillis;
    /** Position the next load of a title starts at, 0 for none; used once. */
    public long pendingSeekMs;
    /** elapsedRealtime when the channel was chosen; 0 once its first picture was timed. */
    public long switchStartMillis;
    /** elapsedRealtime of a feed switch; 0 once its picture came back. */
    public long pictureStartMillis;

    /** Starts the bookkeeping for another channel, on its first feed. */
    public void setChannel(String channelId) {
        channelKey.setValue(channelId);
        triedFeeds.clear();
        failoverCount.set(0);
        retriedOnce = false;
        holding = false;
        feedIndex.setIntValue(0);
        notice.setValue(null);
        subtitle.setValue(null);
        uiMessage.setValue(null);
        switchStartMillis = SystemClock.elapsedRealtime();
        pictureStartMillis = 0L;
    }

    /** Switches to another feed of the channel; the new feed gets its own fresh try. */
    public void setFeedIndex(Integer index) {
        retriedOnce = false;
        holding = false;
        pictureStartMillis = SystemClock.elapsedRealtime();
        feedIndex.setIntValue(index);
    }

    public void setRetryCount(int count) {
        retryCount.setIntValue(count);
    }

    /** Sets the failover generation (see failoverIndex). */
    public void failoverTo(int index) {
        failoverIndex.setIntValue(index);
    }

    /** Sets the switch waiting for its first picture; null clears it. */
    public void clearPending(Object switchState) {
        pendingState.setValue(switchState);
    }

    public void setNotice(String text) {
        notice.setValue(text);
    }

    public void setSubtitle(String text) {
        subtitle.setValue(text);
    }

    /** The stuck-frame detector watches the picture: no feed test runs and no holding card is flagged. */
    public boolean isActive() {
        return !testing && !holding;
    }

    public boolean isTesting() {
        return testing;
    }

    public void setTesting(boolean on) {
        testing = on;
    }
}
