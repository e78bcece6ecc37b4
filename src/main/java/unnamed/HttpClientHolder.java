package unnamed;

import okhttp3.OkHttpClient;

/**
 * The HTTP client the updater uses: the app's shared client. A launcher or test may set another
 * (one that sends the update host to a stand-in server on this machine).
 */
public final class HttpClientHolder {
    public static volatile OkHttpClient DEFAULT = HttpClients.client;

    private HttpClientHolder() {
    }
}
