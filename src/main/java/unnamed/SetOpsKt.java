/*
 * Set operations that return new sets instead of changing the receiver; most build
 * insertion-ordered LinkedHashSets presized through MapUtils.mapCapacity.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOpsKt extends VotePageKt {
    public static final LinkedHashSet minusElement(Set set, Object obj) {
        Preconditions.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(set.size()));
        boolean z = false;
        for (Object obj2 : set) {
            boolean z2 = true;
            // The flag makes only the first element equal to obj drop out; all the rest are copied
            // in order.
            if (!z && Preconditions.areEqual(obj2, obj)) {
                z = true;
                z2 = false;
            }
            if (z2) {
                linkedHashSet.add(obj2);
            }
        }
        return linkedHashSet;
    }
    public static final Set minusAll(Set set, Iterable iterable) {
        Preconditions.checkNotNullParameter(set, "<this>");
        Preconditions.checkNotNullParameter(iterable, "elements");
        Collection list = Collections2.toList(iterable);
        // With nothing to remove, the receiver is just converted with toSet.
        if (list.isEmpty()) {
            return CollectionUtils.toSet((Iterable) set);
        }
        // A Set argument gets a contains filter over the receiver; any other collection is handled
        // by copying the receiver and calling removeAll.
        if (list instanceof Set) {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object next : (Iterable) set) {
                if (!list.contains(next)) {
                    linkedHashSet.add(next);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet((Collection) set);
        linkedHashSet2.removeAll(list);
        return linkedHashSet2;
    }
    public static final LinkedHashSet plusAll(Set set, Iterable iterable) {
        Preconditions.checkNotNullParameter(set, "<this>");
        Preconditions.checkNotNullParameter(iterable, "elements");
        Integer valueOf = iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
        // Non-collection elements have unknown size, so capacity is guessed at twice the receiver;
        // a 3-element set plus a 4-element list asks for a capacity of 7.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(valueOf != null ? valueOf.intValue() + set.size() : set.size() * 2));
        linkedHashSet.addAll(set);
        Collections2.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }
    public static final LinkedHashSet plusElement(Set set, Object obj) {
        Preconditions.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // Adding an element already present leaves the size and its original position unchanged.
        linkedHashSet.add(obj);
        return linkedHashSet;
    }
    public static final Set setOf(Object... objArr) {
        if (objArr.length <= 0) {
            return EmptySets.EMPTY;
        }
        if (objArr.length != 1) {
            // Duplicates collapse to their first position: setOf(a, b, a) yields [a, b]; a single
            // argument instead gives the immutable Collections.singleton.
            LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(objArr.length));
            for (int i = 0; i < objArr.length; i++) {
                linkedHashSet.add(objArr[i]);
            }
            return linkedHashSet;
        }
        Set singleton = Collections.singleton(objArr[0]);
        Preconditions.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }
}
