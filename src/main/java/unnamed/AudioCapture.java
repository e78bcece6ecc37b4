package unnamed;

import java.util.List;

/**
 * The recent audio bytes read out of a ByteRingBuffer: rootDir holds the contiguous bytes, delegate
 * the list of (offset, PTS) pairs marking where each PES payload starts in them. The build had
 * folded this class into ServiceCache, whose field names it keeps.
 */
public final class AudioCapture {
    public final Object rootDir;
    public final Object delegate;

    public AudioCapture(byte[] bytes, List records) {
        this.rootDir = bytes;
        this.delegate = records;
    }
}
