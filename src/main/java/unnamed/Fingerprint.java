package unnamed;

/**
 * Audio fingerprint of AacAudioUtils.fingerprint: one 32-bit band-energy pattern and one loudness
 * flag per 16 ms step, and the PTS (90 kHz ticks) of its first sample.
 */
public final class Fingerprint {
    public final int[] peaks;
    public final boolean[] voiced;
    public final long start;

    public Fingerprint(int[] peaks, boolean[] voiced, long start) {
        this.peaks = peaks;
        this.voiced = voiced;
        this.start = start;
    }
}
