package unnamed;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A DataSource that serves the bytes of a live stream URL and keeps the stream alive across stalls.
 *
 * We open one long-lived connection here and, when the server hangs up, reconnect ourselves while the
 * player keeps reading the buffered bytes, so to the player the response looks like one unbroken stream.
 *
 * Reconnects are dosed so we never hammer a stream provider: backed-off attempts, a per-service
 * connection limit with queued waiting, a cap on how long a failing live link is retried before giving up,
 * and detection of clips where the server keeps hanging up. See {@link ConnectionBudget} for the budget
 * mechanics; the packet handling after a reconnect is done by {@link TsPacketFilter}.
 */
public final class LiveStreamDataSource extends BaseDataSource {

    /** Live state of the channel. */
    public final StreamConfig state;
    /** The client for the stream connections. */
    public final OkHttpClient httpClient;
    /** Source for all DataSpecs that are not the start of this channel's stream. */
    public final DataSource upstream;

    /** Uri of the current connection; null once closed. */
    public Uri uri;

    /**
     * URL used by every connect(), including reconnects. It is empty until open().
     */
    public String uriString;

    /** Service whose connection budget this stream uses. */
    public long serviceId;

    /** True once onConnectionAcquired() has been called for this serviceId. Guarded by `this`. */
    public boolean holdingSlot;

    /** Set by close(). */
    public volatile boolean cancelled;

    /** Thread that last read from the current connection. */
    public volatile Thread readerThread;
    /** When the current network read started; 0 if not reading. */
    public volatile long readStartedAt;
    /** Call of the current connection. */
    public volatile Call activeCall;

    public final String userAgent;
    public Response response;
    public InputStream inputStream;

    /** Aligned 188-byte TS packets. */
    public byte[] buffer;
    /**
     * Invariant: bufferStart <= bufferPos <= bufferEnd <= buffer.length. Only [bufferStart,
     * bufferPos) is handed to the player.
     */
    public int bufferStart; // position of the first unread byte
    public int bufferPos; // end of the data that is ready for the player
    public int bufferEnd; // next free byte

    /** TS sync bytes were found in the stream. */
    public boolean synced;

    /** No more packet alignment is needed for the current connection. */
    public boolean endOfInput;

    /** The stream has ended; read() returns the end of input. */
    public boolean eof;

    /** Consecutive hang-ups shortly after connecting. */
    public int hangupCount;

    /** Bytes of the current connection, to recognize an instant hang-up. */
    public long bytesReceived;
    /**
     * elapsedRealtime of the last successful connect. Together with bytesReceived it decides
     * whether a hang-up counts as instant.
     */
    public long connectedAt;

    /** Start of the current reconnect, for the recovery time. */
    public long troubleSince;

    /** Filters the aligned TS packets. */
    public final TsPacketFilter packetFilter;

    /** When data last arrived. */
    public volatile long lastDataAt;

    /** Task that runs every 500 ms while the stream is open. */
    public ScheduledFuture keepAliveTask;

    /** True while DataSpecs are passed through to the upstream source. */
    public boolean passthrough;

    public LiveStreamDataSource(StreamConfig state, OkHttpClient httpClient, DataSource upstream) {
        super(true);
        this.state = state;
        this.httpClient = httpClient;
        this.userAgent = "WelreMex";
        this.upstream = upstream;
        this.uriString = "";
        this.buffer = new byte[0];
        // One filter serves all connections of this source. Its state is reset on each reconnect
        // and when open() consumes a pending start timestamp.
        this.packetFilter = new TsPacketFilter(state.buffer);
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        String url = dataSpec.uri.toString();
        // DataSpecs that are not the start of this channel's stream go through the upstream source.
        if (!url.equals(state.url) || dataSpec.position != 0L) {
            passthrough = true;
            return upstream.open(dataSpec);
        }
        passthrough = false;
        cancelled = false;
        uri = dataSpec.uri;
        uriString = url;
        eof = false;
        serviceId = state.serviceId;
        state.activeSource = this;

        // Give our previous stream on this service some time to close its own connection.
        long requestAt = SystemClock.elapsedRealtime();

        // Stop a running failover check of this service: its connection would otherwise still occupy the
        // provider while our open waits for a free slot.
        if (serviceId != 0L && ConnectionBudget.INSTANCE.ownConnections(serviceId) > 0) {
            // Only a failover check of this same service is stopped. Cancelling its call frees the
            // connection the wait loop below is counting.
            if (FailoverCheck.activeService == serviceId) {
                FailoverCheck.stopRequested = true;
                Call failoverCall = FailoverCheck.activeCall;
                if (failoverCall != null) {
                    failoverCall.cancel();
                }
            }
        }
        // Wait up to 3 s, checking every 20 ms.
        while (serviceId != 0L && ConnectionBudget.INSTANCE.ownConnections(serviceId) > 0 && !cancelled
                && SystemClock.elapsedRealtime() - requestAt < 3000L) {
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                // Rethrows the InterruptedException unchecked and unwrapped. Catching it has
                // already cleared the thread's interrupt flag.
                throw sneakyThrow(e);
            }
        }
        if (SystemClock.elapsedRealtime() - requestAt > 40L) {
            Log.i("WelreMexBudget", "open waited " + (SystemClock.elapsedRealtime() - requestAt)
                    + " ms for our previous stream on service " + serviceId + " to close");
        }
        transferInitializing(dataSpec);
        // A value >= 0 seeds the filter's live window once. -1 marks it as consumed.
        if (state.pendingStartTimestamp >= 0L) {
            TsPacketFilter filter = packetFilter;
            long pending = state.pendingStartTimestamp;
            filter.keyframeOnly = true;
            filter.foundVideoStart = false;
            filter.foundAudioStart = false;
            filter.droppedPackets = 0;
            Arrays.fill(filter.skippingPid, false);
            filter.startTime = pending;
            state.pendingStartTimestamp = -1L;
        }
        // 24064 = 128 × 188, so the buffer holds a whole number of TS packets.
        buffer = new byte[24064];
        bufferStart = 0;
        bufferPos = 0;
        bufferEnd = 0;
        synced = false;
        endOfInput = false;
        hangupCount = 0;

        // Wait for a free connection slot of the service.
        state.budgetExhausted = false;
        long connectWaitStart = SystemClock.elapsedRealtime();
        ConnectionBudget.INSTANCE.awaitConnection(serviceId, state.budgetKind,
                new OpenWaitCondition(this, state, connectWaitStart));
        // Fails only when the stream asked to wait for a free connection, was not cancelled, and
        // the budget still demands a wait.
        if (!cancelled && state.waitForFreeConnection
                && ConnectionBudget.INSTANCE.waitTimeFor(serviceId, state.budgetKind) > 0L) {
            // Still no free connection: let the caller try another feed.
            state.budgetExhausted = true;
            Log.i("WelreMexBudget", "service " + serviceId + ": still no free connection after 4 s \u2192 another feed");
            throw new HttpDataSource.HttpDataSourceException(new IOException("no free connection"), dataSpec, 2001, 1);
        }

        // The first connection. notifyTransfer true keeps the endOfInput = false set above, so the
        // stream is aligned once.
        connect(true);
        transferStarted(dataSpec);
        state.streaming = true;
        state.filter = packetFilter;
        // Runs every 500 ms after a 500 ms delay. close() cancels it.
        keepAliveTask = ((ScheduledThreadPoolExecutor) StreamConfig.executor.getValue())
                .scheduleWithFixedDelay(new IndexedTask(16, this), 500L, 500L, TimeUnit.MILLISECONDS);
        return -1L; // live, unknown end
    }

    @Override
    public final void close() throws IOException {
        // In passthrough only the upstream is closed; the live stream state is untouched.
        if (passthrough) {
            upstream.close();
            return;
        }
        // Set first, so a read or reconnect on another thread stops before or while resources are
        // released.
        cancelled = true;
        ScheduledFuture task = keepAliveTask;
        if (task != null) {
            task.cancel(false);
        }
        keepAliveTask = null;
        releaseResources();
        state.streaming = false;
        // uri is cleared here and set only by open(), so transferEnded fires once per open; only
        // an open that started its transfer (and its link check) ends one.
        if (uri != null) {
            uri = null;
            if (task != null) transferEnded();
        }
    }

    @Override
    public final Uri getUri() {
        return passthrough ? upstream.getUri() : uri;
    }

    @Override
    public final Map getResponseHeaders() {
        if (passthrough) {
            return upstream.getResponseHeaders();
        }
        Response current = response;
        if (current != null && current.headers() != null) {
            return current.headers().toMultimap();
        }
        return EmptyMaps.EMPTY;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (passthrough) {
            return upstream.read(buffer, offset, length);
        }
        if (length == 0) {
            return 0;
        }
        // Each pass reads one network chunk or reconnects, until bytes are ready for the player or
        // the stream has ended.
        while (bufferPos == bufferStart) {
            if (eof) {
                return -1;
            }
            // Make room for the next network chunk by dropping the consumed part.
            if (bufferEnd == this.buffer.length) {
                // Compacts only when no free space is left. bufferPos keeps its distance from
                // bufferStart.
                System.arraycopy(this.buffer, bufferStart, this.buffer, 0, bufferEnd - bufferStart);
                bufferEnd -= bufferStart;
                bufferPos -= bufferStart;
                bufferStart = 0;
            }
            // Actual network read.
            int read;
            try {
                // Lets other threads see a blocked read and how long it has been running.
                // readStartedAt is 0 outside a read.
                readerThread = Thread.currentThread();
                readStartedAt = SystemClock.elapsedRealtime();
                // A requested reconnect is done at the next read once the stream is synced.
                if (state.reconnectRequested && synced) {
                    state.reconnectRequested = false;
                    // Throwing here sends the request through the same catch as a broken read, so
                    // it turns into a reconnect.
                    throw new IOException("reconnect asked");
                }
                read = Objects.requireNonNull(inputStream).read(this.buffer, bufferEnd, this.buffer.length - bufferEnd);
            } catch (IOException e) {
                readStartedAt = 0L;
                // Cancelled: pass the exception through.
                if (cancelled || Thread.currentThread().isInterrupted()) {
                    throw e;
                }
                // Before sync, a failed read ends the stream with a StreamIoException. After sync
                // it becomes a reconnect.
                if (!synced) {
                    new DataSpec(Objects.requireNonNull(uri));
                    throw new HttpDataSource.HttpDataSourceException(e, new DataSpec(Objects.requireNonNull(uri)), 2001, 2);
                }
                reconnect("break: " + e.getClass().getSimpleName());
                // Retries the read on the new connection.
                continue;
            } finally {
                readStartedAt = 0L;
            }

            // Server hung up. Before the stream is synced the end is passed on; afterwards we reconnect.
            if (read < 0) {
                if (!synced) {
                    // Before sync, the remaining bytes are released unaligned and the stream ends.
                    bufferPos = bufferEnd;
                    endOfInput = true;
                    eof = true;
                    continue;
                }
                long now = SystemClock.elapsedRealtime();
                // Hang-ups shortly after connecting, with little data, point to an offline clip.
                boolean shortLived = bytesReceived < 1500000L && now - connectedAt < 10000L;
                hangupCount = shortLived ? hangupCount + 1 : 0;
                if (hangupCount >= 3) {
                    state.offline = true;
                    throw new IOException("offline clip: the server keeps hanging up after a few seconds");
                }
                reconnect("server closed");
                continue;
            }
            long now = SystemClock.elapsedRealtime();
            lastDataAt = now;
            bytesReceived += read;
            bytesTransferred(read);
            bufferEnd += read;

            // Align the buffer once per connection: three sync bytes (0x47) 188 bytes apart mark a packet start.
            if (!endOfInput) {
                // 564 = 3 × 188, the least data that can hold three sync bytes 188 apart.
                if (bufferEnd - bufferStart < 564) {
                    continue;
                }
                int syncAt = -1;
                int i = bufferStart;
                // i + 376 < bufferEnd keeps buffer[i + 376] in range.
                while (i + 376 < bufferEnd) {
                    if (this.buffer[i] == 0x47 && this.buffer[i + 188] == 0x47 && this.buffer[i + 376] == 0x47) {
                        syncAt = i;
                        break;
                    }
                    i++;
                }
                // Only the first connection decides whether the stream is TS. After a reconnect
                // synced is already true, so a missing sync waits for more data instead.
                if (!synced) {
                    synced = syncAt >= 0;
                    if (!synced) {
                        // Not a TS stream: pass the bytes on unaligned.
                        endOfInput = true;
                        bufferPos = bufferEnd;
                        continue;
                    }
                }
                if (syncAt < 0) {
                    // No packet start yet: keep only the last 376 bytes and wait for the next network chunk.
                    bufferStart = bufferEnd - 376;
                    bufferPos = bufferStart;
                    continue;
                }
                bufferStart = syncAt;
                bufferPos = syncAt;
                endOfInput = true;
            }

            // Not a TS stream: later chunks are passed on unaligned as well.
            if (!synced) {
                bufferPos = bufferEnd;
                continue;
            }

            // Filter the complete packets; the filter may drop some and returns the new end.
            int alignEnd = bufferStart + (bufferEnd - bufferStart) / 188 * 188;
            int newEnd = packetFilter.filterTsPackets(this.buffer, bufferPos, alignEnd);
            if (newEnd < alignEnd) {
                // Closes the gap left by dropped packets by moving the unfiltered tail left.
                // bufferEnd shrinks by the dropped length.
                System.arraycopy(this.buffer, alignEnd, this.buffer, newEnd, bufferEnd - alignEnd);
                bufferEnd -= alignEnd - newEnd;
            }
            bufferPos = newEnd;

            // Data flows again: report the recovery time once, and end the trouble phase after 10 s on this
            // connection.
            if (state.troubleStartedAt != 0L) {
                // troubleSince is set only by this source's reconnect, so the recovery time runs
                // from that reconnect to the first data.
                if (troubleSince != 0L) {
                    state.lastRecoveryMs = now - troubleSince;
                    troubleSince = 0L;
                }
                if (now - connectedAt >= 10000L) {
                    state.troubleStartedAt = 0L;
                    state.reconnectCount = 0;
                }
            }
        }
        int bytesRead = Math.min(length, bufferPos - bufferStart);
        System.arraycopy(this.buffer, bufferStart, buffer, offset, bytesRead);
        bufferStart += bytesRead;
        // Once everything is consumed, all indices go back to 0 so the next read fills from the
        // front.
        if (bufferStart == bufferEnd) {
            bufferStart = 0;
            bufferPos = 0;
            bufferEnd = 0;
        }
        return bytesRead;
    }

    /**
     * Cancels the call, closes the response and returns the service slot. The slot is released at
     * most once per acquire, guarded by this.
     */
    public final void releaseResources() {
        Call call = activeCall;
        if (call != null) {
            call.cancel();
        }
        try {
            Response current = response;
            if (current != null) {
                current.close();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        response = null;
        inputStream = null;
        synchronized (this) {
            if (holdingSlot) {
                ConnectionBudget.INSTANCE.recordConnection(serviceId);
                holdingSlot = false;
            }
        }
    }

    /**
     * notifyTransfer false (reconnect) clears endOfInput, so the new connection is aligned again.
     */
    public final void connect(boolean notifyTransfer) throws IOException {
        Request.Builder request = new Request.Builder();
        request.url(uriString);
        request.header("User-Agent", userAgent);
        // Stored before execute() so releaseResources() on another thread can cancel a blocked
        // request.
        Call call = activeCall = httpClient.newCall(request.build());
        Response response;
        try {
            response = call.execute();
        } catch (IOException e) {
            new DataSpec(Objects.requireNonNull(uri));
            throw new HttpDataSource.HttpDataSourceException(e, new DataSpec(Objects.requireNonNull(uri)), 2001, 1);
        }
        // Closes the response before throwing, so a cancelled open takes no slot and leaves no
        // connection open.
        if (cancelled || Thread.currentThread().isInterrupted()) {
            response.close();
            throw new InterruptedIOException("cancelled");
        }
        if (!response.isSuccessful()) {
            // Count the refusal against the service's budget where the status calls for it.
            int status = response.code();
            // Only statuses that ConnectionBudget treats as retryable count against the service.
            if (ConnectionBudget.isRetryableStatus(status)) {
                ConnectionBudget.INSTANCE.onConnectionRefused(serviceId);
            }
            // Headers are copied before close() so the exception can carry them.
            Map responseHeaders = response.headers().toMultimap();
            response.close();
            new DataSpec(Objects.requireNonNull(uri));
            throw new HttpStatusException(status, null, responseHeaders);
        }
        this.response = response;
        ResponseBody body = response.body();
        // this.response is already set, so close() still closes it after this exception.
        if (body == null) {
            throw new IOException("no body");
        }
        inputStream = body.source().inputStream();
        synchronized (this) {
            // The slot is taken once. Each reconnect releases it in releaseResources() and takes
            // it again here.
            if (!holdingSlot) {
                ConnectionBudget.INSTANCE.onConnectionAcquired(serviceId);
                holdingSlot = true;
            }
        }
        // connectedAt and bytesReceived restart per connection for the hang-up check in read().
        long now = connectedAt = SystemClock.elapsedRealtime();
        bytesReceived = 0L;
        lastDataAt = now;
        if (!notifyTransfer) {
            endOfInput = false;
        }
    }

    /**
     * As soon as the server hangs up after good data: repeat the connection and continue with the new data,
     * while the player carries on playing from the buffered data. Attempts are backed off, wait for a free
     * slot of the service, and stop once a failing live link has been in trouble for too long.
     */
    public final void reconnect(String reason) throws IOException {
        long now = SystemClock.elapsedRealtime();
        if (state.troubleStartedAt == 0L) {
            state.troubleStartedAt = now;
        }
        // troubleStartedAt spans the whole trouble phase. troubleSince is reset on every
        // reconnect.
        troubleSince = now;

        releaseResources();
        // Unfiltered bytes past bufferPos belong to the broken connection and are dropped.
        // Filtered bytes still go to the player.
        bufferEnd = bufferPos;
        if (bufferStart == bufferEnd) {
            bufferStart = 0;
            bufferPos = 0;
            bufferEnd = 0;
        }
        // New connection: reset the packet filter's state.
        TsPacketFilter filter = packetFilter;
        filter.keyframeOnly = true;
        filter.foundVideoStart = false;
        filter.foundAudioStart = false;
        filter.droppedPackets = 0;
        Arrays.fill(filter.skippingPid, false);

        // Minimum waits between attempts; the shared backoff state of the service can make them longer.
        long[] quietWaits = {300L, 700L, 1200L, 2000L, 3000L};
        int quietIndex = 0;
        while (true) {
            if (cancelled || Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException("cancelled");
            }
            // Give up once the trouble has lasted longer than the stream allows.
            if (StreamConfig.troubleDurationMs(state) > state.maxTroubleMs) {
                throw new IOException("live link: no steady data for " + StreamConfig.troubleDurationMs(state) / 1000
                        + " s, giving up (" + reason + ")");
            }
            // Wait for a free connection slot of the service.
            ConnectionBudget.INSTANCE.awaitConnection(serviceId, BudgetKind.RECONNECT,
                    () -> cancelled || Thread.currentThread().isInterrupted());
            if (cancelled || Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException("cancelled");
            }

            // reconnectCount is cleared in read() after 10 s of steady data. totalReconnects is
            // never reset here.
            state.reconnectCount++;
            state.totalReconnects++;
            Log.i("WelreMexLink", "reconnect #" + state.reconnectCount + " (" + reason + ") after "
                    + StreamConfig.troubleDurationMs(state) + " ms of trouble (last burst repeated "
                    + packetFilter.droppedPackets + " packets)");
            try {
                connect(false);
                return;
            } catch (HttpStatusException e) {
                // 404/410 mean the channel is gone at this provider; a retry does not help.
                if (e.statusCode == 404 || e.statusCode == 410) {
                    throw e;
                }
            } catch (InterruptedIOException e) {
                throw e;
            } catch (IOException e) {
                // Retry below with the waiting time of the shared budget state.
            }
            // Wait the current backoff of the service's budget state, never less than the minimum wait.
            long quiet = quietWaits[Math.min(quietIndex, quietWaits.length - 1)];
            long budgetWait;
            // Reads the shared budget state under ConnectionBudget's lock.
            synchronized (ConnectionBudget.INSTANCE) {
                BudgetEntry budget = (BudgetEntry) ConnectionBudget.states.get(serviceId);
                budgetWait = budget != null ? ConnectionBudget.backoffRemaining(budget, SystemClock.elapsedRealtime()) : 0L;
            }
            long wait = Math.max(quiet, budgetWait);
            quietIndex++;
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // An interrupted backoff sleep counts as cancellation.
                // InterruptedException does not extend IOException, InterruptedIOException does.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException("cancelled");
            }
        }
    }

    /**
     * Throws any Throwable without declaring it. The RuntimeException return type lets callers
     * write "throw sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
