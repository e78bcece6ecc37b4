package unnamed;

/**
 * A seek point in a media stream.
 */
public final class SeekPoint {

  /** A {@link SeekPoint} whose time and byte offset are both 0. */
  public static final SeekPoint ZERO = new SeekPoint(/* timeUs= */ 0L, /* position= */ 0L);

  /** The time of the seek point, in microseconds. */
  public final long timeUs;

  /** The byte offset of the seek point. */
  public final long position;

  /**
   * @param timeUs The time of the seek point, in microseconds.
   * @param position The byte offset of the seek point.
   */
  public SeekPoint(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Uses getClass rather than instanceof, so only exact SeekPoint instances compare equal.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    SeekPoint otherSeekPoint = (SeekPoint) other;
    return timeUs == otherSeekPoint.timeUs && position == otherSeekPoint.position;
  }

  @Override
  public final int hashCode() {
    // Only the low 32 bits of each field feed the hash. Points that differ only in the high bits
    // collide, and equals still tells them apart.
    int result = (int) timeUs;
    result = 31 * result + (int) position;
    return result;
  }

  @Override
  public final String toString() {
    return "[timeUs=" + timeUs + ", position=" + position + "]";
  }
}
