package unnamed;

public final class ExpiryWindowSupplier implements qG {
  public final Zn0 source;
  public final float scale;
  public final State state;
  public ExpiryWindowSupplier(Zn0 source, float scale, MutableState state) {
    this.source = source;
    this.scale = scale;
        this.state = state;
  }

  @Override
    public final Object a() {
    long empty = ((GuideTimeRange)this.state.getValue()).start;
    // Offset from the range start, rounded down to a whole 30-minute slot.
    return (long) ((this.source.f() + 2) / scale / 30) * 30 * 60000L + empty;
  }
}
