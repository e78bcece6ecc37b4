package unnamed;

/**
 * One ADTS frame found in captured audio: its PTS (90 kHz ticks), a copy of its 7-byte fixed
 * header, and where its payload lies in the captured bytes.
 */
public final class AdtsFrame {
    public final long pts;
    public final byte[] header;
    public final int offset;
    public final int length;

    public AdtsFrame(long pts, byte[] header, int offset, int length) {
        this.pts = pts;
        this.header = header;
        this.offset = offset;
        this.length = length;
    }
}
