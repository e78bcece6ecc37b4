/*
 * Sink that keeps no data: each write passes byteCount to source.t, flush and close do nothing,
 * and d returns the shared PD0.d.
 */
package unnamed;

public final class NullSink implements gu0 {
    @Override
    public final void z(Oe source, long byteCount) {
        jP.p(source, "source");
        source.t(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final PD0 d() {
        return PD0.d;
    }

    @Override
    public final void close() {
    }
}
