/*
 * Holds the offsets, sizes, timestamps and flags of one track's samples as parallel arrays checked
 * to share one length. It finds the first sample, from a time onward, whose flag bit 1 is set.
 */
package unnamed;

public final class SampleTable
{
  public final ChunkHeader header;
  public final long[] offsets;
  public final int[] sizes;
  public final int maximumSize;
  public final long[] timestampsUs;
  public final int[] flags;
  public final long durationUs;
  public final int sampleCount;

  public SampleTable(ChunkHeader header, long[] offsets, int[] sizes, int maximumSize, long[] timestampsUs, int[] flags, long durationUs)
  {
    // All four arrays must share one length, because sampleCount is taken from offsets alone.
    ErrorUtils.checkArgument(sizes.length == timestampsUs.length);
    ErrorUtils.checkArgument(offsets.length == timestampsUs.length);
    ErrorUtils.checkArgument(flags.length == timestampsUs.length);

    this.header = header;
    this.offsets = offsets;
    this.sizes = sizes;
    this.maximumSize = maximumSize;
    this.timestampsUs = timestampsUs;
    this.flags = flags;
    this.durationUs = durationUs;
    this.sampleCount = offsets.length;

    // Flag the final sample.
    if (flags.length > 0)
    {
      // Changes the caller's flags array in place, since the field holds the same reference.
      flags[flags.length - 1] |= 0x20000000;
    }
  }

  public final int findSyncSample(long timeUs)
  {
    long[] timestampsUs = this.timestampsUs;
    // Scans forward from the binarySearchCeil result and returns the first index with bit 1 set,
    // or -1 if no such sample follows.
    for (int index = ArrayUtils.binarySearchCeil(timestampsUs, timeUs, true); index < timestampsUs.length; index++)
    {
      if ((flags[index] & 1) != 0)
      {
        return index;
      }
    }
    return -1;
  }
}
