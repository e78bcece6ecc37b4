/*
 * Collection view over an EY map. Mode 0 presents the map's entries and any other mode presents
 * its keys. Lookups and removals go through to the backing map, and both add methods always throw
 * UnsupportedOperationException. The bulk removals call backing.d() and then use o0's own
 * element-by-element versions, which end up in this class's remove. Both modes report backing.A
 * from b.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends o0 {
    public final int mode;
    public final EY backing;

    @Override
    public final int b() {
        switch (this.mode) {
            case 0:
                // Both modes return the same field, because the entry and key views have the same
                // number of elements as the map.
                return this.backing.A;
            default:
                return this.backing.A;
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.backing.clear();
                return;
            default:
                this.backing.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.mode) {
            case 0: {
                boolean found;
                // A non-entry element cannot match in the entry view, so false is returned without
                // touching the map.
                if (!(element instanceof Map.Entry)) {
                    found = false;
                } else {
                    Map.Entry entry = (Map.Entry) element;
                    jP.p(entry, "element");
                    found = this.backing.h(entry);
                }

                return found;
            }

            default:
                // The key view answers membership straight from the map's key lookup.
                return this.backing.containsKey(element);
        }
    }

    @Override
    public boolean containsAll(Collection elements) {
        switch (this.mode) {
            case 0:
                jP.p(elements, "elements");
                return this.backing.g(elements);
            default:
                // The key view has no map-level bulk check, so it uses the inherited one.
                return super.containsAll(elements);
        }
    }

    public MapCollectionView(EY backing, int mode) {
        super();
        this.mode = mode;
        // Both branches store the backing map the same way; the mode only matters in the other
        // methods.
        switch (mode) {
            case 1:
                jP.p(backing, "backing");
                this.backing = backing;
                break;
            default:
                jP.p(backing, "backing");
                this.backing = backing;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.backing.isEmpty();
            default:
                return this.backing.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0: {
                EY map = this.backing;
                map.getClass();
                // The second CY argument follows the mode: 0 for entries, 1 for keys.
                return new CY(map, 0);
            }

            default:
                EY map = this.backing;
                map.getClass();
                return new CY(map, 1);
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.mode) {
            case 0: {
                // In the entry view, a non-entry argument fails the cast with ClassCastException
                // before the UnsupportedOperationException is reached.
                Map.Entry entry = (Map.Entry) element;
                jP.p(entry, "element");
                throw new UnsupportedOperationException();
            }

            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (this.mode) {
            case 0:
                jP.p(elements, "elements");
                throw new UnsupportedOperationException();
            default:
                jP.p(elements, "elements");
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.mode) {
            case 0: {
                boolean removed = false;

                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    jP.p(entry, "element");
                    EY map = this.backing;
                    map.getClass();
                    map.d();
                    // A negative index means the key is absent, so nothing is removed.
                    int index = map.j(entry.getKey());

                    if (index >= 0) {
                        Object[] values = (Object[]) map.t;
                        jP.m(values);

                        // The slot is removed only when jP.h accepts the value stored at that
                        // index against the entry's value, so a key paired with a different value
                        // stays in the map.
                        if (jP.h(values[index], entry.getValue())) {
                            map.n(index);
                            removed = true;
                        }
                    }
                }

                return removed;
            }

            default: {
                this.backing.d();
                // The key view removes by key alone, whatever value is stored.
                int index = this.backing.j(element);
                boolean removed;
                if (index < 0) {
                    removed = false;
                } else {
                    this.backing.n(index);
                    removed = true;
                }

                return removed;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (this.mode) {
            case 0:
                jP.p(elements, "elements");
                this.backing.d();
                // Same steps in both modes: backing.d() runs first, then the inherited loop
                // removes each match through remove.
                return super.removeAll(elements);
            default:
                jP.p(elements, "elements");
                this.backing.d();
                return super.removeAll(elements);
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (this.mode) {
            case 0:
                jP.p(elements, "elements");
                this.backing.d();
                return super.retainAll(elements);
            default:
                jP.p(elements, "elements");
                this.backing.d();
                return super.retainAll(elements);
        }
    }
}
