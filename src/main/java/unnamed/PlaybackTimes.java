/*
 * Holds three playback time values that are set once at construction. UNSET fills all three with
 * the library's unset-time constant.
 */
package unnamed;

import androidx.media3.common.C;

public final class PlaybackTimes {

    public static final PlaybackTimes UNSET;
    public final long positionUs;
    public final long bufferedPositionUs;
    public final long durationUs;
    public final SlotBuffer buffer;

    static {
        UNSET = new PlaybackTimes(C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET);
    }

    public PlaybackTimes(long positionUs, long bufferedPositionUs, long durationUs) {
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
        this.durationUs = durationUs;
        // Every instance, UNSET included, builds its own SlotBuffer.
        buffer = new SlotBuffer(5, (byte)0);
    }
}
