/*
 * Checks the shared ConnectionBudget against a local HTTP server that answers player_api.php with
 * settable max_connections and active_cons figures. Before each test a registry maps service ids
 * 100 to 199 to an Xtream source on that server, ids of 200 and above to a playlist source, and
 * lower ids to null. Tests read waits through waitTimeFor, move connections with
 * onConnectionAcquired, recordConnection and onConnectionRefused, and advance Robolectric's system
 * clock to age cached figures, held slots and backoffs. apiCalls counts the fetches, so tests can
 * check when the figures are fetched again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The per-provider connection budget: an Xtream service's limits come from its player_api answer,
 * a stream beyond them waits, and refusals back off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionBudgetTest {
    private HttpServer server;
    /** The user_info figures the stand-in answers with: max_connections, active_cons. */
    private final AtomicReference<String[]> figures = new AtomicReference<>(new String[] {"1", "0"});
    /**
     * Counts player_api requests; a fresh instance per test starts at zero, since JUnit builds a
     * new test object for each method.
     */
    private final AtomicInteger apiCalls = new AtomicInteger();
    private String serverUrl;

    @Before
    public void startProvider() throws Exception {
        // Port 0 lets the OS pick a free port; the real port is read back into serverUrl once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context matches on path only, so the handler answers whatever query string the
        // credentials produce.
        server.createContext("/player_api.php", exchange -> {
            apiCalls.incrementAndGet();
            String[] f = figures.get();
            // Both figures are sent as JSON strings; setting them to "" makes max unreadable, as
            // the last step of the second test does.
            byte[] body = ("{\"user_info\":{\"max_connections\":\"" + f[0] + "\",\"active_cons\":\"" + f[1] + "\"}}")
                    .getBytes(StandardCharsets.UTF_8);
            // The length is declared before the body is written, and close ends the exchange so
            // the client sees a complete response.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        serverUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // The username holds a space and the password an ampersand, so the query built from them
        // must still reach this path.
        XtreamSource xtream = new XtreamSource(serverUrl, "u ser", "p&ss");
        PlaylistSource playlist = new PlaylistSource(serverUrl + "/list.m3u", null);
        // The registry is a static hook on ConnectionBudget; it is reset to null in stopProvider
        // so no later test sees this server.
        ConnectionBudget.registry = id -> {
            long service = (Long) id;
            if (service >= 100 && service < 200) {
                return new Pair2<>("xtream", xtream);
            }
            return service >= 200 ? new Pair2<>("m3u", playlist) : null;
        };
    }

    @After
    public void stopProvider() {
        ConnectionBudget.registry = null;
        server.stop(0);
    }

    @Test
    public void aSecondStreamBeyondTheProvidersMaxWaitsUntilTheFirstCloses() throws Exception {
        // INSTANCE is shared across tests, so each test uses its own service id to keep
        // per-service state apart.
        ConnectionBudget budget = ConnectionBudget.INSTANCE;
        long service = 101;
        // The first check fetches the figures once: max 1, active 0, so there is no wait.
        assertEquals(0L, budget.waitTimeFor(service, BudgetKind.WATCH));
        assertEquals(1, apiCalls.get());
        budget.onConnectionAcquired(service);

        // max_connections 1 and our one stream open: the next has to wait.
        assertTrue(budget.waitTimeFor(service, BudgetKind.SWITCH) > 0L);
        // active comes from the server's figure (0), while ours counts the onConnectionAcquired
        // call above.
        assertEquals("max=1 active=0 others=0 ours=1 held=0", budget.describe(service));

        // After 300 ms this thread releases our connection, which should wake the blocked
        // awaitConnection below.
        Thread closer = new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
            budget.recordConnection(service);
        });
        long start = System.nanoTime();
        closer.start();
        // The supplier answering false means the wait is never cancelled, so the call returns only
        // once a slot frees.
        budget.awaitConnection(service, BudgetKind.SWITCH, () -> false);
        long waitedMs = (System.nanoTime() - start) / 1000000L;
        closer.join();
        // The bound is 250 ms rather than 300 to leave slack for thread start and clock
        // granularity.
        assertTrue("waited " + waitedMs + " ms", waitedMs >= 250L);
        assertEquals(0, budget.ownConnections(service));
        assertEquals(0L, budget.waitTimeFor(service, BudgetKind.SWITCH));

        // A cancelled wait returns at once.
        budget.onConnectionAcquired(service);
        start = System.nanoTime();
        // Here the supplier answers true, so the wait ends at once even though our connection
        // still fills the only slot.
        budget.awaitConnection(service, BudgetKind.WATCH, () -> true);
        assertTrue((System.nanoTime() - start) / 1000000L < 200L);
    }

    @Test
    public void otherClientsOnTheAccountAndRecentlyClosedSlotsCount() {
        ConnectionBudget budget = ConnectionBudget.INSTANCE;
        long service = 102;
        // Two connections allowed, one used by another device.
        figures.set(new String[] {"2", "1"});
        assertEquals(0L, budget.waitTimeFor(service, BudgetKind.WATCH));
        budget.onConnectionAcquired(service);
        // The refetch more than 2 s later reports ours as active too: one other, one ours, full.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        figures.set(new String[] {"2", "2"});
        long wait = budget.waitTimeFor(service, BudgetKind.SWITCH);
        // Max 2 with one other client and one of ours is full; this wait is a flat 1000 ms.
        assertEquals(1000L, wait);
        assertEquals("max=2 active=2 others=1 ours=1 held=0", budget.describe(service));

        // Closing ours leaves its slot held at the provider for the window plus a second.
        budget.recordConnection(service);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        figures.set(new String[] {"2", "2"});
        wait = budget.waitTimeFor(service, BudgetKind.SWITCH);
        // The oldest held slot leaves the window in 28 s: clamped to 5 s.
        assertEquals(5000L, wait);
        // Moving past windowMs plus a second lets the held slot expire; with active back to 1 only
        // the other client counts.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ConnectionBudget.windowMs + 1000L));
        figures.set(new String[] {"2", "1"});
        assertEquals(0L, budget.waitTimeFor(service, BudgetKind.SWITCH));

        // Without figures (max unreadable) the provider counts as unlimited.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        figures.set(new String[] {"", ""});
        budget.onConnectionAcquired(service);
        budget.onConnectionAcquired(service);
        assertEquals(0L, budget.waitTimeFor(service, BudgetKind.SWITCH));
    }

    @Test
    public void refusalsBackOffDoublingUntilAnOpenSucceeds() {
        ConnectionBudget budget = ConnectionBudget.INSTANCE;
        long service = 103;
        assertTrue(ConnectionBudget.isRetryableStatus(429));
        assertTrue(ConnectionBudget.isRetryableStatus(509));
        assertFalse(ConnectionBudget.isRetryableStatus(404));
        assertFalse(ConnectionBudget.isRetryableStatus(500));

        budget.onConnectionRefused(service);
        // Backoff doubles per refusal: 2000 ms, then 4000 ms; 1500 ms later 4000 − 1500 leaves
        // 2500 ms.
        assertEquals(2000L, budget.waitTimeFor(service, BudgetKind.RECONNECT));
        budget.onConnectionRefused(service);
        assertEquals(4000L, budget.waitTimeFor(service, BudgetKind.RECONNECT));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        assertEquals(2500L, budget.waitTimeFor(service, BudgetKind.RECONNECT));
        // Five more refusals would double 4000 ms to 128000 ms; the cap brings it to 30000.
        for (int i = 0; i < 5; i++) {
            budget.onConnectionRefused(service);
        }
        // Capped at 30 s.
        assertEquals(30000L, budget.waitTimeFor(service, BudgetKind.RECONNECT));
        // A refusal makes the next check refetch the figures; otherwise they are kept for 2 s.
        assertEquals(3, apiCalls.get());

        budget.onConnectionAcquired(service);
        // A successful open clears the backoff, so nothing remains even when measured from time 0.
        assertEquals(0L, ConnectionBudget.backoffRemaining(ConnectionBudget.stateFor(service), 0L));
    }

    @Test
    public void aPlaylistServiceGetsOneConnectionAtATimeAndIdZeroIsUnlimited() {
        ConnectionBudget budget = ConnectionBudget.INSTANCE;
        long service = 201;
        assertEquals(0L, budget.waitTimeFor(service, BudgetKind.WATCH));
        budget.onConnectionAcquired(service);
        assertEquals(1000L, budget.waitTimeFor(service, BudgetKind.SWITCH));
        // A playlist service is never queried on player_api, so its limit of one connection comes
        // without any fetch.
        assertEquals(0, apiCalls.get());

        budget.onConnectionAcquired(0L);
        budget.onConnectionAcquired(0L);
        assertEquals(0L, budget.waitTimeFor(0L, BudgetKind.WATCH));
        // Id 0 is not tracked: acquisitions on it leave ownConnections at 0 and never cause a
        // wait.
        assertEquals(0, budget.ownConnections(0L));
    }
}
