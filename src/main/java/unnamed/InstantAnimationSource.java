/*
 * Reports itself as instant: createAnimation returns the same seek point (position, 0) as both
 * start and end, and the duration is a fixed constant.
 */
package unnamed;

public final class InstantAnimationSource implements AnimationSource {
    @Override
    public final AnimationResult createAnimation(long position) {
        SeekPoint seekPoint = new SeekPoint(position, 0L);
        return new AnimationResult(seekPoint, seekPoint);
    }

    @Override
    public final long getDuration() {
        return -9223372036854775807L;
    }

    @Override
    public final boolean isInstant() {
        return true;
    }
}
