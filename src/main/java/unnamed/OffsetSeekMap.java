/*
 * Lookups subtract offsetUs before asking source, and r adds it back. With an offset of 5000, a
 * source time of 1000 comes out as 6000. After s clears source, any further call needs a new
 * source.
 */
package unnamed;

import java.util.List;

/**
 * Wraps another {@link Sy0} whose times are shifted by {@link #offsetUs}.
 */
public abstract class OffsetSeekMap extends ks implements Sy0 {

  public Sy0 source;
  public long offsetUs;

  @Override
  public final int d(long timeUs) {
    return source.d(timeUs - offsetUs);
  }

  @Override
  public final List m(long timeUs) {
    return source.m(timeUs - offsetUs);
  }

  @Override
  public final long r(int index) {
    return source.r(index) + offsetUs;
  }

  @Override
  public final void s() {
    super.s();
    source = null;
  }

  @Override
  public final int t() {
    return source.t();
  }
}
