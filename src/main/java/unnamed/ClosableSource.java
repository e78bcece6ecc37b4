/*
 * Source that reads through its superclass until that call returns -1. From then on it remembers
 * exhaustion, calls closeState once, and keeps returning -1 without reading again.
 */
package unnamed;

public final class ClosableSource extends FL {
    public boolean exhausted;

    @Override
    public final long G(final Oe sink, final long byteCount) {
        Preconditions.checkNotNullParameter(sink, "sink");
        if (byteCount < 0L) {
            final String concat = EpisodeFormatter.concat("byteCount < 0: ", byteCount);
            throw new IllegalArgumentException(concat.toString());
        }
        // Once close() has set t, reading fails with IllegalStateException, even if the stream was
        // already exhausted, because this check comes before the exhausted check.
        if (!(!this.t)) {
            throw new IllegalStateException("closed".toString());
        }
        if (this.exhausted) {
            return -1L;
        }
        final long read = super.G(sink, byteCount);
        if (read == -1L) {
            this.exhausted = true;
            this.closeState();
            return -1L;
        }
        return read;
    }

    @Override
    public final void close() {
        if (super.t) {
            return;
        }
        // closeState already ran when the end of stream was reached, so it is skipped here. A
        // second close returns early.
        if (!this.exhausted) {
            this.closeState();
        }
        super.t = true;
    }

    public ClosableSource(final StreamCodec codec) {
        super(codec);
    }
}
