package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Stream health and failover: a backup channel is accepted only when its audio is the broadcast
 * the main stream carries, found by identical AAC frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FailoverCheckTest {
    private HttpServer server;
    private String backupUrl;
    private byte[] backup;
    private int status = 200;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/backup.ts", exchange -> {
            if (status != 200) {
                exchange.sendResponseHeaders(status, -1);
            } else {
                exchange.sendResponseHeaders(200, backup.length);
                exchange.getResponseBody().write(backup);
            }
            exchange.close();
        });
        server.start();
        backupUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/backup.ts";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Four audio PES of two frames each, from the given payload seeds, PTS from start. */
    private static byte[] broadcast(long start, int seed) {
        TsTestStreams ts = new TsTestStreams().pes(TsTestStreams.VIDEO_PID, start, true, TsTestStreams.nal(5));
        for (int i = 0; i < 4; i++) {
            ts.pes(TsTestStreams.AUDIO_PID, start + i * 3840L, false, TsTestStreams.adts(2, seed + i));
        }
        return ts.bytes();
    }

    private static StreamConfig mainStream() {
        StreamConfig main = new StreamConfig();
        byte[] ts = broadcast(90000, 10);
        new TsPacketFilter(main.buffer).filterTsPackets(ts, 0, ts.length);
        return main;
    }

    @Test
    public void aBackupWithTheSameAudioIsTheSameBroadcast() {
        // The same frames, 0.1 s later on the backup's clock, with 13 bytes of junk before.
        byte[] frames = broadcast(99000, 10);
        backup = new byte[13 + frames.length];
        System.arraycopy(frames, 0, backup, 13, frames.length);

        CheckResult result = FailoverCheck.runCheck(mainStream(), backupUrl, "backup-1", 7101);
        assertTrue(result.summary, result.same);
        assertEquals(9000L, result.offset);
        assertTrue(FailoverCheck.isRecentlySame("backup-1"));
        assertFalse(FailoverCheck.isRecentlySame("never-checked"));
        // The check's connection was counted and given back.
        assertEquals(0, ConnectionBudget.INSTANCE.ownConnections(7101));
        assertEquals(1, ConnectionBudget.countRecentConnections(ConnectionBudget.stateFor(7101), android.os.SystemClock.elapsedRealtime()));
        assertEquals(0L, FailoverCheck.activeService);
    }

    @Test
    public void aRefusedOrStoppedCheckDecidesNothing() {
        status = 503;
        backup = new byte[0];
        assertNull(FailoverCheck.runCheck(mainStream(), backupUrl, "backup-2", 7102));
        // 503 is a refusal: the service backs off.
        assertEquals(1, ConnectionBudget.stateFor(7102).refusalCount);
        assertFalse(FailoverCheck.isRecentlySame("backup-2"));

        // Too little audio on the backup: undecided, nothing cached.
        status = 200;
        backup = new TsTestStreams()
                .pes(TsTestStreams.AUDIO_PID, 500, false, TsTestStreams.adts(1, 10))
                .bytes();
        assertNull(FailoverCheck.runCheck(mainStream(), backupUrl, "backup-3", 7103));
        assertNull(FailoverCheck.resultCache.get("backup-3"));
    }
}
