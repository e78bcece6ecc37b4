/*
 * Iterable view of one group in a SlotTable, pinned to the table version captured at creation.
 * iterator fails if the table changed since, refuses to run while the table is being written if it
 * has anchors, and otherwise walks the group's children through SlotGroupIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

public final class SlotTableGroup implements Iterable<Object>, SlotGroupMarker {

  public final SlotTable slotTable;
  public final int index;
  public final int version;

  public SlotTableGroup(SlotTable slotTable, int index, int version) {
    this.slotTable = slotTable;
    this.index = index;
    this.version = version;
  }

  @Override
  public Iterator iterator() {
    SlotTable table = this.slotTable;
    int ver = this.version;
    // Any change to the table since this view was made may shift the index, so iteration is
    // refused with ConcurrentModificationException.
    if(table.version != ver) {
      throw (new ConcurrentModificationException());
    } else {
      HashMap anchorMap = table.anchorMap;
      Anchor anchor = null;
      int index = this.index;
      if(anchorMap != null) {
        if(!!table.writing) {
          ComparatorFactory.fail("use active SlotWriter to crate an anchor for location instead");
          throw null;
        }

        if(index >= 0) {
          int groupCount = table.groupCount;
          if(index < groupCount) {
            ArrayList anchors = table.anchors;
            // Anchors are looked up only for 0..groupCount-1; a negative position means no anchor
            // sits at this index.
            int position = CommonUtils.binarySearchIndex(anchors, index, groupCount);
            if(position >= 0) {
              anchor = (Anchor) anchors.get(position);
            }
          }
        }

        if(anchor != null) {
          PredicateNode groupInfo = (PredicateNode) anchorMap.get(anchor);
        }
      }

      // Children start just after the group and end at index plus the value getNodeAux reads, e.g.
      // index 4 with 3 gives start 5 and end 7.
      return (Iterator) (new SlotGroupIterator(table, index + 1, CommonUtils.getNodeAux(table.groups, index) + index));
    }
  }

}
