package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The live stream's TS path: packets pass TsPacketFilter, the audio of the first audio PID lands in
 * the failover sample store (ByteRingBuffer), and AacAudioUtils finds its ADTS frames there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TsPacketFilterTest {

    private static int filter(TsPacketFilter filter, byte[] ts) {
        return filter.filterTsPackets(ts, 0, ts.length);
    }

    @Test
    public void audioOfTheStreamReachesTheSampleStoreAsTimedAdtsFrames() {
        ByteRingBuffer store = new ByteRingBuffer(8192, 16);
        TsPacketFilter filter = new TsPacketFilter(store);
        byte[] ts = new TsTestStreams()
                .pes(TsTestStreams.VIDEO_PID, 90000, true, TsTestStreams.nal(5))
                .pes(TsTestStreams.AUDIO_PID, 90000, false, TsTestStreams.adts(2, 1))
                .pes(TsTestStreams.AUDIO_PID, 93840, false, TsTestStreams.adts(2, 2))
                .pes(TsTestStreams.VIDEO_PID, 93003, false, TsTestStreams.nal(1))
                .pes(TsTestStreams.AUDIO_PID, 97680, false, TsTestStreams.adts(1, 3))
                .bytes();

        // Without a reconnect every packet is kept in place.
        assertEquals(ts.length, filter(filter, ts));
        assertEquals(TsTestStreams.AUDIO_PID, filter.pcrPid);
        assertEquals(97680L, filter.pcrTimestamp);

        AudioCapture capture = store.readRecent(100000);
        assertNotNull(capture);
        List<AdtsFrame> frames = AacAudioUtils.parseAdtsFrames(capture);
        assertNotNull(frames);
        long[] pts = new long[frames.size()];
        for (int i = 0; i < pts.length; i++) {
            pts[i] = frames.get(i).pts;
        }
        // 1024 samples at 48 kHz are 1920 ticks; each PES restarts at its own PTS.
        assertArrayEquals(new long[] {90000, 91920, 93840, 95760, 97680}, pts);
        assertEquals(20, frames.get(0).length);

        // The same frame payload hashes the same wherever it lies; different payloads differ.
        ByteRingBuffer other = new ByteRingBuffer(8192, 16);
        TsPacketFilter otherFilter = new TsPacketFilter(other);
        filter(otherFilter, new TsTestStreams()
                .pes(TsTestStreams.AUDIO_PID, 500, false, TsTestStreams.adts(1, 9))
                .pes(TsTestStreams.AUDIO_PID, 2420, false, TsTestStreams.adts(2, 2))
                .bytes());
        AudioCapture otherCapture = other.readRecent(100000);
        List<AdtsFrame> otherFrames = AacAudioUtils.parseAdtsFrames(otherCapture);
        byte[] a = (byte[]) capture.rootDir;
        byte[] b = (byte[]) otherCapture.rootDir;
        assertEquals(AacAudioUtils.frameHash(a, frames.get(2)), AacAudioUtils.frameHash(b, otherFrames.get(1)));
        assertTrue(AacAudioUtils.frameHash(a, frames.get(0)) != AacAudioUtils.frameHash(b, otherFrames.get(0)));
    }

    @Test
    public void anAudioPesStartWithNoRoomLeftForItsPtsIsKeptButNotTimed() {
        ByteRingBuffer store = new ByteRingBuffer(8192, 16);
        TsPacketFilter filter = new TsPacketFilter(store);
        byte[] audio = new TsTestStreams().pes(TsTestStreams.AUDIO_PID, 90000, false, TsTestStreams.adts(1, 1)).bytes();
        // The last packet's PES header starts behind a 171-byte adaptation field, so its PTS
        // would run past the packet's end.
        int i = audio.length;
        byte[] ts = Arrays.copyOf(audio, i + 188);
        ts[i] = 0x47;
        ts[i + 1] = (byte) (0x40 | TsTestStreams.AUDIO_PID >> 8);
        ts[i + 2] = (byte) TsTestStreams.AUDIO_PID;
        ts[i + 3] = 0x31;
        ts[i + 4] = (byte) 171;
        Arrays.fill(ts, i + 6, i + 176, (byte) 0xFF);
        ts[i + 178] = 1;
        ts[i + 179] = (byte) 0xC0;
        ts[i + 182] = (byte) 0x80;
        ts[i + 183] = (byte) 0x80;
        ts[i + 184] = 5;

        assertEquals(ts.length, filter(filter, ts));
        assertEquals(90000L, filter.pcrTimestamp);
    }

    @Test
    public void afterAReconnectRepeatedPacketsAreDroppedAndTheRestCompacted() {
        TsPacketFilter filter = new TsPacketFilter(null);
        filter(filter, new TsTestStreams()
                .pes(TsTestStreams.VIDEO_PID, 90000, true, TsTestStreams.nal(5))
                .pes(TsTestStreams.AUDIO_PID, 90000, false, TsTestStreams.adts(1, 1))
                .packet(TsTestStreams.AUDIO_PID, false, false, TsTestStreams.adts(1, 2))
                .bytes());

        // The reset a reconnect makes (LiveStreamDataSource.reconnect).
        filter.keyframeOnly = true;
        filter.foundVideoStart = false;
        filter.foundAudioStart = false;
        filter.droppedPackets = 0;
        Arrays.fill(filter.skippingPid, false);

        byte[] ts = new TsTestStreams()
                // The server repeats what was already played: dropped, with its continuation.
                .pes(TsTestStreams.AUDIO_PID, 90000, false, TsTestStreams.adts(1, 1))
                .packet(TsTestStreams.AUDIO_PID, false, false, TsTestStreams.adts(1, 2))
                .pes(TsTestStreams.VIDEO_PID, 90000, true, TsTestStreams.nal(5))
                // New data: kept.
                .pes(TsTestStreams.AUDIO_PID, 91920, false, TsTestStreams.adts(1, 3))
                .pes(TsTestStreams.VIDEO_PID, 93003, false, TsTestStreams.nal(1))
                .packet(TsTestStreams.VIDEO_PID, false, false, TsTestStreams.nal(1))
                .bytes();
        int end = filter(filter, ts);

        assertEquals(3 * 188, end);
        assertEquals(3, filter.droppedPackets);
        // The kept packets moved down in order.
        assertArrayEquals(Arrays.copyOfRange(ts, 3 * 188, 6 * 188), Arrays.copyOfRange(ts, 0, end));
        // Both starts found: filtering has ended.
        assertFalse(filter.keyframeOnly);
    }

    @Test
    public void afterAJumpVideoWaitsForAKeyframe() {
        TsPacketFilter filter = new TsPacketFilter(null);
        filter(filter, new TsTestStreams()
                .pes(TsTestStreams.VIDEO_PID, 90000, true, TsTestStreams.nal(5))
                .pes(TsTestStreams.AUDIO_PID, 90000, false, TsTestStreams.adts(1, 1))
                .bytes());
        filter.keyframeOnly = true;
        filter.foundVideoStart = false;
        filter.foundAudioStart = false;

        // Five seconds later: a non-key picture and its continuation are dropped, an IDR is kept.
        long later = 90000 + 5 * 90000;
        TsTestStreams ts = new TsTestStreams()
                .pes(TsTestStreams.VIDEO_PID, later, false, TsTestStreams.nal(1))
                .packet(TsTestStreams.VIDEO_PID, false, false, TsTestStreams.nal(1))
                .pes(TsTestStreams.VIDEO_PID, later + 3003, false, TsTestStreams.nal(5));
        assertEquals(188, filter(filter, ts.bytes()));
        assertEquals(2, filter.droppedPackets);
        assertTrue(filter.foundVideoStart);

        // A start point with the random access flag needs no NAL search.
        TsPacketFilter flagged = new TsPacketFilter(null);
        flagged.startTime = 1000;
        flagged.keyframeOnly = true;
        byte[] start = new TsTestStreams()
                .pes(TsTestStreams.VIDEO_PID, 900, true, new byte[8])
                .pes(TsTestStreams.VIDEO_PID, 2000, true, new byte[8])
                .bytes();
        assertEquals(188, filter(flagged, start));
        assertEquals(2000L, flagged.lastPts[TsTestStreams.VIDEO_PID]);
        assertNull(new ByteRingBuffer(1024, 4).readRecent(1000));
    }
}
