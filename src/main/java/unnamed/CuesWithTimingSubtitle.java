/*
 * Turns a collection of timed cue groups into an ascending array of event times, each paired with
 * the cue list shown from that time on. The constructor builds both arrays once. The Subtitle
 * methods then binary-search cueTimesUs and use the found position as the index into cues. A group
 * with a duration adds a second event that shows an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CuesWithTimingSubtitle implements Subtitle {
   public static final ChainedComparator ORDER;
   public final ResourceResolver cues;
   /**
    * Event times in microseconds, where index i pairs with cues entry i. With several groups the
    * array has two slots per group, and unused slots stay at Long.MAX_VALUE, so only the first
    * cues.size() entries are events.
    */
   public final long[] cueTimesUs;

   static {
      ComparatorHolder natural = ComparatorHolder.INSTANCE;
      ComparatorFactory startTime = new ComparatorFactory(13);
      ORDER = new ChainedComparator(startTime, natural);
   }

   public CuesWithTimingSubtitle(ResolvedLocation cueGroups) {
      // A single group needs no sorting. A start equal to the sentinel -9223372036854775807
      // becomes 0, and the same sentinel as duration means there is no end event.
      if (cueGroups.size() == 1) {
         TimedCueGroup group = (TimedCueGroup)Iterables.getOnlyElement(cueGroups);
         long start = group.startTimeUs;
         if (start == -9223372036854775807L) {
            start = 0L;
         }

         ResourceResolver groupCues = group.cues;
         long duration = group.durationUs;
         if (duration == -9223372036854775807L) {
            this.cues = ResourceResolver.of(groupCues);
            this.cueTimesUs = new long[]{start};
         } else {
            this.cues = ResourceResolver.of(groupCues, ResourceResolver.empty());
            this.cueTimesUs = new long[]{start, duration + start};
         }

         return;
      }

      this.cueTimesUs = new long[cueGroups.size() * 2];
      // The Long.MAX_VALUE padding keeps the whole array sorted for the binary searches.
      Arrays.fill(this.cueTimesUs, Long.MAX_VALUE);
      ArrayList cueList = new ArrayList();
      ResolvedLocation sorted = ResourceResolver.sorted(ORDER, cueGroups);
      int count = 0;

      for (int index = 0; index < sorted.size(); index++) {
         TimedCueGroup group = (TimedCueGroup)sorted.get(index);
         long start = group.startTimeUs;
         if (start == -9223372036854775807L) {
            start = 0L;
         }

         long duration = group.durationUs;
         long end = start + duration;
         ResourceResolver groupCues = group.cues;
         // An overlapping group replaces the cues of the previous event.
         placed: {
            if (count != 0) {
               int previous = count - 1;
               long previousTime = this.cueTimesUs[previous];
               // Example: [0,1000] then [1000,2000] replaces the empty end event at 1000 with the
               // second group's cues. [0,1500] then [1000,2000] instead moves that end event from
               // 1500 back to 1000, giving times 0, 1000 and 2000.
               if (previousTime >= start) {
                  if (previousTime == start && ((ResourceResolver)cueList.get(previous)).isEmpty()) {
                     cueList.set(previous, groupCues);
                     break placed;
                  }

                  aZ.b0("CuesWithTimingSubtitle", "Truncating unsupported overlapping cues.");
                  this.cueTimesUs[previous] = start;
                  cueList.set(previous, groupCues);
                  break placed;
               }
            }

            this.cueTimesUs[count] = start;
            cueList.add(groupCues);
            count++;
         }

         if (duration != -9223372036854775807L) {
            this.cueTimesUs[count] = end;
            cueList.add(ResourceResolver.empty());
            count++;
         }
      }

      this.cues = ResourceResolver.copyOf(cueList);
   }

   @Override
   public int getNextEventTimeIndex(long timeUs) {
      int index = ArraySearch.ceilingIndex(this.cueTimesUs, timeUs, false);
      // An index that lands in the padding or past the end means there is no later event.
      if (index >= this.cues.size()) {
         return -1;
      }

      return index;
   }

   @Override
   public List getCues(long timeUs) {
      int index = ArraySearch.floorIndex(this.cueTimesUs, timeUs, false);
      List result;
      // Before the first event, an empty list is returned.
      if (index == -1) {
         result = ResourceResolver.empty();
      } else {
         result = (ResourceResolver)this.cues.get(index);
      }

      return result;
   }

   @Override
   public long getEventTime(int index) {
      boolean valid;
      if (index < this.cues.size()) {
         valid = true;
      } else {
         valid = false;
      }

      ErrorUtils.checkArgument(valid);
      return this.cueTimesUs[index];
   }

   @Override
   public int getEventTimeCount() {
      return this.cues.size();
   }
}
