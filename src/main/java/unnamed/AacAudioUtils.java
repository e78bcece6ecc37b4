/*
 * Turns captured AAC audio into a fingerprint in three stages. parseAdtsFrames scans the captured
 * bytes for ADTS headers and gives each frame a 90 kHz timestamp counted from its segment's start
 * PTS. decodeEnvelope sends the frames of a recent time window through a platform AAC decoder and
 * averages the mono output into 8 kHz bins. fingerprint slides a Hann-windowed 512-point FFT over
 * those bins in hops of 128 and packs band-energy changes into one 32-bit word per hop. The
 * capture object supplies the byte array (rootDir) and a list of (byte offset, start PTS) pairs,
 * one per segment (delegate).
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

public abstract class AacAudioUtils {

    /** ADTS frame parsing over the captured segment bytes (CRC ignored). */
    public static ArrayList<AdtsFrame> parseAdtsFrames(AudioCapture cache) {
        ArrayList<AdtsFrame> frames = new ArrayList<AdtsFrame>();
        byte[] data = (byte[]) cache.rootDir;
        // Each entry pairs the byte offset where a segment begins (first) with its start PTS
        // (second); segIdx only moves forward, so the offsets must ascend.
        List segments = (List) cache.delegate;
        int pos = 0;
        int segIdx = 0;
        int lastSeg = -1;
        // Samples counted since the current segment's start; reset to 0 whenever the frame falls
        // in a new segment.
        int filePts = 0;
        // A complete ADTS header is 7 bytes, so a shorter tail is never examined.
        while (pos + 7 <= data.length) {
            // Sync test: byte 0 all ones, byte 1 high nibble all ones and layer bits zero; the
            // 0xF6 mask leaves the MPEG-version bit and the CRC-absent bit out of the test.
            if ((data[pos] & 0xFF) == 0xFF && (data[pos + 1] & 0xF6) == 0xF0) {
                // The 13-bit frame length, header included, spans bytes 3 to 5. Example: bytes
                // 0x01, 0x40, 0x20 give 2048 + 512 + 1 = 2561.
                int frameLen = ((data[pos + 3] & 0x03) << 11)
                        | ((data[pos + 4] & 0xFF) << 3)
                        | ((data[pos + 5] & 0xFF) >> 5);
                // A length smaller than a header or running past the data ends the whole scan, so
                // a truncated last frame is dropped rather than skipped.
                if (frameLen < 7 || pos + frameLen > data.length) break;
                // With the CRC-absent bit clear, a 2-byte CRC follows the header and the payload
                // starts 9 bytes in; otherwise 7.
                int hdr = (data[pos + 1] & 0x01) == 0 ? 9 : 7;
                // Moves to the last segment whose start offset is at or before this frame.
                while (segIdx + 1 < segments.size()
                        && ((Number) ((Pair2) segments.get(segIdx + 1)).first).intValue() <= pos) segIdx++;
                long segStart = ((Number) ((Pair2) segments.get(segIdx)).second).longValue();
                // Frequency index is bits 5 to 2 of byte 2; reserved indexes 13 to 15 read 0 from
                // the table and fall back to 48000.
                int rate = SAMPLE_RATES[(data[pos + 2] >> 2) & 0xF];
                if (rate <= 0) rate = 48000;
                if (segIdx != lastSeg) { lastSeg = segIdx; filePts = 0; }
                // Each AAC frame carries 1024 samples, so at 48000 Hz the third frame of a segment
                // (filePts 2048) is stamped 2048 * 90000 / 48000 = 3840 ticks after the segment
                // start.
                long pts = segStart + (filePts * 90000L) / rate;
                filePts += 1024;
                // Only the 7-byte fixed header is copied; the payload is kept as an offset and
                // length into the capture's array.
                frames.add(new AdtsFrame(pts, java.util.Arrays.copyOfRange(data, pos, pos + 7),
                        pos + hdr, frameLen - hdr));
                pos += frameLen;
            } else {
                // No sync word here, so step one byte and try again.
                pos++;
            }
        }
        // Returns null, not an empty list, when no frame was found.
        return frames.isEmpty() ? null : frames;
    }

    /** FNV-1a hash over the frame payload, mixed with the payload length. */
    public static long frameHash(byte[] file, AdtsFrame f) {
        // 64-bit FNV-1a offset basis and prime; masking with 0xFF hashes each byte as unsigned.
        long h = 0xCBF29CE484222325L;
        int end = f.offset + f.length;
        for (int i = f.offset; i < end; i++) {
            h = (h ^ (file[i] & 0xFF)) * 0x100000001B3L;
        }
        return h ^ f.length;
    }

    /**
     * Indexed by the 4-bit ADTS sampling-frequency index; the trailing zeros mark reserved
     * indexes.
     */
    public static final int[] SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000,
            24000, 22050, 16000, 12000, 11025, 8000, 7350, 0, 0, 0 };

    /**
     * Decodes the last {@code window} seconds of the captured AAC frames and
     * averages the mono samples into 8 kHz bins.
     *
     * @return the binned samples and the PTS of the first decoded frame, or
     *         null when there is too little data or decoding fails.
     */
    public static Pair2 decodeEnvelope(AudioCapture cache, double window) {
        ArrayList<AdtsFrame> frames = parseAdtsFrames(cache);
        if (frames == null) return null;
        if (frames.isEmpty()) return null;
        // The window is counted back from the last frame's PTS in 90 kHz ticks: a window of 2.5 s
        // reaches back 225000 ticks.
        long wStart = frames.get(frames.size() - 1).pts - (long)(window * 90000);
        ArrayList<AdtsFrame> f = new ArrayList<>();
        for (AdtsFrame fr : frames) if (fr.pts >= wStart) f.add(fr);
        // Fewer than 10 frames, about 10240 samples, counts as too little data.
        if (f.size() < 10) return null;
        long file0Pts = f.get(0).pts;
        byte[] file = (byte[]) cache.rootDir;

        byte[] d0 = f.get(0).header;
        // Decoder setup reads only the first windowed frame's header; reserved frequency indexes
        // make the method return null.
        int rateInit = SAMPLE_RATES[(d0[2] >> 2) & 0xF];
        if (rateInit <= 0) return null;
        // Channel configuration is 3 bits, the low bit of byte 2 then the two high bits of byte 3;
        // 0 is raised to 1.
        int chansInit = (((d0[2] & 0x1) << 2) | ((d0[3] >> 6) & 0x3));
        if (chansInit < 1) chansInit = 1;
        int profile = (d0[2] >> 6) & 0x3;
        int freqIdx = (d0[2] >> 2) & 0xF;
        // The AudioSpecificConfig object type is the ADTS profile plus 1; with profile 1,
        // frequency index 3 and 2 channels the two bytes are 0x11 and 0x90.
        int chanCfg = chansInit;
        // AudioSpecificConfig built from the first ADTS header
        byte[] asc = new byte[] {
                (byte) ((profile + 1) << 3 | (freqIdx >> 1)),
                (byte) (((freqIdx & 1) << 7) | (chanCfg << 3)) };

        long spanPts = f.get(f.size() - 1).pts - file0Pts;
        // Bins cover the span plus 0.2 s of slack at 8000 per second, plus one: a 3 s span gives
        // 3.2 * 8000 + 1 = 25601 bins.
        int totalFrames = (int)((spanPts / 90000.0 + 0.2) * 8000.0) + 1;
        float[] env = new float[totalFrames];
        short[] counts = new short[totalFrames];

        MediaCodec decoder;
        try {
            // Any failure to create a decoder returns null before any state is built.
            decoder = MediaCodec.createDecoderByType("audio/mp4a-latm");
        } catch (Throwable t) {
            return null;
        }
        try {
            MediaFormat mf = MediaFormat.createAudioFormat("audio/mp4a-latm", rateInit,
                    chansInit < 1 ? 1 : chansInit);
            mf.setByteBuffer("csd-0", ByteBuffer.wrap(asc));
            decoder.configure(mf, null, null, 0);
            decoder.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int inIndex = 0;
            boolean inputDone = false;
            int chans = chansInit < 1 ? 1 : chansInit;
            int rate = rateInit;
            // The decode loop is bounded by 5 s of wall time; when time runs out the loop exits
            // and whatever has been binned is still averaged and returned.
            long deadline = SystemClock.elapsedRealtime() + 5000;
            while (true) {
                if (SystemClock.elapsedRealtime() >= deadline) break;

                if (!inputDone) {
                    // The 2 ms waits on input and output let one loop alternate feeding and
                    // draining without blocking on either side.
                    int ib = decoder.dequeueInputBuffer(2000);
                    if (ib >= 0) {
                        if (inIndex >= f.size()) {
                            // Once every frame is queued, an empty buffer flagged end-of-stream
                            // lets the decoder flush its last output.
                            decoder.queueInputBuffer(ib, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            AdtsFrame frame = f.get(inIndex);
                            ByteBuffer buf = decoder.getInputBuffer(ib);
                            Checks.checkNotNull(buf);
                            buf.clear();
                            // Only the raw payload after the ADTS header is queued, matching the
                            // csd-0 config instead of ADTS framing.
                            buf.put(file, frame.offset, frame.length);
                            decoder.queueInputBuffer(ib, 0, frame.length,
                                    (frame.pts - file0Pts) * 100 / 9, 0);
                            inIndex++;
                        }
                    }
                }

                int ob = decoder.dequeueOutputBuffer(info, 2000);
                if (ob == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat of = decoder.getOutputFormat();
                    // The decoder may report a rate or channel count that differs from the header;
                    // the sample math below uses these values.
                    rate = of.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    chans = of.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                } else if (ob >= 0) {
                    ByteBuffer out = decoder.getOutputBuffer(ob);
                    Checks.checkNotNull(out);
                    // PCM is 16-bit in native order; setting position and limit bounds the
                    // ShortBuffer view to this buffer's valid bytes.
                    out.order(ByteOrder.nativeOrder());
                    out.position(info.offset);
                    out.limit(info.offset + info.size);
                    // Interleaved frames: bytes halved into shorts, then divided by the channel
                    // count.
                    int nSamples = info.size / 2 / chans;
                    double win0 = info.presentationTimeUs / 1e6;
                    ShortBuffer sb = out.asShortBuffer();
                    for (int i = 0; i < nSamples; i++) {
                        float sum = 0f;
                        for (int c = 0; c < chans; c++) sum += sb.get(i * chans + c);
                        double t = win0 + i / (double) rate;
                        // Sample time in seconds picks an 8 kHz bin: at 44100 Hz, sample 441 of a
                        // buffer stamped 0 us has t = 0.01 s and lands in bin 80; several samples
                        // may share a bin, so they are summed and counted.
                        int bin = (int)(t * 8000);
                        // Samples before the first frame or past the slack are dropped.
                        if (bin < 0 || bin >= totalFrames) continue;
                        env[bin] += sum / chans;
                        // The count is capped so the short cannot overflow on very dense bins.
                        if (counts[bin] < Short.MAX_VALUE) counts[bin]++;
                    }
                    decoder.releaseOutputBuffer(ob, false);
                    // Decoding ends when the decoder passes the end-of-stream flag back on an
                    // output buffer.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
                }
            }
        } catch (Exception ex) {
            Log.i("WelreMexFailover", "audio decode failed: " + ex.getClass().getSimpleName());
            // A decode exception returns null, discarding any bins already filled.
            return null;
        } finally {
            // Stop and release run on every path, each guarded on its own so release still runs
            // when stop throws.
            try { decoder.stop(); } catch (Throwable ignored) {}
            try { decoder.release(); } catch (Throwable ignored) {}
        }
        for (int i = 0; i < totalFrames; i++) {
            // Sums become averages; bins that no sample reached stay 0.
            if (counts[i] > 0) env[i] /= counts[i];
        }
        return new Pair2(env, file0Pts);
    }

    /**
     * Symmetric 512-point Hann window (denominator 511), so both end points are 0; its length
     * matches the FFT frame in fingerprint.
     */
    public static final double[] HANN_WINDOW;

    static {
        double[] hann = new double[512];
        for (int i = 0; i < 512; i++) {
            hann[i] = 0.5 - 0.5 * Math.cos(2 * Math.PI * i / 511);
        }
        HANN_WINDOW = hann;
    }

    /**
     * Per 128-sample hop: 32 bits of band-energy differences against the previous
     * hop (512-point FFT, 33 log-spaced bands from 300 Hz), plus a loudness flag.
     */
    public static Fingerprint fingerprint(long base, float[] samples256K) {
        // Frames start every 128 samples: 1024 samples give (1024 - 512) / 128 = 4 frames,
        // starting at 0, 128, 256 and 384; input under 512 samples gives none.
        int dataLength = (samples256K.length - 512) / 128;
        if (dataLength < 0) dataLength = 0;
        int[] starts = new int[dataLength];
        boolean[] endAtFrame = new boolean[dataLength];
        double[] re2 = new double[512];
        double[] im = new double[512];
        double[] energy = new double[33];
        double[] prevEnergy = new double[33];
        int[] bankEdge = new int[34];
        // 34 log-spaced edges cover one decade, 300 Hz to 3000 Hz, as FFT bins of 8000 / 512 =
        // 15.625 Hz: edge 0 is bin 19 (19.2 truncated) and edge 33 is bin 192.
        for (int b = 0; b <= 33; b++) {
            double hz = 300.0 * Math.pow(10.0, b / 33.0);
            bankEdge[b] = (int)(hz / 8000 * 512);
        }
        for (int f = 0; f < dataLength; f++) {
            int fstart = f * 128;
            for (int i = 0; i < 512; i++) {
                re2[i] = samples256K[fstart + i] * HANN_WINDOW[i];
                im[i] = 0.0;
            }
            // Bit-reversal permutation for the in-place radix-2 FFT: j is i with its bits
            // reversed, advanced by adding one from the top bit down, and i < j swaps each pair
            // once.
            int j = 0;
            for (int i = 1; i < 512; i++) {
                int bit = 512 >> 1;
                while ((j & bit) != 0) {
                    j ^= bit;
                    bit >>= 1;
                }
                j ^= bit;
                if (i < j) {
                    double t = re2[i];
                    re2[i] = re2[j];
                    re2[j] = t;
                    t = im[i];
                    im[i] = im[j];
                    im[j] = t;
                }
            }
            // Butterfly stages of size 2 to 512; the twiddle factor is rotated by the angle -2 pi
            // / len at each step within a block.
            for (int len = 2; len <= 512; len <<= 1) {
                double ang = -2 * Math.PI / len;
                double wlenRe = Math.cos(ang);
                double wlenIm = Math.sin(ang);
                for (int k = 0; k < 512; k += len) {
                    double tRe = 1.0;
                    double tIm = 0.0;
                    int half = len / 2;
                    for (int k2 = 0; k2 < half; k2++) {
                        int p = k + k2;
                        int q = p + half;
                        double qRe = re2[q] * tRe - im[q] * tIm;
                        double qIm = re2[q] * tIm + im[q] * tRe;
                        re2[q] = re2[p] - qRe;
                        im[q] = im[p] - qIm;
                        re2[p] = re2[p] + qRe;
                        im[p] = im[p] + qIm;
                        double newRe = tRe * wlenRe - tIm * wlenIm;
                        tIm = tRe * wlenIm + tIm * wlenRe;
                        tRe = newRe;
                    }
                }
            }
            double total = 0.0;
            for (int band = 0; band < 33; band++) {
                int from = bankEdge[band];
                int to = bankEdge[band + 1];
                // Low bands where truncation makes both edges equal still get one bin.
                if (to <= from) to = from + 1;
                double s = 0.0;
                for (int i = from; i < to; i++) {
                    s += re2[i] * re2[i] + im[i] * im[i];
                }
                energy[band] = s;
                total += s;
            }
            int h = 0;
            // Bit b is set when the energy difference between bands b and b+1 grew since the
            // previous hop; 33 bands yield exactly 32 bits, and the first frame has no predecessor
            // so its word is 0.
            if (f > 0) {
                for (int band = 0; band < 32; band++) {
                    double diff = (energy[band] - energy[band + 1])
                            - (prevEnergy[band] - prevEnergy[band + 1]);
                    if (diff > 0) h |= 1 << band;
                }
            }
            starts[f] = h;
            // Loudness flag: summed band power above 1e9.
            endAtFrame[f] = total > 1e9;
            // Saved for the next hop's comparison.
            System.arraycopy(energy, 0, prevEnergy, 0, energy.length);
        }
        return new Fingerprint(starts, endAtFrame, base);
    }

}
