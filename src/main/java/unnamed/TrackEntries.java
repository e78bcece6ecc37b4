/*
 * Holds an array of track entries as a track set, storing the reference as given.
 */
package unnamed;

public final class TrackEntries
  implements TrackSet
{
  public final TrackEntry[] tracks;

  public TrackEntries(TrackEntry[] tracks) { this.tracks = tracks; }
}
