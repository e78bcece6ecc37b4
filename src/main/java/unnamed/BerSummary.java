/*
 * Holds one bit-error-rate measurement together with its pair count and elapsed PTS tick span, and
 * formats them for logging.
 */
package unnamed;

public final class BerSummary {
    public final double ber;
    public final int pairs;
    public final long deltaTicks;

    public BerSummary(double ber, int pairs, long deltaTicks) {
        this.ber = ber;
        this.pairs = pairs;
        this.deltaTicks = deltaTicks;
    }

    /**
     * For example, ber 0.01234, pairs 50 and deltaTicks 180000 give "ber=0.012 pairs=50 delta=2.00
     * s".
     */
    @Override
    public final String toString() {
        // PTS ticks run at 90 kHz.
        return "ber=" + String.format("%.3f", ber) + " pairs=" + pairs + " delta="
                + String.format("%.2f", deltaTicks / 90000.0) + " s";
    }
}
