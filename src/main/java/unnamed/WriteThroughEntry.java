/*
 * Map entry copied from the owner's current entry at construction; setValue writes through to the
 * owner's backing map after checking that the map was not changed elsewhere.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class WriteThroughEntry implements Map.Entry, MutableEntryMarker {
  public final WriteThroughMap owner;
  public final Object key;
  public Object value;

  public WriteThroughEntry(WriteThroughMap owner) {
    this.owner = owner;
    // The owner must have a current entry; key and value are both read from it here and never
    // refreshed later.
    Map.Entry checkNotNull = owner.currentEntry;
    Preconditions.checkNotNull(checkNotNull);
    this.key = checkNotNull.getKey();
    Map.Entry checkNotNull2 = owner.currentEntry;
    Preconditions.checkNotNull(checkNotNull2);
    this.value = checkNotNull2.getValue();
  }

  @Override
  public Object getKey() {
    return this.key;
  }

  @Override
  public Object getValue() {
    return this.value;
  }

  @Override
  public Object setValue(Object newValue) {
    WriteThroughMap owner = this.owner;
    // A backing mod count differing from the owner's expected count means the map changed
    // elsewhere, so the write is refused.
    if(owner.backing.currentRecord().modCount != owner.expectedModCount) {
      throw (new ConcurrentModificationException());
    } else {
      Object oldValue = this.value;
      // The backing map is written before the local copy, so a failing put leaves this entry's
      // value unchanged.
      owner.backing.put(this.key, newValue);
      this.value = newValue;
      return oldValue;
    }
  }
}
