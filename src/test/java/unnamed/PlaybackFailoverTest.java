package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.Collections;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stream health and failover: when the live feed fails, the player's failover step gives it one
 * fresh try, then moves to the next usable backup; a link that was already reconnecting in vain
 * moves on at once and a checked backup starts at the matching point of the broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackFailoverTest {
    private Application app;
    private ExoPlayer player;
    private ChannelViewModel host;
    private FeedController feeds;
    private PlaybackFailoverStep step;
    private PlaybackHealthListener listener;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        player = new ExoPlayer.Builder(app).build();
        host = new ChannelViewModel(app);
        host.get_channel().setValue(new ChannelSnapshot("sky1", "Sky One", "CH 7", Arrays.asList(
                new CardItem("Alpha", "http://127.0.0.1/a.ts", "1:101", null, 0, null, null, true),
                new CardItem("Beta · Sky One", "http://127.0.0.1/b.ts", "2:201", null, 1, ItemKind.ID, null, false),
                new CardItem("Gamma · Sky One", "http://127.0.0.1/c.ts", "3:301", "HD", 1, ItemKind.AUDIO, null, true)),
                true, true, false));
        feeds = new FeedController();
        step = new PlaybackFailoverStep(host, feeds, player, app, null);
        listener = new PlaybackHealthListener(player, step, null, host, feeds,
                States.mutableStateOf(false), States.mutableStateOf(false));
    }

    @After
    public void tearDown() {
        player.release();
        StateUtils.streams.clear();
    }

    private String freezeLog() throws Exception {
        File file = new File(app.getFilesDir(), "freeze-log.tsv");
        for (int i = 0; i < 100 && !file.exists(); i++) {
            Thread.sleep(20);
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The error the live data source raises when the server answers with this status. */
    private static ExoPlaybackException httpError(int status) {
        return ExoPlaybackException.createForSource(new HttpStatusException(status, "http " + status, Collections.emptyMap()),
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
    }

    @Test
    public void aFailedFeedGetsOneFreshTryThenTheNextUsableBackupPlays() throws Exception {
        listener.onPlayerError(httpError(503));
        assertEquals("one fresh try on the same feed", 0, feeds.feedIndex.getIntValue());
        assertEquals(1, feeds.retryCount.getIntValue());

        listener.onPlayerError(httpError(503));
        // Beta is out of connections, so Gamma is next.
        assertEquals(2, feeds.feedIndex.getIntValue());
        assertEquals("Feed stopped \u2014 now on Gamma \u00b7 Sky One  (3 of 3)", feeds.subtitle.getValue());
        assertNull(feeds.notice.getValue());
        String log = freezeLog();
        assertTrue(log, log.contains("\tAlpha\tSky One\thttp 503\tnext feed"));

        // Gamma fails too, after its own fresh try: no untried usable feed is left, so the
        // channel starts over at its first feed and says so.
        listener.onPlaybackStateChanged(Player.STATE_ENDED);
        assertEquals(2, feeds.feedIndex.getIntValue());
        listener.onPlaybackStateChanged(Player.STATE_ENDED);
        assertEquals(0, feeds.feedIndex.getIntValue());
        assertEquals("Channel not responding at Alpha \u2014 retrying\u2026", feeds.notice.getValue());
        assertTrue(feeds.triedFeeds.isEmpty());
    }

    @Test
    public void fallingBehindTheLiveWindowPreparesThePlayerAgainAtTheLiveEdge() {
        // After an error the player is idle; the listener must prepare it again, not only seek.
        player.setMediaItem(MediaItem.fromUri("http://127.0.0.1/a.ts"));
        listener.onPlayerError(new PlaybackException("behind", null, PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW));
        assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
        assertEquals("no failover for it", 0, feeds.retryCount.getIntValue());
    }

    @Test
    public void aStalledLinkMovesOnAtOnceToAMatchingPointOfTheCheckedBackup() {
        StreamConfig stream = new StreamConfig();
        stream.troubleStartedAt = SystemClock.elapsedRealtime() - 31000L;
        stream.reconnectCount = 4;
        stream.filter = new TsPacketFilter(stream.buffer);
        stream.filter.pcrTimestamp = 900000L;
        StateUtils.streams.put(player, stream);
        // An earlier check found Gamma carries the same broadcast, 0.5 s later.
        FailoverCheck.recordResult("3:301", new CheckResult(45000L, "same upstream", true), SystemClock.elapsedRealtime());

        step.combine(null, true);

        assertEquals(2, feeds.feedIndex.getIntValue());
        assertEquals(0, feeds.retryCount.getIntValue());
        // Gamma's stream starts after the PTS the picture stopped at, shifted by its offset.
        assertEquals(Long.valueOf(945000L), FailoverCheck.checkStates.get("3:301"));
    }

    /**
     * After a switch to the backup while the link is still in trouble, the health loop's remedies
     * (the callback the live player hands it) keep to the backup: its reopen loads the backup's
     * feed again and its reconnect asks the playing source to reconnect. An offline clip that the
     * loop flags still moves on.
     */
    @Test
    public void afterASwitchTheLoopsReopenAndReconnectKeepTheBackup() {
        StreamConfig stream = new StreamConfig();
        stream.troubleStartedAt = SystemClock.elapsedRealtime() - 20000L;
        StateUtils.streams.put(player, stream);
        listener.onPlayerError(httpError(404));
        assertEquals(2, feeds.feedIndex.getIntValue());
        Function2<Integer, Boolean, Unit> remedies = LivePlayerScreenKt.healthRemedies(step, feeds, stream);

        remedies.invoke(null, false);
        assertEquals(2, feeds.feedIndex.getIntValue());
        assertEquals("the feed loads again", 1, feeds.retryCount.getIntValue());
        remedies.invoke(-1, false);
        assertEquals(2, feeds.feedIndex.getIntValue());
        assertTrue(stream.reconnectRequested);

        stream.offlineClipFlagged = true;
        assertTrue(StateUtils.tryHandleCached(player, feeds, remedies));
        assertEquals("no untried feed is left: the channel starts over", 0, feeds.feedIndex.getIntValue());
        assertEquals(2, feeds.retryCount.getIntValue());
    }
}
