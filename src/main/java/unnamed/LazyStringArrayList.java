/*
 * Presents a list of strings whose backing ArrayList can hold String, ByteString or byte[]
 * elements. get decodes byte elements with Encoding.charset and writes the String back only when
 * the bytes pass UTF-8 validation, so later reads skip decoding. Each mutating method calls
 * ensureIsMutable before touching the list, and add, clear, addItem, remove and addAll raise
 * modCount. copy and mutableCopyWithCapacity produce a read-only view or a fresh mutable list over
 * the same elements.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements ObservableItemList, RandomAccess {
    /**
     * Raw elements in mixed form; ByteString entries are read as LiteralByteString, and any other
     * non-String entry is read as byte[].
     */
    public final ArrayList list;

    public LazyStringArrayList(ArrayList list) {
        this.list = list;
    }

    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    public LazyStringArrayList(int i) {
        this(new ArrayList(i));
    }

    @Override
    public final ObservableItemList copy() {
        // A mutable list is wrapped in UnmodifiableList; a list already marked immutable is
        // returned itself.
        if (this.isMutable) {
            return new UnmodifiableList(this);
        }
        return this;
    }

    @Override
    public final void add(int i, Object element) {
        // The cast runs before the mutability check, so a non-String element throws
        // ClassCastException even on an immutable list.
        String str = (String) element;
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the current size through the indexed overload, which performs the mutability
        // check and modCount update.
        return addAll(this.list.size(), collection);
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final void addItem(ByteString byteString) {
        ensureIsMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public final Object get(int i) {
        List items = this.list;
        Object value = items.get(i);
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof ByteString) {
            ByteString byteString = (ByteString) value;
            byteString.getClass();
            Charset charset = Encoding.charset;
            // An empty ByteString decodes to "" without reading its bytes; otherwise decoding
            // starts at the literal's offset into its backing array.
            if (byteString.size() == 0) {
                value = "";
            } else {
                LiteralByteString literal = (LiteralByteString) byteString;
                int offset = literal.getOffsetIntoBytes();
                value = new String(literal.bytes, offset, literal.size(), charset);
            }
            LiteralByteString literal2 = (LiteralByteString) byteString;
            int offset = literal2.getOffsetIntoBytes();
            int size = literal2.size();
            // Cache the decoded string only when the bytes are valid UTF-8
            if (Utf8.processor.validate(literal2.bytes, offset, offset + size) == 0) {
                // Replacing the entry caches the String without changing modCount; bytes that fail
                // validation stay raw and are decoded again on every get.
                items.set(i, value);
            }
            return value;
        }
        // Any element that is neither String nor ByteString is taken as byte[] and decoded whole
        // from index 0.
        byte[] bytes = (byte[]) value;
        Charset charset = Encoding.charset;
        Object str = new String(bytes, charset);
        Validator validator = Utf8.processor;
        int length = bytes.length;
        if (Utf8.processor.validate(bytes, 0, length) == 0) {
            items.set(i, str);
        }
        return str;
    }

    @Override
    public final Object getItem(int i) {
        // Returns the stored element as is, with no decoding or caching.
        return this.list.get(i);
    }

    @Override
    public final MessageList mutableCopyWithCapacity(int i) {
        List list = this.list;
        // The requested capacity must be at least the current size, e.g. size 4 with i = 10 gives
        // a new list of capacity 10 holding those 4 elements; i = 3 throws.
        if (i >= list.size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(list);
            return new LazyStringArrayList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final List asList() {
        // The view exposes raw elements, so ByteString and byte[] entries appear undecoded.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        // The removed element is decoded for the caller in the same way as get, but nothing is
        // cached.
        Object remove = this.list.remove(i);
        this.modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteString) {
            ByteString byteString = (ByteString) remove;
            byteString.getClass();
            Charset charset = Encoding.charset;
            if (byteString.size() == 0) {
                return "";
            }
            LiteralByteString literal = (LiteralByteString) byteString;
            int offset = literal.getOffsetIntoBytes();
            return new String(literal.bytes, offset, literal.size(), charset);
        }
        byte[] bytes = (byte[]) remove;
        Charset charset = Encoding.charset;
        return new String(bytes, charset);
    }

    @Override
    public final Object set(int i, Object element) {
        String str = (String) element;
        ensureIsMutable();
        // Stores the new String and returns the previous element decoded; unlike add and remove,
        // this path leaves modCount unchanged.
        Object previous = this.list.set(i, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteString) {
            ByteString byteString = (ByteString) previous;
            byteString.getClass();
            Charset charset = Encoding.charset;
            if (byteString.size() == 0) {
                return "";
            }
            LiteralByteString literal = (LiteralByteString) byteString;
            int offset = literal.getOffsetIntoBytes();
            return new String(literal.bytes, offset, literal.size(), charset);
        }
        byte[] bytes = (byte[]) previous;
        Charset charset = Encoding.charset;
        return new String(bytes, charset);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // Another ObservableItemList is unwrapped to its raw view so its byte elements are copied
        // without being decoded.
        if (collection instanceof ObservableItemList) {
            collection = ((ObservableItemList) collection).asList();
        }
        int previousModCount = this.modCount;
        boolean rep = this.list.addAll(i, collection);
        // modCount rises by one whether or not addAll reported a change.
        this.modCount = previousModCount + 1;
        return rep;
    }
}
