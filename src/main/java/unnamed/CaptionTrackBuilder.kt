/*
 * One class plays three roles, and the constructor decides which by what it stores in target: a
 * one-shot builder of a KeySet from SparseBooleanArray entries, a rewriter that turns supported
 * media formats into cue formats, and a scroll connection that passes flings and offsets through a
 * ScrollDriver. Each method casts target to the type its role needs, so it must be called only on
 * an instance built for that role. active means "already built" in the builder role and "enabled"
 * in the others.
 */
package unnamed

import android.util.SparseBooleanArray

class CaptionTrackBuilder : ScrollConnection, OutputFormatFactory {
  @JvmField var active: Boolean = false
  @JvmField var target: Any? = null

  constructor()

  constructor(
    format: String,
    transform: Boolean,
  ) {
    active = transform
    target = format
  }

  constructor(format: Int) {
    // A format of 1 gives the key-set builder; any other value gives a CueParserFactory.
    if (format != 1) {
      target = CueParserFactory(25)
      return
    }
    target = SparseBooleanArray()
  }

  fun addEntry(format: Int) {
    // Entries are rejected once buildResult has set active, so the array handed to the KeySet is
    // not appended to through this builder.
    ErrorUtils.checkState(!active)
    (target as SparseBooleanArray).append(format, true)
  }

  fun buildResult(): KeySet {
    ErrorUtils.checkState(!active)
    active = true
    return KeySet(target as SparseBooleanArray)
  }

  /**
   * The format comes back unchanged when inactive or unsupported; otherwise a copy gets the cue
   * MIME type, and its label joins name and language, so "English" with "en" becomes "English en",
   * and a null language leaves just "English".
   */
  fun withCueFormat(format: MediaFormat2): MediaFormat2 =
    if (!active || !(target as CueSupport).supportsFormat(format)) {
      format
    } else
      format.toBuilder().apply {
        sampleMimeType = MimeTypeUtils.lookup("application/x-media3-cues")
        cueFormat = (this@CaptionTrackBuilder.target as CueSupport).cueOptions(format)
        label = "${format.name}${format.language?.let { " $it" } ?: ""}"
        maxDurationUs = Long.MAX_VALUE
      }.build()

  override suspend fun flingOffset(
    totalOffset: Long,
    speed: Long,
  ): PackedVelocity =
    PackedVelocity(
      if (!active) 0L else PackedVelocity.subtract(speed, (target as ScrollDriver).fling(speed).packed)
    )

  override fun mapOffsetReverse(axis: Long, direction: Int): Long = 0L

  override suspend fun startDelay(speed: Long): PackedVelocity = PackedVelocity(0L)

  /**
   * applyDirection runs both before and after consumeDelta, and an empty scrollLogic yields 0
   * without touching the driver.
   */
  override fun mapOffset(i: Int, offset: Long, alignment: Long): Long =
    if (!active || (target as ScrollDriver).scrollLogic.isEmpty()) 0L
    else
      (target as ScrollDriver).toOffset(
        (target as ScrollDriver).applyDirection(
          (target as ScrollDriver).scrollLogic
            .consumeDelta(
              (target as ScrollDriver)
                .applyDirection((target as ScrollDriver).mainAxisOf(alignment))
            )
        )
      )

  companion object {
    @JvmField
    val allowedTypes: IntArray =
      intArrayOf(
        8,
        13,
        11,
        2,
        0,
        1,
        7,
      )

    @JvmStatic
    fun addIfAllowed(
      type: Int,
      selectedTypes: ArrayList<Int>,
    ) {
      // The range 0 to 7 spans all seven allowed types. For example, 13 is added once and then
      // ignored, and 3 is never added.
      if (IntArrays.indexOfInRange(allowedTypes, type, 0, 7) == -1 || selectedTypes.contains(type))
        return
      selectedTypes.add(type)
    }
  }
}
