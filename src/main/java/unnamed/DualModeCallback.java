/*
 * One-argument callback that changes a PairingSettings, with the branch chosen by mode. Mode 0
 * takes an OffsetUtils and applies its value as an offset. Any other mode takes a Candidate,
 * computes a delta from it, applies the delta and then consumes the candidate. Both branches
 * return EG0.a.
 */
package unnamed;

public final class DualModeCallback extends Lambda2 implements rG {

    public final int mode;
    public final PairingSettings settings;

    public DualModeCallback(PairingSettings settings, int mode) {
        super(1);
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public final Object c(Object obj) {
        PairingSettings pairingSettings = this.settings;
        switch (this.mode) {
            case 0:
                pairingSettings.applyOffset(((OffsetUtils) obj).value);
                return EG0.a;
            // Every mode other than 0, not just 1, lands here and casts its argument to Candidate.
            default:
                Candidate candidate = (Candidate) obj;
                long delta = ComposeErrors.computeDelta(candidate, false);
                pairingSettings.applyDelta(delta);
                // The delta was read from the candidate before consume() is called.
                candidate.consume();
                return EG0.a;
        }
    }
}
