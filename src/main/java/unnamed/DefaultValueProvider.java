/*
 * Builds a default value on demand, choosing it by the selector fixed at construction. Most
 * selectors produce a new state from StateHolders.x, holding a fixed initial string, null or 0.
 * Other selectors produce configured HTTP clients, a single-thread scheduler, constants, or an
 * exception.
 */
package unnamed;

import okhttp3.OkHttpClient;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultValueProvider implements ValueProvider2 {
    /**
     * Read on every call, so the same instance always builds the same kind of value.
     */
    public final int selector;

    /** The screens remember some of these as ValueProvider2 (the same no-argument function). */
    @Override
    public final Object getValue2() {
        // Calls a(), so each call builds a new object rather than returning a cached one.
        return a();
    }

    public DefaultValueProvider(int i) {
        this.selector = i;
    }

    @Override // unnamed.qG
    public final Object a() {
        kotlin.Unit unit = EG0.a;
        switch (selector) {
            // Kinds 0 to 6 (no caller builds them) are in DefaultValueProviderLibraryParts.
            case 7:
                return Hi0.y(0);
            case 8:
                return Hi0.y(0);
            case 9:
                return StateHolders.x("", cf.l0);
            case 10:
                return Hi0.y(0);
            case 11:
                PlaylistSource2 playlistSource = PlaylistSource2.LIVE;
                return StateHolders.x("live", cf.l0);
            case 12:
                // newBuilder shares the base client's connection pool and dispatcher and changes
                // only this copy's settings, leaving HttpClients.client itself untouched.
                OkHttpClient.Builder builder4s = HttpClients.client.newBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                jP.p(timeUnit, "unit");
                // The whole call, including redirects and reading the body, is limited to 4
                // seconds.
                builder4s.callTimeout(4L, timeUnit);
                return builder4s.build();
            case 13:
                return Hi0.y(0);
            case 14:
                return StateHolders.x("", cf.l0);
            case 15:
                return Hi0.y(0);
            case 16:
                return new OkHttpClient();
            case 17:
                return null;
            case 18:
                // Uses one worker thread, so scheduled tasks run one at a time.
                ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new LinkThreadFactory(1));
                // Cancelled tasks leave the queue at once instead of waiting until their delay
                // expires.
                executor.setRemoveOnCancelPolicy(true);
                return executor;
            case 19:
                return Boolean.TRUE;
            case 20:
                OkHttpClient.Builder builder120s = HttpClients.client.newBuilder();
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                jP.p(timeUnit2, "unit");
                // Only the time between reads is limited, to 120 seconds; there is no overall call
                // timeout.
                builder120s.readTimeout(120L, timeUnit2);
                return builder120s.build();
            case 21:
                return StateHolders.x("", cf.l0);
            case 22:
                return StateHolders.x(null, cf.l0);
            case 23:
                return StateHolders.x("services", cf.l0);
            case 24:
                return UE.b;
            case 25:
                // This selector never returns a value: it always throws.
                throw new IllegalStateException("SettingsNav outside Settings".toString());
            case 26:
                return StateHolders.x("", cf.l0);
            case 27:
                return StateHolders.x(null, cf.l0);
            case 28:
                return StateHolders.x("all", cf.l0);
            default:
                // Any selector not listed above, including negative ones, falls back to a new
                // empty-string state.
                return StateHolders.x("", cf.l0);
        }
    }
}
