/*
 * Runs LiveStreamDataSource against a local HttpServer whose answers list scripts each request's
 * response by request index, and checks the bytes a player would read. The tests cover several
 * cases: reconnecting after hang-ups with packet alignment and dropped repeats, and a server that
 * hangs up at once every time. They also cover a non-TS body passing through, an open refused with
 * 429, and a silent connection cut after IndexedTask.STALL_MS. The source writes its progress into
 * the StreamConfig it is given (streaming, totalReconnects, offline, filter). ConnectionBudget
 * counts open connections per serviceId. A new server is started before each test and stopped
 * after it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Playing a live channel: LiveStreamDataSource reads the TS stream from a local server, reconnects
 * by itself when the server hangs up, and hands the player one unbroken, aligned stream.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveStreamDataSourceTest {
    /**
     * Started on a free port before each test; url is built from the port it actually got.
     */
    private HttpServer server;
    private String url;
    /** The bodies of successive requests; null answers 404, a longer list repeats its last one. */
    private final List<byte[]> answers = new ArrayList<>();
    /**
     * Counts requests across all handler threads, and its value before incrementing picks the
     * answer.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * Any value other than 200 turns every non-null answer into a bodiless reply with that status.
     */
    private int status = 200;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/live/", exchange -> {
            // Request n gets answers[n], or the last entry once n runs past the end. With three
            // answers, a fourth request would get the third again.
            int n = requests.getAndIncrement();
            byte[] body = answers.get(Math.min(n, answers.size() - 1));
            // A null body and a non-200 status both send length -1, meaning no body.
            if (body == null || status != 200) {
                exchange.sendResponseHeaders(body == null ? 404 : status, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        // Each exchange on its own thread, so a stalled answer does not hold up the next request.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/live/1.ts";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private LiveStreamDataSource source(StreamConfig state) {
        state.url = url;
        // The url has to be set on the state before the source is built from it.
        return new LiveStreamDataSource(state, new OkHttpClient(), new DefaultHttpDataSource.Factory().createDataSource());
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    @Test
    public void theStreamContinuesSeamlesslyAcrossServerHangUps() throws IOException {
        // Each PES here fits one 188-byte TS packet, so first is four packets. resent is packets 2
        // and 3, the last two.
        byte[] first = new TsTestStreams()
                .pes(TsTestStreams.VIDEO_PID, 90000, true, TsTestStreams.nal(5))
                .pes(TsTestStreams.AUDIO_PID, 90000, false, TsTestStreams.adts(2, 1))
                .pes(TsTestStreams.AUDIO_PID, 93840, false, TsTestStreams.adts(2, 2))
                .pes(TsTestStreams.VIDEO_PID, 93003, false, TsTestStreams.nal(1))
                .bytes();
        // The server resends the last two packets after the reconnect, then goes on.
        byte[] resent = Arrays.copyOfRange(first, 2 * 188, 4 * 188);
        // Three new packets whose timestamps carry on from first; the last audio one is at 101520.
        byte[] fresh = new TsTestStreams()
                .pes(TsTestStreams.AUDIO_PID, 97680, false, TsTestStreams.adts(2, 3))
                .pes(TsTestStreams.VIDEO_PID, 96006, false, TsTestStreams.nal(1))
                .pes(TsTestStreams.AUDIO_PID, 101520, false, TsTestStreams.adts(1, 4))
                .bytes();
        // Starts mid-packet, as a stream joined at any byte does: 100 bytes of junk first.
        answers.add(concat(new byte[100], first));
        // The second connection starts with the two repeated packets and then carries on with
        // fresh.
        answers.add(concat(resent, fresh));
        // Then the channel is gone from the provider.
        answers.add(null);

        StreamConfig state = new StreamConfig();
        state.serviceId = 7001;
        LiveStreamDataSource source = source(state);
        // -1 is the unknown length that an unbounded live stream reports from open.
        assertEquals(-1L, source.open(new DataSpec(Uri.parse(url))));
        assertTrue(state.streaming);
        // While open, the source holds exactly one connection counted against service 7001.
        assertEquals(1, ConnectionBudget.INSTANCE.ownConnections(7001));

        ByteArrayOutputStream played = new ByteArrayOutputStream();
        // 100-byte reads are smaller than a packet, so packets are split across reads.
        byte[] chunk = new byte[100];
        IOException end = null;
        try {
            while (true) {
                // A negative count would be end of stream, which this source must not report for
                // live TS. The loop is left only through an IOException.
                int n = source.read(chunk, 0, chunk.length);
                if (n < 0) {
                    fail("a live stream does not end");
                }
                played.write(chunk, 0, n);
            }
        } catch (IOException e) {
            end = e;
        }
        // 404 on reconnect: the channel is gone, no more retries.
        assertTrue(end instanceof HttpStatusException);
        assertEquals(404, ((HttpStatusException) end).statusCode);
        // Three requests: the first, the reconnect that carried on, and the reconnect that got
        // 404.
        assertEquals(3, requests.get());

        // Aligned to the first packet, the repeated packets dropped, nothing else lost.
        assertArrayEquals(concat(first, fresh), played.toByteArray());
        // Both reconnects count, including the one that ended in 404.
        assertEquals(2, state.totalReconnects);
        // The audio went to the failover sample store as well.
        assertEquals(TsTestStreams.AUDIO_PID, state.filter.pcrPid);
        assertEquals(101520L, state.filter.pcrTimestamp);

        // close ends streaming and gives back the connection counted for service 7001.
        source.close();
        assertFalse(state.streaming);
        assertEquals(0, ConnectionBudget.INSTANCE.ownConnections(7001));
    }

    @Test
    public void aServerThatKeepsHangingUpAtOnceIsAnOfflineClip() throws IOException {
        // A single answer of three packets, served again on every request since the last answer
        // repeats.
        answers.add(new TsTestStreams()
                .pes(TsTestStreams.VIDEO_PID, 90000, true, TsTestStreams.nal(5))
                .pes(TsTestStreams.AUDIO_PID, 90000, false, TsTestStreams.adts(1, 1))
                .pes(TsTestStreams.VIDEO_PID, 93003, false, TsTestStreams.nal(1))
                .bytes());
        StreamConfig state = new StreamConfig();
        LiveStreamDataSource source = source(state);
        source.open(new DataSpec(Uri.parse(url)));
        byte[] chunk = new byte[4096];
        int total = 0;
        try {
            while (true) {
                // read's return values are summed; the loop ends only with the "offline clip"
                // IOException.
                total += source.read(chunk, 0, chunk.length);
            }
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("offline clip"));
        }
        assertTrue(state.offline);
        // The first connection's packets; each reconnect repeats them and they are dropped.
        assertEquals(3 * 188, total);
        // The source gives up after the third request, all three of which hung up with nothing
        // new.
        assertEquals(3, requests.get());
        source.close();
    }

    @Test
    public void aStreamThatIsNotTsPassesAsItIsAndEnds() throws IOException {
        // A text playlist instead of TS bytes. The source hands it over unchanged and then reports
        // end of stream (-1) instead of reconnecting, which the single request confirms.
        byte[] playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXTINF:6,\nseg1.ts\n".getBytes("UTF-8");
        answers.add(playlist);
        StreamConfig state = new StreamConfig();
        LiveStreamDataSource source = source(state);
        source.open(new DataSpec(Uri.parse(url)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[16];
        int n;
        while ((n = source.read(chunk, 0, chunk.length)) != -1) {
            out.write(chunk, 0, n);
        }
        assertArrayEquals(playlist, out.toByteArray());
        assertEquals(1, requests.get());
        source.close();
    }

    @Test
    public void aRefusedOpenFailsWithItsStatusAndBacksTheServiceOff() throws IOException {
        // An empty body with status 429 makes every request a refusal.
        answers.add(new byte[0]);
        status = 429;
        StreamConfig state = new StreamConfig();
        state.serviceId = 7002;
        LiveStreamDataSource source = source(state);
        try {
            source.open(new DataSpec(Uri.parse(url)));
            fail();
        } catch (HttpStatusException e) {
            assertEquals(429, e.statusCode);
        }
        // The refusal is recorded in ConnectionBudget's state for service 7002, and no connection
        // stays counted.
        assertEquals(1, ConnectionBudget.stateFor(7002).refusalCount);
        assertEquals(0, ConnectionBudget.INSTANCE.ownConnections(7002));
        source.close();
    }
    @Test
    public void aReadThatBringsNothingForFourSecondsIsCutAndTheLinkReconnects() throws Exception {
        byte[] first = new TsTestStreams()
                .pes(TsTestStreams.VIDEO_PID, 90000, true, TsTestStreams.nal(5))
                .pes(TsTestStreams.AUDIO_PID, 90000, false, TsTestStreams.adts(1, 1))
                .pes(TsTestStreams.VIDEO_PID, 93003, false, TsTestStreams.nal(1))
                .bytes();
        // None of these packets repeat first's, so all of them appear after first in the output.
        byte[] next = new TsTestStreams()
                .pes(TsTestStreams.AUDIO_PID, 91920, false, TsTestStreams.adts(1, 2))
                .pes(TsTestStreams.VIDEO_PID, 96006, false, TsTestStreams.nal(1))
                .pes(TsTestStreams.AUDIO_PID, 93840, false, TsTestStreams.adts(1, 3))
                .bytes();
        // The latch keeps request 0's handler, and so the first connection, open and silent until
        // the test ends or 20 s pass.
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        server.removeContext("/live/");
        server.createContext("/live/", exchange -> {
            int n = requests.getAndIncrement();
            if (n == 0) {
                // Sends the first packets, then keeps the connection open without data.
                exchange.sendResponseHeaders(200, 0);
                exchange.getResponseBody().write(first);
                exchange.getResponseBody().flush();
                try {
                    release.await(20, java.util.concurrent.TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            } else if (n == 1) {
                exchange.sendResponseHeaders(200, next.length);
                exchange.getResponseBody().write(next);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        StreamConfig state = new StreamConfig();
        LiveStreamDataSource source = source(state);
        source.open(new DataSpec(Uri.parse(url)));
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        // Reads exactly through first, so the next read is the one that blocks on the silent
        // connection.
        while (played.size() < first.length) {
            played.write(chunk, 0, source.read(chunk, 0, chunk.length));
        }
        // The next read blocks on the silent connection; 4 s on the clock cut it.
        Thread clock = new Thread(() -> {
            try {
                // Waits until the source marks a read as started, then advances Robolectric's
                // system clock by STALL_MS. The source then cuts the read without four real
                // seconds passing.
                while (source.readStartedAt == 0L) {
                    Thread.sleep(10);
                }
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(IndexedTask.STALL_MS));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        clock.start();
        try {
            while (true) {
                played.write(chunk, 0, source.read(chunk, 0, chunk.length));
            }
        } catch (HttpStatusException e) {
            assertEquals(404, e.statusCode);
        } finally {
            // Releases the held handler so its thread can finish; the clock thread is joined
            // before the source is closed.
            release.countDown();
            clock.join();
            source.close();
        }
        assertArrayEquals(concat(first, next), played.toByteArray());
        // Two reconnects: one after the stall was cut and one after next ended, which got 404.
        assertEquals(2, state.totalReconnects);
    }
}
