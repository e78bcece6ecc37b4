/*
 * Presents a delegate map as if it had no null-key entry for containsKey, get, size and isEmpty.
 * The entry and key sets are built by si0.d with ViewMapper 0 and 1. put, putAll, remove, clear,
 * values and toString go straight to the delegate, so values() can include the null key's value.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Map view that hides the entry stored under the null key
public final class NullKeyMapView implements Map {
    public final Map delegate;

    public NullKeyMapView(Map map) {
        this.delegate = map;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A null key reports absent even when the delegate stores one.
        return key != null && this.delegate.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return containsValueInternal(value);
    }

    public final boolean containsValueInternal(Object value) {
        // Values are scanned through this view's entrySet(), not delegate.values(), so they follow
        // the same view as the entry set. A null value is matched by identity, any other by
        // equals.
        ElementIterator it = new ValueIterator(entrySet().iterator());
        boolean z = true;
        if (value == null) {
            while (it.hasNext()) {
                if (it.next() == null) {
                    return z;
                }
            }
            return false;
        }
        while (it.hasNext()) {
            if (value.equals(it.next())) {
                return z;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return si0.d(this.delegate.entrySet(), new ViewMapper(0));
    }

    @Override
    public final boolean equals(Object other) {
        // null is never equal; any other object is compared through ListFactory.C with this view.
        return other != null && ListFactory.C(other, this);
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            return null;
        }
        // The value is cast to List, so a delegate value of another type throws
        // ClassCastException.
        return (List) this.delegate.get(key);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the viewed entry set, the same set that equality and containsValue
        // work on.
        return si0.j(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        Map map = this.delegate;
        // Example: a delegate holding only null mapped to x is empty here, and size() gives 0.
        return map.isEmpty() || (map.size() == 1 && map.containsKey(null));
    }

    @Override
    public final Set keySet() {
        return si0.d(this.delegate.keySet(), new ViewMapper(1));
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // Writes are not filtered: a put with a null key is stored, but this view then hides it.
        return this.delegate.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        return this.delegate.remove(key);
    }

    @Override
    public final int size() {
        Map map = this.delegate;
        // Example: a delegate {null→a, k→b} has size 1 here.
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }
}
