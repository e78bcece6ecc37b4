/*
 * Plain mutable holder for one animation run: its spec, timings in nanoseconds, completion flag,
 * current float value, and start and velocity vectors. All fields are public and nothing here
 * keeps them consistent.
 */
package unnamed;

public final class AnimationState {
    public AnimationSpec animationSpec;
    public long animationSpecDuration;
    public long durationNanos;
    public boolean isComplete;
    public long progressNanos;
    public final AnimationVector start = new AnimationVector(0.0f);
    /**
     * Null until some caller assigns it.
     */
    public AnimationVector initialVelocity;
    public float value;

    public final String toString() {
        return "progress nanos: " + this.progressNanos + ", animationSpec: " + this.animationSpec + ", isComplete: " + this.isComplete + ", value: " + this.value + ", start: " + this.start + ", initialVelocity: " + this.initialVelocity + ", durationNanos: " + this.durationNanos + ", animationSpecDuration: " + this.animationSpecDuration;
    }
}
