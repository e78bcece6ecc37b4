/*
 * Filters a buffer of 188-byte MPEG transport stream packets in place, moving accepted packets
 * toward the start offset and returning the new end. In keyframe-only mode, PES packets are
 * dropped until their PTS passes the start time or their PID's last PTS. While no video start has
 * been found, a video PES after a start time or a large PTS jump also needs a random-access flag
 * or a key NAL unit. Once both video and audio have started, the mode switches off. The first
 * accepted audio PID with a PTS is tracked, and its payload goes to the sink with a timestamp
 * index.
 */
package unnamed;

import android.os.SystemClock;

public final class TsPacketFilter {

    /**
     * Indexed by the 13-bit PID, so each array has 8192 entries; -1 means no PTS has been recorded
     * yet.
     */
    public final long[] lastPts;
    public final byte[] streamTypes;
    /**
     * Per PID, true while that PID's current PES was dropped, so its continuation packets are
     * dropped too in keyframe-only mode.
     */
    public final boolean[] skippingPid;
    /**
     * Volatile, so writes made here are visible to other threads; -1 until an audio PID is chosen.
     */
    public volatile int pcrPid;
    public final ByteRingBuffer sink;
    public volatile long pcrTimestamp;
    public boolean keyframeOnly;
    public boolean foundVideoStart;
    public boolean foundAudioStart;
    /**
     * -1 means no start time; when it is set, keyframe-only mode drops PES packets whose PTS is
     * not after it.
     */
    public long startTime;
    public int droppedPackets;

    public TsPacketFilter(ByteRingBuffer sink) {
        this.sink = sink;
        this.streamTypes = new byte[8192];
        this.lastPts = new long[8192];
        for (int i = 0; i < 8192; i++) {
            this.lastPts[i] = -1;
        }
        this.skippingPid = new boolean[8192];
        this.pcrTimestamp = -1;
        this.pcrPid = -1;
        this.startTime = -1;
    }

    public final int filterTsPackets(byte[] dataBuffer, int targetOffset, int startPosition) {
        Intrinsics.checkNotNullParameter(dataBuffer, "buf");
        int copyPosition = targetOffset;
        // Only whole packets before startPosition are examined; a trailing partial packet is
        // neither checked nor copied, and copyPosition never passes i.
        for (int i = targetOffset; i + 188 <= startPosition; i = i + 188) {
            boolean accept = true;
            // A packet without the 0x47 sync byte keeps accept true and passes through unchanged.
            if (dataBuffer[i] == (byte) 71) {
                boolean startsPes = (dataBuffer[1 + i] & 64) != 0;
                // For example, header bytes 0x41 0x00 give PID 0x100 with the payload-unit-start
                // bit set.
                int pid = (dataBuffer[i + 2] & 255) | ((dataBuffer[1 + i] & 31) << 8);
                boolean containsRandomAccessInfo = false;
                // Values 1 and 3 carry a payload; 0 and 2 fall to the skip-state rule at the end.
                int adaptationFieldControl = (dataBuffer[i + 3] >> 4) & 3;
                if (adaptationFieldControl != 0 && adaptationFieldControl != 2) {
                    int payloadStart = i + 4;
                    if (adaptationFieldControl == 3) {
                        int adaptationFieldLength = dataBuffer[payloadStart] & 255;
                        // A non-empty adaptation field whose flags byte has bit 0x40 set marks a
                        // random-access point.
                        if (adaptationFieldLength > 0 && (dataBuffer[i + 5] & 64) != 0) {
                            containsRandomAccessInfo = true;
                        }
                        payloadStart += adaptationFieldLength + 1;
                    }
                    // An adaptation field that fills the whole packet leaves no payload, so the
                    // packet is kept.
                    if (payloadStart >= i + 188) {
                        accept = true;
                    } else if (!startsPes) {
                        accept = !this.keyframeOnly || !this.skippingPid[pid];
                    } else if (payloadStart + 14 > i + 188 || dataBuffer[payloadStart] != (byte) 0 || dataBuffer[payloadStart + 1] != (byte) 0 || dataBuffer[payloadStart + 2] != (byte) 1) {
                        accept = true;
                    } else {
                        int streamId = dataBuffer[payloadStart + 3] & 255;
                        // Stream ids 0xE0 to 0xEF count as video (1), and 0xC0 to 0xDF and 0xBD as
                        // audio (2); any other id passes untouched.
                        int streamType = (224 <= streamId && streamId < 240) ? 1 : ((192 <= streamId && streamId < 224) || streamId == 189) ? 2 : 0;
                        if (streamType == 0) {
                            accept = true;
                        } else {
                            streamTypes[pid] = (byte) streamType;
                            // The PTS-present flag is in PES byte 7, and the timestamp itself is
                            // read from PES byte 9.
                            boolean includesPts = (dataBuffer[payloadStart + 7] & 128) != 0;
                            if (includesPts) {
                                long pts = TimestampUtil.readSynchSafeLong(payloadStart + 9, dataBuffer);
                                if (this.keyframeOnly) {
                                    long lastPtsValue = lastPts[pid];
                                    // A PTS not after startTime, or, with no start time, not after
                                    // this PID's last PTS, is dropped; a PID's first PES always
                                    // passes when no start time is set.
                                    if (this.startTime >= 0L ? TimestampUtil.timestampDiff(pts, this.startTime) <= 0L : lastPtsValue >= 0L && TimestampUtil.timestampDiff(pts, lastPtsValue) <= 0L) {
                                        accept = false;
                                    } else {
                                        accept = true;
                                    }
                                    // Before video has started, a video PES after a start time or
                                    // more than 90000 ticks past its last PTS also needs a
                                    // random-access flag or a key NAL unit in this packet.
                                    if (accept && streamType == 1 && !this.foundVideoStart && (this.startTime >= 0L || lastPtsValue >= 0L && TimestampUtil.timestampDiff(pts, lastPtsValue) > 90000L)) {
                                        if (containsRandomAccessInfo) {
                                            accept = true;
                                        } else {
                                            // Look for an H.264 IDR/SPS or H.265 IRAP/VPS NAL unit in the payload.
                                            accept = false;
                                            // The scan starts right after a 14-byte PES header and
                                            // stays within this one packet.
                                            for (int k = payloadStart + 14; k + 3 < (i + 188); k++) {
                                                if (dataBuffer[k] == (byte) 0 && dataBuffer[k + 1] == (byte) 0 && dataBuffer[k + 2] == (byte) 1) {
                                                    int avcNal = dataBuffer[k + 3] & 255;
                                                    if ((avcNal & 31) == 5 || (avcNal & 31) == 7) {
                                                        accept = true;
                                                        break;
                                                    } else {
                                                        int hevcNal = 0x3f & (avcNal >> 1);
                                                        if ((16 <= hevcNal && hevcNal < 24) || hevcNal == 32) {
                                                            accept = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Stored so that the rest of this PES gets the same decision.
                                    this.skippingPid[pid] = !accept;
                                    if (accept) {
                                        lastPts[pid] = pts;
                                        if (streamType == 1) {
                                            foundVideoStart = true;
                                        } else {
                                            foundAudioStart = true;
                                            // The first accepted audio PID with a PTS becomes the
                                            // tracked PID, and only its PTS updates pcrTimestamp.
                                            if (pcrPid < 0) {
                                                pcrPid = pid;
                                            }
                                            if (pid == pcrPid) {
                                                    pcrTimestamp = pts;
                                                    SystemClock.elapsedRealtime();
                                            }
                                        }
                                        // With both streams started, the filter passes everything
                                        // through from now on and forgets the start time.
                                        if (foundVideoStart && foundAudioStart) {
                                            keyframeOnly = false;
                                            startTime = -1L;
                                        }
                                    }
                                } else {
                                    // Outside keyframe-only mode every PES with a PTS is kept and
                                    // its PTS recorded.
                                    lastPts[pid] = pts;
                                    if (streamType == 2) {
                                        if (pcrPid < 0) {
                                            pcrPid = pid;
                                        }
                                        if (pid == pcrPid) {
                                            pcrTimestamp = pts;
                                            SystemClock.elapsedRealtime();
                                        }
                                    }
                                    accept = true;
                                }
                            } else {
                                accept = !this.keyframeOnly || !this.skippingPid[pid];
                            }
                        }
                    }
                } else {
                    accept = !this.keyframeOnly || !this.skippingPid[pid];
                }
            }
            // Forward the payload of the tracked audio stream to the sink.
            if (accept && sink != null) {
                int pid = (dataBuffer[i + 2] & 255) | ((dataBuffer[1 + i] & 31) << 8);
                if (pid == pcrPid && pcrPid >= 0) {
                    int adaptationFieldControl = (dataBuffer[i + 3] >> 4) & 3;
                    if (adaptationFieldControl != 0 && adaptationFieldControl != 2) {
                        int payloadStart = i + 4;
                        if (adaptationFieldControl == 3) {
                            payloadStart += (dataBuffer[payloadStart] & 255) + 1;
                        }
                        if (payloadStart < i + 188) {
                            boolean payloadStartFlag = (dataBuffer[i + 1] & 64) != 0;
                            if (payloadStartFlag) {
                                int ptsOffset = payloadStart + 9;
                                // Payload is forwarded only for a PES start that is long enough
                                // and has a PTS; other starting packets write nothing.
                                if (ptsOffset + 5 <= i + 188 && dataBuffer[payloadStart] == (byte) 0 && dataBuffer[payloadStart + 1] == (byte) 0 && dataBuffer[payloadStart + 2] == (byte) 1
                                        && (dataBuffer[payloadStart + 7] & 128) != 0) {
                                    ByteRingBuffer tmp = this.sink;
                                    Intrinsics.checkNotNull(tmp);
                                    long pts = TimestampUtil.readSynchSafeLong(ptsOffset, dataBuffer);
                                    // One index entry per PES, written under the sink's lock: the
                                    // PTS, the sink's endPosition before this payload is written,
                                    // and elapsedRealtime; the slot wraps as firstPosition modulo
                                    // capacity.
                                    synchronized (tmp.lock) {
                                        int slot = (int) (tmp.firstPosition % tmp.capacity);
                                        tmp.ids[slot] = pts;
                                        tmp.positions[slot] = tmp.endPosition;
                                        tmp.times[slot] = SystemClock.elapsedRealtime();
                                        tmp.firstPosition += 1L;
                                    }
                                    // Skips the 9 fixed header bytes plus the header-data length
                                    // in byte 8; with a length of 5 the payload starts 14 bytes
                                    // in.
                                    payloadStart += (dataBuffer[payloadStart + 8] & 255) + 9;
                                    if (payloadStart < i + 188) {
                                        ByteRingBuffer output = this.sink;
                                        Intrinsics.checkNotNull(output);
                                        output.write(dataBuffer, payloadStart, i + 188 - payloadStart);
                                    }
                                }
                            } else {
                                // Continuation packets forward their whole payload.
                                ByteRingBuffer output = this.sink;
                                Intrinsics.checkNotNull(output);
                                output.write(dataBuffer, payloadStart, i + 188 - payloadStart);
                            }
                        }
                    }
                }
            }
            if (accept) {
                // copyPosition is never past i, and System.arraycopy handles the overlapping move;
                // with three packets from 0 and the middle one dropped, the third moves to 188 and
                // 376 is returned.
                if (copyPosition != i) {
                    System.arraycopy(dataBuffer, i, dataBuffer, copyPosition, 188);
                }
                copyPosition += 188;
            } else {
                // Counts dropped packets across all calls.
                droppedPackets++;
            }
        }
        return copyPosition;
    }
}
