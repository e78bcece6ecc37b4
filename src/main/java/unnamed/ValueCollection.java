/*
 * A values view of a `MapStore`: `size` and `contains` are delegated to the map. Each `iterator`
 * call builds a `ValueIterator` over the map's table, giving it eight new `BucketImpl(2)` buckets.
 */
package unnamed;

import java.util.Iterator;

public final class ValueCollection extends BaseCollection {
   public final MapStore map;

   public ValueCollection(MapStore map) {
      this.map = map;
   }

   @Override
   public final int size() {
      return this.map.size;
   }

   @Override
   public final boolean contains(Object v) {
      return this.map.containsValue(v);
   }

   @Override
   public final Iterator iterator() {
      Table table = this.map.table;
      Bucket[] buckets = new Bucket[8];

      for (int i = 0; i < 8; i++) {
         buckets[i] = new BucketImpl(2);
      }

      return new ValueIterator(table, buckets);
   }
}
