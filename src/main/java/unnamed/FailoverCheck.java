/*
 * Decides whether a backup stream carries the same broadcast as the main recording. runCheck
 * downloads up to 8 s of the backup over HTTP, cuts the bytes into aligned 188-byte packets for
 * TsPacketFilter, and fills the shared sample store. It then compares recent audio from that store
 * with the main stream's buffer, first by exact frame hashes and then by fingerprint bit error
 * rate. Verdicts are cached by name with a timestamp for isRecentlySame. The static volatile
 * fields let other threads watch or stop a check while it runs.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FailoverCheck {
    /**
     * Maps a check name to its last CachedResult (time, summary, same flag); only recordResult
     * writes it.
     */
    public static final ConcurrentHashMap resultCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap checkStates = new ConcurrentHashMap();
    public static final Mutex clock = MutexKt.Mutex(false);
    public static final LazyValue sampleStore = ComposeErrors.lazy(() -> new ByteRingBuffer(524288, 2048));
    public static final LazyValue packetBuffer = ComposeErrors.lazy(() -> new byte[12032]);
    public static final LazyValue httpClient = ComposeErrors.lazy(() -> HttpClients.client.newBuilder().connectTimeout(4L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS).build());

    /**
     * Service id of the check in progress, or 0 when none is running; set and cleared by runCheck.
     */
    public static volatile long activeService;
    /**
     * Read on every pass of the download loop, so setting it from another thread ends the read
     * early and suppresses the verdict.
     */
    public static volatile boolean stopRequested;
    
    /**
     * The HTTP call in progress, kept visible to other threads; cleared in runCheck's finally
     * block.
     */
    public static volatile Call activeCall;

    // Reads the backup stream for up to 8 s, then compares its audio with the main recording:
    // first by identical frames, otherwise by sound fingerprints. Returns null when undecided.
    public static CheckResult runCheck(StreamConfig stream, String streamUrl, String name, long serviceId) {
        ByteRingBuffer buffer = (ByteRingBuffer)sampleStore.getValue();
        // The lazily created store is reused by every call, so samples from an earlier check must
        // be dropped first.
        buffer.reset();
        TsPacketFilter filter = new TsPacketFilter(buffer);
        long startTime = SystemClock.elapsedRealtime();
        CheckResult result = null;
        // Cleared at the start of each run, so a stop aimed at an earlier check does not end this
        // one.
        stopRequested = false;
        activeService = serviceId;
        // Paired with recordConnection in the finally block, which runs on every exit path
        // including the early return.
        ConnectionBudget.INSTANCE.onConnectionAcquired(serviceId);
        try {
            Request request = new Request.Builder().url(streamUrl).header("User-Agent", "WelreMex").build();
            Response response = (activeCall = ((OkHttpClient)httpClient.getValue()).newCall(request)).execute();
            boolean received = false;
            try {
                if (!response.isSuccessful()) {
                    // Only statuses that ConnectionBudget deems retryable count as a refusal;
                    // every non-success status still leads to a null result.
                    if (ConnectionBudget.isRetryableStatus(response.code())) {
                        ConnectionBudget.INSTANCE.onConnectionRefused(serviceId);
                    }
                    String httpMsg = "check of " + name + ": http " + response.code();
                    Log.i("WelreMexFailover", httpMsg);
                }
                else {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        InputStream stream2 = responseBody.source().inputStream();
                        byte[] readBuffer = (byte[])packetBuffer.getValue();
                        // Number of valid bytes held at the front of readBuffer; new reads append
                        // after them.
                        int long2Start = 0;
                        int alignedPacketOffset = -1;
                        while (true) {
                            long elapsed = SystemClock.elapsedRealtime() - startTime;
                            // The elapsed time is checked only between reads, so a blocking read
                            // can run past 8 s.
                            if (elapsed >= 8000L || stopRequested) {
                                break;
                            }
                            int bytesRead = stream2.read(readBuffer, long2Start, readBuffer.length - long2Start);
                            // End of stream ends the loop normally and still counts as received.
                            if (bytesRead < 0) break;
                            long2Start += bytesRead;
                            if (alignedPacketOffset < 0) {
                                // TS sync byte 0x47 at the start of three consecutive 188-byte packets
                                int searchEnd = Math.min(188, long2Start - 376);
                                // searchEnd goes negative until at least 377 bytes are held, so no
                                // search runs before the third packet's sync byte can be present.
                                int syncOffset = 0;
                                while (true) {
                                    if (syncOffset >= searchEnd) {
                                        syncOffset = -1;
                                        break;
                                    }
                                    if (readBuffer[syncOffset] == 0x47 && readBuffer[syncOffset + 188] == 0x47 && readBuffer[syncOffset + 376] == 0x47) {
                                        break;
                                    }
                                    syncOffset++;
                                }
                                alignedPacketOffset = syncOffset;
                                // A full buffer with no alignment is discarded whole, and the
                                // search starts again on fresh bytes.
                                if (syncOffset < 0 && long2Start == readBuffer.length) {
                                    long2Start = 0;
                                }
                            }
                            if (alignedPacketOffset >= 0) {
                                // Only whole packets are filtered. For example, offset 5 with 1000
                                // bytes held gives 995 / 188 = 5 packets ending at 945, and the 55
                                // remaining bytes move to the front.
                                int alignedPacketSpan = (long2Start - alignedPacketOffset) / 188;
                                int alignedPacketEnd = alignedPacketOffset + alignedPacketSpan * 188;
                                filter.filterTsPackets(readBuffer, alignedPacketOffset, alignedPacketEnd);
                                long2Start -= alignedPacketEnd;
                                System.arraycopy(readBuffer, alignedPacketEnd, readBuffer, 0, long2Start);
                                // After the first alignment the data is assumed to stay aligned,
                                // so the sync search never runs again during this call.
                                alignedPacketOffset = 0;
                            }
                        }
                        // Set whether the loop ended on time, on stop or at end of stream. Only a
                        // failed status or a missing body leaves it false.
                        received = true;
                    }
                }
            }
            catch (Throwable readErr) {
                try {
                    throw readErr;
                }
                catch (Throwable throwable4) {
                    // Closes the response with the read error attached, then rethrows it to the
                    // outer catch.
                    CloseableKt.closeFinally(response, readErr);
                    throw throwable4;
                }
            }
            CloseableKt.closeFinally(response, null);
            // Returns null for a failed status or a missing body. The finally block still releases
            // the shared state.
            if (!received) {
                return null;
            }
        }
        catch (Exception loadErr) {
            // Only logged, so execution falls through to the comparison, which uses whatever
            // samples arrived before the failure.
            String errMsg = "check of " + name + ": " + loadErr.getClass().getSimpleName();
            Log.i("WelreMexFailover", errMsg);
        }
        finally {
            activeCall = null;
            activeService = 0L;
            ConnectionBudget.INSTANCE.recordConnection(serviceId);
        }
        // A stopped check always returns null and caches nothing.
        if (stopRequested) {
            Log.i("WelreMexFailover", "check of " + name + " stopped: playback needs service " + serviceId);
        }
        else {
            // Either buffer returning null leaves the result null with no log entry.
            AudioCapture broadcastA8 = buffer.readRecent(300000);
            if (broadcastA8 != null) {
                AudioCapture broadcastA9 = stream.buffer.readRecent(600000);
                if (broadcastA9 != null) {
                    long broadcastStart = SystemClock.elapsedRealtime();
                    List mainFrames = AacAudioUtils.parseAdtsFrames(broadcastA9);
                    Long exactOffset = null;
                    if (mainFrames != null) {
                        List backupFrames = AacAudioUtils.parseAdtsFrames(broadcastA8);
                        if (backupFrames != null && backupFrames.size() >= 6 && mainFrames.size() >= 6) {
                            // Maps each main frame's hash to its index. When hashes repeat, the
                            // later index wins.
                            HashMap mainByHash = new HashMap(mainFrames.size() * 2);
                            int index = 0;
                            Iterator frameIt = mainFrames.iterator();
                            while (frameIt.hasNext()) {
                                mainByHash.put(AacAudioUtils.frameHash((byte[])broadcastA9.rootDir, (AdtsFrame)frameIt.next()), Integer.valueOf(index++));
                            }
                            // three consecutive identical frames mark the same upstream
                            int scanFrom = 2;
                            // Candidates run from index 2 to size - 3, so the two following frames
                            // always exist in backupFrames.
                            int scanTo = backupFrames.size() - 2;
                            if (scanFrom < scanTo) {
                                while (true) {
                                    int scanIdx = scanFrom + 1;
                                    Object mainIndex = mainByHash.get(AacAudioUtils.frameHash((byte[])broadcastA8.rootDir, (AdtsFrame)backupFrames.get(scanFrom)));
                                    if (mainIndex != null) {
                                        int mainHit = ((Number)mainIndex).intValue();
                                        if (mainHit + 2 < mainFrames.size() && AacAudioUtils.frameHash((byte[])broadcastA8.rootDir, (AdtsFrame)backupFrames.get(scanFrom + 1)) == AacAudioUtils.frameHash((byte[])broadcastA9.rootDir, (AdtsFrame)mainFrames.get(mainHit + 1)) && AacAudioUtils.frameHash((byte[])broadcastA8.rootDir, (AdtsFrame)backupFrames.get(scanFrom + 2)) == AacAudioUtils.frameHash((byte[])broadcastA9.rootDir, (AdtsFrame)mainFrames.get(mainHit + 2))) {
                                            // The offset is the backup PTS minus the main PTS of
                                            // the first matching frame, so a positive value means
                                            // the backup's timestamps are later.
                                            exactOffset = Long.valueOf(((AdtsFrame)backupFrames.get(scanFrom)).pts - ((AdtsFrame)mainFrames.get(mainHit)).pts);
                                            break;
                                        }
                                    }
                                    if (scanIdx >= scanTo) break;
                                    scanFrom = scanIdx;
                                }
                            }
                        }
                    }
                    if (exactOffset != null) {
                        // offsets are in 90 kHz ticks
                        result = new CheckResult(exactOffset.longValue(), "same upstream (identical frames), offset " + String.format("%.2f", Double.valueOf((double)exactOffset / 90000.0)) + " s", true);
                        recordResult(name, result, broadcastStart);
                    }
                    else {
                        // Frame matching found nothing, so the decoded audio envelopes are
                        // compared next. Either side failing to decode leaves the result null.
                        Pair2 mainDecoded = AacAudioUtils.decodeEnvelope(broadcastA9, 25.0);
                        String decodeMsg;
                        if (mainDecoded == null) {
                            decodeMsg = "check of " + name + ": main sound not decodable";
                            Log.i("WelreMexFailover", decodeMsg);
                        }
                        else {
                            Pair2 backupDecoded = AacAudioUtils.decodeEnvelope(broadcastA8, 8.0);
                            String broadcastA10;
                            if (backupDecoded == null) {
                                broadcastA10 = "check of " + name + ": backup sound not decodable";
                                Log.i("WelreMexFailover", broadcastA10);
                            }
                            else {
                                Fingerprint mainFingerprint = AacAudioUtils.fingerprint(((Number)mainDecoded.second).longValue(), (float[])mainDecoded.first);
                                Fingerprint backupFingerprint = AacAudioUtils.fingerprint(((Number)backupDecoded.second).longValue(), (float[])backupDecoded.first);
                                // Starts at the worst error rate with 0 pairs, so it stays
                                // unchanged unless some shift has at least 128 voiced pairs.
                                BerSummary bestShift = new BerSummary(1.0, 0, 0L);
                                int[] backupPeaks = (int[])backupFingerprint.peaks;
                                int[] mainPeaks = (int[])mainFingerprint.peaks;
                                // slide the backup fingerprint over the main one; keep the lowest bit error rate
                                int shift = -(backupPeaks.length - 128);
                                // Shifts range over every alignment that can still overlap at
                                // least 128 fingerprint steps on both sides.
                                int shiftEnd = mainPeaks.length - 128;
                                for (; shift <= shiftEnd; ++shift) {
                                    int diff = 0;
                                    int differingBits = 0;
                                    int backupIdx = Math.max(0, -shift);
                                    // backupIdx runs only over the part where both arrays overlap
                                    // at this shift; mainIdx is backupIdx + shift.
                                    int shiftLimit = Math.min(backupPeaks.length, mainPeaks.length - shift);
                                    while (backupIdx < shiftLimit) {
                                        int mainIdx = backupIdx + shift;
                                        if (((boolean[])mainFingerprint.voiced)[mainIdx] && ((boolean[])backupFingerprint.voiced)[backupIdx]) {
                                            ++diff;
                                            differingBits += Integer.bitCount(mainPeaks[mainIdx] ^ backupPeaks[backupIdx]);
                                        }
                                        ++backupIdx;
                                    }
                                    if (diff >= 128) {
                                        // With 32 bits per step, 1000 voiced pairs and 8000
                                        // differing bits give 8000 / 32000 = 0.25. Only a strictly
                                        // lower rate replaces the best.
                                        double ber = (double)differingBits / ((double)diff * 32.0);
                                        // Each shift step subtracts 1440 ticks (0.016 × 90000), so
                                        // shift 10 takes 14400 ticks off the difference between
                                        // the fingerprint start times.
                                        if (ber < bestShift.ber) {
                                            // one fingerprint step is 16 ms
                                            bestShift = new BerSummary(ber, diff, backupFingerprint.start - mainFingerprint.start - (long)((double)shift * 0.016 * (double)90000));
                                        }
                                    }
                                }
                                // When no shift reached 128 voiced pairs, nothing is cached and
                                // the result stays null.
                                if (bestShift.pairs >= 128) {
                                    boolean broadcastA1 = false;
                                    // A rate of 0.32 or lower counts as the same broadcast. A
                                    // higher rate is still cached, as a rejection.
                                    if (bestShift.pairs >= 128 && bestShift.ber <= 0.32) {
                                        broadcastA1 = true;
                                    }
                                    result = new CheckResult(bestShift.deltaTicks, bestShift.toString(), broadcastA1);
                                    recordResult(name, result, broadcastStart);
                                }
                                else {
                                    broadcastA10 = "check of " + name + ": not enough sound in common (" + bestShift + ") \u2014 undecided";
                                    Log.i("WelreMexFailover", broadcastA10);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Null for every undecided, failed or stopped case.
        return result;
    }

    public static boolean isRecentlySame(String streamId) {
        // A null id or an uncached name gives false.
        CachedResult cached = streamId == null ? null : (CachedResult)resultCache.get(streamId);
        if (cached == null || !cached.same) {
            return false;
        }
        // A positive verdict counts only while it is younger than 600000 ms, that is 10 minutes of
        // elapsed realtime.
        return SystemClock.elapsedRealtime() - cached.timestamp < 600000L;
    }

    public static void recordResult(String name, CheckResult result, long broadcastStart) {
        // Overwrites any earlier verdict for the name. The timestamp is the time the verdict was
        // recorded, not the time the check started.
        resultCache.put(name, new CachedResult(SystemClock.elapsedRealtime(), result.summary, result.same, result.offset));
        String verdict = result.same ? "SAME broadcast" : "DIFFERENT content \u2014 rejected";
        // The compare time counts from the start of the audio comparison, so the download time is
        // excluded.
        long elapsed = SystemClock.elapsedRealtime() - broadcastStart;
        String checkMsg = "check of " + name + ": " + verdict + " (" + result.offset + "; compare " + elapsed + " ms)";
        Log.i("WelreMexFailover", checkMsg);
    }
}
