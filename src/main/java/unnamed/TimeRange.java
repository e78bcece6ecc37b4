/*
 * Mutable start and end times; the no-argument constructor sets both to the same unset marker.
 */
package unnamed;

public final class TimeRange {
  public long startTime;
  public long endTime;

  public TimeRange() {
    // both unset
    this.startTime = -9223372036854775807L;
    this.endTime = -9223372036854775807L;
  }

  public TimeRange(int ignored, long startTime, long endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
