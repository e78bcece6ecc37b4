/*
 * Decorates another source factory so that every flow it creates is wrapped in a DelayedFlow
 * carrying a fixed delay in milliseconds. Two instances are equal when their delays match and
 * their inner sources are equal, and hashCode uses the same two fields.
 */
package unnamed;

public final class DelayedSourceFactory implements SourceFactory {
    public final long delayMillis;
    public final SourceFactory source;

    public DelayedSourceFactory(BaseSourceFactory baseSourceFactory, long delayMillis) {
        this.source = baseSourceFactory;
        this.delayMillis = delayMillis;
    }

    @Override
    public final SourceInstance createDelayedFlow(CollectorJVM collectorJVM) {
        return new DelayedFlow(this.source.createDelayedFlow(collectorJVM), this.delayMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedSourceFactory)) {
            return false;
        }
        DelayedSourceFactory delayedSourceFactory = (DelayedSourceFactory) obj;
        return delayedSourceFactory.delayMillis == this.delayMillis && Intrinsics.areEqual(delayedSourceFactory.source, this.source);
    }

    @Override
    public final int hashCode() {
        // The hash is the source hash times 31, plus the long delay folded to an int by XOR of its
        // two halves. Source hash 7 and delay 500 give 217 + 500 = 717.
        int hashCode = this.source.hashCode() * 31;
        long delay = this.delayMillis;
        return ((int) (delay ^ (delay >>> 32))) + hashCode;
    }
}
