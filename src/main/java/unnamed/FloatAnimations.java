package unnamed;

/** animateFloatAsState under the holder name the code calls (see d8). */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static State animateFloatAsState(float target, Object spec, String label, Composer composer, int changed) {
        return d8.b(target, spec, label, composer, changed);
    }
}
