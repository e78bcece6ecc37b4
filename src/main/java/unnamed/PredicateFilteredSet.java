/*
 * Presents the elements of a backing set that satisfy a predicate as a live Set, without copying
 * them. Reads such as size, isEmpty, contains and iteration query the backing collection on every
 * call, so their cost grows with its size. Writes go straight to the backing collection. Additions
 * must satisfy the predicate, and removals only ever touch matching elements, leaving the
 * non-matching rest of the backing set in place.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class PredicateFilteredSet extends AbstractCollection implements Set {
   public final Collection unfiltered;
   public final ObjectPredicate predicate;

   public PredicateFilteredSet(Set unfiltered, ObjectPredicate predicate) {
      this.unfiltered = (Collection)unfiltered;
      this.predicate = predicate;
   }

   /**
    * An element the predicate refuses is rejected with IllegalArgumentException instead of being
    * stored where this view could not show it.
    */
   public boolean add(Object element) {
      if (this.predicate.apply(element)) {
         return this.unfiltered.add(element);
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Every element is checked first, so a single refused one throws before anything is added.
    */
   public boolean addAll(Collection elements) {
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         if (!this.predicate.apply(iterator.next())) {
            throw new IllegalArgumentException();
         }
      }

      return this.unfiltered.addAll(elements);
   }

   /**
    * Removes only the matching elements from the backing collection; non-matching ones remain.
    */
   public void clear() {
      Collection source = this.unfiltered;
      ObjectPredicate predicate = this.predicate;
      if (source instanceof RandomAccess && source instanceof List) {
         List list = (List)source;
         predicate.getClass();
         int kept = 0;

         // Compact the retained elements to the front, then cut off the rest.
         for(int index = 0; index < list.size(); ++index) {
            Object element = list.get(index);
            // Non-matching elements are kept, each moved down to position kept. Example: a backing
            // [a, B, c] with only B matching becomes [a, c] once the tail is cut off.
            if (!predicate.apply(element)) {
               if (index > kept) {
                  try {
                     list.set(kept, element);
                  } catch (IllegalArgumentException failure) {
                     Iterables.slowRemoveIfForRemainingElements(list, predicate, kept, index);
                     return;
                  } catch (UnsupportedOperationException failure) {
                     Iterables.slowRemoveIfForRemainingElements(list, predicate, kept, index);
                     return;
                  }
               }

               ++kept;
            }
         }

         list.subList(kept, list.size()).clear();
      } else {
         Iterator iterator = source.iterator();
         predicate.getClass();

         while(iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
               iterator.remove();
            }
         }
      }

   }

   public boolean contains(Object element) {
      boolean present = false;

      // A backing collection that cannot hold such an element, or a null, may throw, and that
      // counts as absent. The predicate is asked only about elements that are actually present.
      try {
         present = this.unfiltered.contains(element);
      } catch (ClassCastException failure) {
         present = false;
      } catch (NullPointerException failure) {
         present = false;
      }

      if (present) {
         present = this.predicate.apply(element);
      } else {
         present = false;
      }

      return present;
   }

   public boolean containsAll(Collection elements) {
      Iterator iterator = elements.iterator();

      boolean result;
      while(true) {
         // An empty argument gives true, and the scan stops at the first element missing from this
         // view.
         if (!iterator.hasNext()) {
            result = true;
            break;
         }

         if (!this.contains(iterator.next())) {
            result = false;
            break;
         }
      }

      return result;
   }

   public boolean equals(Object other) {
      return Sets.equalsImpl(this, other);
   }

   public int hashCode() {
      return Sets.hashCodeImpl(this);
   }

   public boolean isEmpty() {
      // Returns true when no backing element matches. The scan stops at the first match instead of
      // counting them all.
      Iterator iterator = this.unfiltered.iterator();
      ObjectPredicate predicate = this.predicate;
      ListFactory.checkNotNull(predicate, "predicate");
      int index = 0;

      // Index of the first matching element, or -1 when none matches.
      while(true) {
         if (iterator.hasNext()) {
            if (!predicate.apply(iterator.next())) {
               ++index;
               continue;
            }
         } else {
            index = -1;
         }

         return index == -1;
      }
   }

   public Iterator iterator() {
      return new FilteringIterator(this.unfiltered.iterator(), this.predicate);
   }

   /**
    * Checking contains first keeps non-matching backing elements from being removed through this
    * view.
    */
   public boolean remove(Object element) {
      boolean removed;
      if (this.contains(element) && this.unfiltered.remove(element)) {
         removed = true;
      } else {
         removed = false;
      }

      return removed;
   }

   public boolean removeAll(Collection elements) {
      Iterator iterator = this.unfiltered.iterator();
      boolean changed = false;

      while(iterator.hasNext()) {
         Object element = iterator.next();
         if (this.predicate.apply(element) && elements.contains(element)) {
            iterator.remove();
            changed = true;
         }
      }

      return changed;
   }

   /**
    * Only matching elements absent from the argument are removed; non-matching backing elements
    * are left alone.
    */
   public boolean retainAll(Collection elements) {
      Iterator iterator = this.unfiltered.iterator();
      boolean changed = false;

      while(iterator.hasNext()) {
         Object element = iterator.next();
         if (this.predicate.apply(element) && !elements.contains(element)) {
            iterator.remove();
            changed = true;
         }
      }

      return changed;
   }

   /**
    * Counts matches on every call; nothing is cached.
    */
   public int size() {
      Iterator iterator = this.unfiltered.iterator();
      int count = 0;

      while(iterator.hasNext()) {
         Object element = iterator.next();
         if (this.predicate.apply(element)) {
            ++count;
         }
      }

      return count;
   }

   /**
    * Copies the visible elements through the filtering iterator into a fresh list before
    * converting it.
    */
   public Object[] toArray() {
      Iterator iterator = this.iterator();
      ArrayList list = new ArrayList();

      while(true) {
         FilteringIterator filtered = (FilteringIterator)iterator;
         if (!filtered.hasNext()) {
            return list.toArray();
         }

         list.add(filtered.next());
      }
   }

   public Object[] toArray(Object[] target) {
      Iterator iterator = this.iterator();
      ArrayList list = new ArrayList();

      while(true) {
         FilteringIterator filtered = (FilteringIterator)iterator;
         if (!filtered.hasNext()) {
            return list.toArray(target);
         }

         list.add(filtered.next());
      }
   }
}
