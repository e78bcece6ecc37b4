/*
 * Immutable map that keeps keys and values interleaved in one array and finds keys through an
 * open-addressing hash table of key indexes. The table's element type can be byte, short or int,
 * with all bits set marking an empty slot, and lookups probe linearly from the smeared hash. The
 * entry, key and value views are created on first use and cached in transient fields. Every
 * mutating method throws UnsupportedOperationException, and copyOf fills a builder from any map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class ImmutableMapImpl implements Map, Serializable {
    public static final ImmutableMapImpl EMPTY;
    /**
     * The cached views are created lazily and are not serialized.
     */
    public transient ImmutableEntrySet cachedEntrySet;
    public transient ImmutableKeySet cachedKeySet;
    public transient ArrayRegionList cachedValues;
    /**
     * Each slot holds an even index into keysAndValues; get skips the table when there is one
     * entry or when the table is null.
     */
    public final transient Object hashTable;
    /**
     * Entry k keeps its key at index 2k and its value at 2k + 1.
     */
    public final transient Object[] keysAndValues;
    public final transient int entryCount;

    static {
        Object[] objArr = new Object[0];
        EMPTY = new ImmutableMapImpl(0, null, objArr);
    }

    public ImmutableMapImpl(int i, Object obj, Object[] objArr) {
        this.hashTable = obj;
        this.keysAndValues = objArr;
        this.entryCount = i;
    }

    public static ImmutableMapImpl copyOf(Map map) {
        // A map that is already this type, and not sorted, is returned as it is, with no copy.
        if (map instanceof ImmutableMapImpl && !(map instanceof SortedMap)) {
            ImmutableMapImpl immutableMap = (ImmutableMapImpl) map;
            immutableMap.getClass();
            return immutableMap;
        }
        Set<Map.Entry> setEntrySet = map.entrySet();
        boolean z = setEntrySet instanceof Collection;
        PsshData psshData = new PsshData(z ? ((Collection) setEntrySet).size() : 4);
        if (z) {
            int size = ((Collection) setEntrySet).size();
            Object[] objArr = (Object[]) psshData.keysAndValues;
            // Two array slots are needed per entry; for 5 entries, an array shorter than 10 is
            // grown first.
            if (size * 2 > objArr.length) {
                psshData.keysAndValues = Arrays.copyOf(objArr, CapacityMath.expandedCapacity(objArr.length, size * 2));
            }
        }
        for (Map.Entry entry : setEntrySet) {
            psshData.put(entry.getKey(), entry.getValue());
        }
        return psshData.build();
    }

    @Override
    public final ImmutableSetBase entrySet() {
        ImmutableEntrySet immutableEntrySet = this.cachedEntrySet;
        if (immutableEntrySet != null) {
            return immutableEntrySet;
        }
        ImmutableEntrySet immutableEntrySet2 = new ImmutableEntrySet(this, this.keysAndValues, this.entryCount);
        this.cachedEntrySet = immutableEntrySet2;
        return immutableEntrySet2;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Correct because get returns null only for a missing or null key.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(Object obj) {
        ArrayRegionList listL = this.cachedValues;
        if (listL != null) {
            return listL.contains(obj);
        }
        // The values view starts at offset 1, the first value slot.
        ArrayRegionList listL2 = new ArrayRegionList(this.keysAndValues, 1, this.entryCount);
        this.cachedValues = listL2;
        return listL2.contains(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return ListFactory.mapEquals(obj, this);
    }

    @Override
    public final Object get(Object obj) {
        Object[] objArr = this.keysAndValues;
        Object obj2 = null;
        // A null key returns null instead of throwing.
        if (obj == null) {
            return null;
        }
        int i = this.entryCount;
        // With one entry the key is compared directly, with no hashing.
        if (i == 1) {
            Object obj3 = objArr[0];
            Objects.requireNonNull(obj3);
            if (obj3.equals(obj)) {
                obj2 = objArr[1];
                Objects.requireNonNull(obj2);
            }
        } else {
            Object obj4 = this.hashTable;
            if (obj4 != null) {
                if (obj4 instanceof byte[]) {
                    byte[] bArr = (byte[]) obj4;
                    int length = bArr.length - 1;
                    int hash = Checks.smear(obj.hashCode());
                    while (true) {
                        // Masking with length - 1 needs a power-of-two table length; the mask also
                        // wraps probing back to slot 0.
                        int i2 = hash & length;
                        // The & 255 reads the byte as unsigned, so a stored -1 becomes 255, the
                        // empty marker; a stored 10 points at the key at index 10.
                        int i3 = bArr[i2] & 255;
                        if (i3 == 255) {
                            break;
                        }
                        if (obj.equals(objArr[i3])) {
                            // XOR with 1 moves from a key's even index to its value: index 6 gives
                            // 7.
                            obj2 = objArr[i3 ^ 1];
                            break;
                        }
                        // Linear probing: on a mismatch, the search moves to the next slot.
                        hash = i2 + 1;
                    }
                } else if (obj4 instanceof short[]) {
                    short[] sArr = (short[]) obj4;
                    int length2 = sArr.length - 1;
                    int hash2 = Checks.smear(obj.hashCode());
                    while (true) {
                        int i4 = hash2 & length2;
                        // Same probe, using 16-bit indexes with 65535 as the empty marker.
                        int i5 = sArr[i4] & 65535;
                        if (i5 == 65535) {
                            break;
                        }
                        if (obj.equals(objArr[i5])) {
                            obj2 = objArr[i5 ^ 1];
                            break;
                        }
                        hash2 = i4 + 1;
                    }
                } else {
                    int[] iArr = (int[]) obj4;
                    int length3 = iArr.length - 1;
                    int hash3 = Checks.smear(obj.hashCode());
                    while (true) {
                        int i6 = hash3 & length3;
                        int i7 = iArr[i6];
                        // In the int table, -1 marks an empty slot directly.
                        if (i7 == -1) {
                            break;
                        }
                        if (obj.equals(objArr[i7])) {
                            obj2 = objArr[i7 ^ 1];
                            break;
                        }
                        hash3 = i6 + 1;
                    }
                }
            }
        }
        if (obj2 == null) {
            return null;
        }
        return obj2;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        return obj3 != null ? obj3 : obj2;
    }

    @Override
    public final int hashCode() {
        return CollectionHashing.hashCodeOf(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        ImmutableKeySet immutableKeySet = this.cachedKeySet;
        if (immutableKeySet != null) {
            return immutableKeySet;
        }
        ImmutableKeySet immutableKeySet2 = new ImmutableKeySet(this, new ArrayRegionList(this.keysAndValues, 0, this.entryCount));
        this.cachedKeySet = immutableKeySet2;
        return immutableKeySet2;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final String toString() {
        int i = this.entryCount;
        ArgChecks.checkNonnegative(i, "size");
        // Starts with about 8 characters per entry, computed in long math and capped at 2^30 so it
        // cannot overflow; 3 entries give 24.
        StringBuilder sb = new StringBuilder((int) Math.min(i * 8L, 1073741824L));
        sb.append('{');
        boolean z = true;
        Iterator iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // The separator goes before every entry but the first, giving text like {a=1, b=2}.
            if (!z) {
                sb.append(", ");
            }
            z = false;
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final Collection values() {
        ArrayRegionList listL = this.cachedValues;
        if (listL != null) {
            return listL;
        }
        // The values view is cached after its first creation, so later calls return the same
        // object.
        ArrayRegionList listL2 = new ArrayRegionList(this.keysAndValues, 1, this.entryCount);
        this.cachedValues = listL2;
        return listL2;
    }
}
