/*
 * Runs a plain HTTP/1.1 server on the first free port from 8765 to 8770 that lets a phone add a
 * provider to ProviderViewModel once it sends the matching pairingCode. start opens the listening
 * socket and hands each accepted connection to a pooled thread, which runs handleConnection once
 * and then closes it, so every connection carries one request and one response. handleConnection
 * reads headers and body under size caps, routes GET / to an HTML page and three POST paths to
 * form handlers, and writes the reply from a (status, content type, body) triple. wrongCodeCount
 * is shared by all connection threads; after eight wrong codes the handler calls stop itself and
 * puts a message into the view model's uiState.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.ViewModelKt;

import kotlin.Triple;

import org.json.JSONObject;

/** Small local HTTP server that lets a provider be added from another device using the code shown on the TV. */
public final class PairingServer {
    public final ProviderViewModel viewModel;
    public final String pairingCode;
    public final LO portRange;
    /**
     * Counts wrong codes across every connection thread for the life of this server; nothing here
     * resets it, so a lockout lasts until a new PairingServer is made.
     */
    public final AtomicInteger wrongCodeCount = new AtomicInteger(0);
    /**
     * Held while addProvider runs, so concurrent add requests are handled one after another.
     */
    public final Object lock = new Object();
    /**
     * Set by start and cleared by stop; null while not listening.
     */
    public volatile ServerSocket serverSocket;
    public volatile int boundPort;
    public ExecutorService executor;

    public PairingServer(ProviderViewModel viewModel) {
        this.viewModel = viewModel;
        // A fresh SecureRandom draw in 0..9999 for each instance, so a new PairingServer means a
        // new code.
        this.pairingCode = String.format("", new SecureRandom().nextInt(10_000));
        // Ports 8765 through 8770, tried in order by start.
        this.portRange = new LO(8765, 8770, 1);
    }
    /**
     * Builds the triple that handleConnection turns into the reply; message is JSON-quoted so
     * quotes or newlines in it can't break the JSON.
     */
    public static Triple jsonResponse(String status, String message, boolean ok) {
        String json = "" + ok + ",\"message\":" + JSONObject.quote(message) + "}";
        return new Triple(status, "application/json; charset=utf-8", json.getBytes(xk.a));
    }
    public final void handleConnection(Socket socket) throws IOException {
        // A 15-second read timeout makes a stalled client throw out of read instead of holding a
        // pool thread; that IOException ends the connection in start's handler.
        socket.setSoTimeout(15000);
        InputStream input = socket.getInputStream();
        var bis = new BufferedInputStream(input);

        ByteArrayOutputStream headerBytes = new ByteArrayOutputStream();
        // Counts how many bytes of CR LF CR LF have been seen in a row; e.g. after CR LF CR, a
        // further CR resets it to 1, not 0, because that CR may begin a new terminator.
        int matched = 0;
        HttpRequest2 headRequest = null;
        parse:
        {
            // Read until the blank line that ends the headers
            while (matched < 4) {
                int b = bis.read();
                // End of stream or more than 16 KiB of header drops the request with no reply:
                // headRequest stays null and the method returns.
                if (b < 0 || headerBytes.size() > 16 * 1024) break parse;
                headerBytes.write(b);
                if (b == "\r\n\r\n".charAt(matched)) {
                    matched++;
                } else {
                    matched = (b == 13) ? 1 : 0;
                }
            }
            // ISO-8859-1 maps each byte to one char, so any header bytes decode without failing.
            String headerStr = headerBytes.toString("ISO-8859-1");
            List lines = gy0.n0(headerStr, new String[]{"\r\n"});
            List firstLine = gy0.m0((CharSequence) zl.z0(lines), new char[]{}, 0, 6);
            // The request line must yield at least a method and a target; otherwise nothing is
            // answered.
            if (firstLine.size() < 2) break parse;
            List<Y90> headerPairs = new ArrayList<>();
            for (String line : (Iterable<String>) zl.x0(lines)) {
                int colon = gy0.Z(line, ':', 0, false, 6);
                // colon > 0 skips lines with no colon or an empty name; names are lowercased so
                // the content-length lookup matches any case the client sent.
                if (colon > 0) {
                    String name = gy0.v0(line.substring(0, colon)).toString().toLowerCase(Locale.ROOT);
                    String value = gy0.v0(line.substring(colon + 1)).toString();
                    headerPairs.add(new Y90(name, value));
                }
            }
            Map headers = PY.o0(headerPairs);

            String lengthHeader = (String) headers.get("content-length");
            Integer parsedLength = lengthHeader != null ? ny0.P(lengthHeader) : null;
            // A missing header, or a null from parsing it, counts as 0, so such a POST has an
            // empty body.
            int len = parsedLength != null ? parsedLength : 0;
            int maxBody = 64 * 1024;
            // Negative lengths and bodies over 64 KiB are dropped before the buffer is allocated.
            if (len < 0 || len > maxBody) break parse;
            byte[] body = new byte[len];
            int offset = 0;
            // read may return fewer bytes than asked, so this loops until len bytes arrive; a
            // stream that ends early drops the request.
            while (offset < len) {
                int read = bis.read(body, offset, len - offset);
                if (read < 0) break parse;
                offset += read;
            }
            // Method is uppercased so get and GET route the same; the path comparisons below are
            // exact.
            String method = ((String) firstLine.get(0)).toUpperCase(Locale.ROOT);
            String target = (String) firstLine.get(1);
            headRequest = new HttpRequest2(method, gy0.s0(target, '?', target), headers, body);
        }
        var request = headRequest;
        if (request == null) return;

        Triple response;
        // GET / needs no code; the repository value is JSON-quoted before it goes into the page.
        if (jP.h(request.method, "GET") && jP.h(request.path, "/")) {
            String name = (String) viewModel.repository.getValue();
            String json = ny0.L("", "__BOX__", JSONObject.quote(name));
            response = new Triple("", "text/html; charset=utf-8", json.getBytes(xk.a));
        } else if (jP.h(request.method, "POST") && (jP.h(request.path, "/api/check") || jP.h(request.path, "/api/add") || jP.h(request.path, "/api/done"))) {
            List<String> parts = new ArrayList<>();
            for (String part : (Iterable<String>) gy0.m0(new String((byte[]) request.body, xk.a), new char[]{}, 0, 6)) {
                // Empty pieces are dropped before decoding.
                if (part.length() > 0) {
                    parts.add(part);
                }
            }
            int capacity = PY.i0(Bl.m0(parts, 10));
            // Capacity is never below 16.
            Map<String, String> form = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String pair : parts) {
                // Undecodable parts are kept as they came
                String key = gy0.s0(pair, '=', pair);
                Object decodedKey;
                try {
                    decodedKey = URLDecoder.decode(key, "UTF-8");
                } catch (Throwable e) {
                    decodedKey = ug0.f(e);
                }
                if (!(decodedKey instanceof kotlin.Result.Failure)) {
                    key = (String) decodedKey;
                }
                String value = gy0.p0(pair, '=', "");
                Object decodedValue;
                try {
                    decodedValue = URLDecoder.decode(value, "UTF-8");
                } catch (Throwable e) {
                    decodedValue = ug0.f(e);
                }
                if (!(decodedValue instanceof kotlin.Result.Failure)) {
                    value = (String) decodedValue;
                }
                // put replaces an earlier value, so for a repeated key the last one wins.
                form.put(key, value);
            }

            // A missing code stays null, which does not match pairingCode and so counts as wrong.
            String code = form.get("code") != null ? gy0.v0(form.get("code")).toString() : null;
            // A wrong code is counted as it is checked, so requests sent together can't all slip in under the limit
            int wrongBefore = jP.h(code, this.pairingCode) ? wrongCodeCount.get() : wrongCodeCount.incrementAndGet() - 1;
            // Once eight wrong codes are in, every request, even one with the right code, gets
            // 429.
            if (wrongBefore >= 8) {
                response = jsonResponse("429 Too Many Requests", "Too many wrong codes. Open the screen on the TV again for a new code.", false);
            } else {
                if (!jP.h(code, this.pairingCode)) {
                    // Only the request that moves the count from 7 to 8 runs the shutdown, so it
                    // happens once however many wrong requests race.
                    if (wrongBefore + 1 == 8) {
                        // Too many wrong codes: shut the server down and tell the TV screen
                        ProviderViewModel host = viewModel;
                        PairingServer server = host.pairingServer;
                        if (server != null) {
                            server.stop();
                        }
                        host.pairingServer = null;
                        MutableState2 state = host.uiState;
                        Object current;
                        // Loops, rereading uiState each pass, until l returns true for the copy
                        // built from that value.
                        while (!state.l(current = state.getValue(),
                                LinkUiState.copy$default((LinkUiState) current, null, "", null, null,
                                        "Too many wrong codes were tried, so this was switched off. Go back and open it again for a new code.",
                                        false, 40))) {
                        }
                    }
                    // The wrong request that triggered the lockout still gets 403, not 429.
                    response = jsonResponse("403 Forbidden", "That code doesn't match the one on the TV.", false);
                } else if (jP.h(request.path, "/api/check")) {
                    response = jsonResponse("", "Connected to " + (String) viewModel.repository.getValue() + ".", true);
                } else if (jP.h(request.path, "/api/done")) {
                    ProviderViewModel providerViewModel = viewModel;
                    // The job is launched in the view model's scope and the reply goes out without
                    // waiting for it.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(providerViewModel), null, null, new PairingDoneJob(providerViewModel, null), 3);
                    response = jsonResponse("", "All set.", true);
                } else {
                    // null when kind is neither "xtream" nor "playlist", or a field is missing
                    ProviderSource source = null;
                    String kind = form.get("kind");
                    if (jP.h(kind, "xtream")) {
                        String serverField = form.get("server");
                        // server and user pass through gy0.v0 before the empty check; pass is
                        // checked exactly as sent.
                        String server = gy0.v0(serverField == null ? "" : serverField).toString();
                        String userField = form.get("user");
                        String user = gy0.v0(userField == null ? "" : userField).toString();
                        String pass = form.get("pass");
                        if (pass == null) {
                            pass = "";
                        }
                        if (server.length() != 0 && user.length() != 0 && pass.length() != 0) {
                            // The server value goes through ProviderSource.normalizeServer before
                            // the source is built.
                            source = new XtreamSource(ProviderSource.normalizeServer(server), user, pass);
                        }
                    } else if (jP.h(kind, "playlist")) {
                        String url = ProviderSource.normalizeUrl(form.get(""));
                        // A null from normalizeUrl leaves source null, which gives the 400 reply.
                        if (url != null) {
                            source = new PlaylistSource(url, ProviderSource.normalizeUrl(form.get("")));
                        }
                    }
                    if (source == null) {
                        response = jsonResponse("400 Bad Request", "Fill in every box first.", false);
                    } else {
                        synchronized (lock) {
                            Object result;
                            try {
                                // Any exception from addProvider is caught and wrapped, so it
                                // becomes a 422 reply rather than ending the connection.
                                result = viewModel.addProvider(source);
                            } catch (Throwable e) {
                                result = ug0.f(e);
                            }
                            Throwable throwable = ml0.a(result);
                            if (throwable == null) {
                                // On success the result is the provider's name.
                                String name = (String) result;
                                response = jsonResponse("", name + " is added. It is loading on the TV now.", true);
                            } else {
                                String msg = throwable.getMessage();
                                // The throwable's message goes to the phone; a fixed text is used
                                // when it has none.
                                response = jsonResponse("422 Unprocessable Entity", msg != null ? msg : "That service could not be checked.", false);
                            }
                        }
                    }
                }
            }
        } else {
            response = jsonResponse("404 Not Found", "Nothing here.", false);
        }

        // Content-Length is the byte length of the encoded body, not its character count, so
        // multibyte text is sized correctly; Connection: close matches the one request per socket.
        String statusLine = "HTTP/1.1 " + (String) response.getFirst() + "\r\n"
                + "Content-Type: " + (String) response.getSecond() + "\r\n"
                + "Content-Length: " + ((byte[]) response.getThird()).length + "\r\n"
                + "Cache-Control: no-store\r\n"
                + "X-Content-Type-Options: nosniff\r\n"
                + "Referrer-Policy: no-referrer\r\n"
                + "Connection: close\r\n\r\n";
        OutputStream out = socket.getOutputStream();
        out.write(statusLine.getBytes(xk.b));
        out.write((byte[]) response.getThird());
        out.flush();
    }

    /**
     * Synchronized with start, so the two can't interleave. Closing the socket makes the blocked
     * accept throw and ends the accept loop, and shutdownNow interrupts handler threads; a second
     * call does no harm since both fields are null-checked.
     */
    public final synchronized void stop() {
        try {
            ServerSocket local = serverSocket;
            if (local != null) local.close();
        } catch (Throwable e) {
            // A failing close is swallowed so the executor is still shut down.
            ug0.f(e);
        }
        serverSocket = null;
        ExecutorService exec = executor;
        if (exec != null) exec.shutdownNow();
        executor = null;
    }

    /**
     * Listens on the first free port of portRange and answers each connection on its own thread.
     * Returns the port, or -1 when every port in the range is taken.
     */
    public final synchronized int start() {
        ServerSocket socket = null;
        // Stops at the first port that binds; with bounds 8765 and 8770 that is at most six tries.
        for (int port = portRange.s; port <= portRange.t && socket == null; port++) {
            try {
                socket = new ServerSocket(port);
            } catch (IOException e) {
                // Taken: try the next one
            }
        }
        if (socket == null) {
            return -1;
        }
        final ServerSocket listening = socket;
        final ExecutorService exec = Executors.newCachedThreadPool();
        // Fields are set before the accept loop starts so stop can reach both.
        serverSocket = listening;
        boundPort = listening.getLocalPort();
        executor = exec;
        exec.execute(() -> {
            // The loop ends when accept throws, which stop causes by closing the socket.
            while (!listening.isClosed()) {
                final Socket client;
                try {
                    client = listening.accept();
                } catch (IOException e) {
                    // Closed by stop()
                    return;
                }
                // Each connection runs on its own pool thread so one slow phone doesn't hold up
                // accept.
                exec.execute(() -> {
                    // try-with-resources closes the socket after the single response, matching
                    // Connection: close.
                    try (Socket connection = client) {
                        handleConnection(connection);
                    } catch (IOException e) {
                        // The phone went away; the next request starts afresh
                    }
                });
            }
        });
        return boundPort;
    }
}
