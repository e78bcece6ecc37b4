/*
 * equals compares collection, key, payload and deleted in that order, and hashCode mixes the same
 * four fields, so equal operations hash alike.
 */
package unnamed;

import java.util.Map;

/** A sync operation on one key of a collection. */
public final class SyncOperation {
    public final String collection;
    public final String key;
    public final Map payload;
    public final boolean deleted;

    /**
     * jP.p gets collection and key together with their names. payload is not passed to it, so
     * payload may be null.
     */
    public SyncOperation(String collection, String key, Map payload, boolean deleted) {
        jP.p(collection, "collection");
        jP.p(key, "key");
        this.collection = collection;
        this.key = key;
        this.payload = payload;
        this.deleted = deleted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncOperation)) return false;
        SyncOperation o = (SyncOperation) other;
        if (!jP.h(this.collection, o.collection)) return false;
        if (!jP.h(this.key, o.key)) return false;
        if (!jP.h(this.payload, o.payload)) return false;
        return this.deleted == o.deleted;
    }

    @Override
    public final int hashCode() {
        int result = this.collection.hashCode();
        // The collection hash is multiplied by 31 and then given to z10.m together with 31 and
        // key.
        result = z10.m(result * 31, 31, this.key);
        // A null payload contributes 0, matching equals, which accepts null.
        result = result + (this.payload == null ? 0 : this.payload.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = result * 31 + (this.deleted ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        // Prints with a SyncOp prefix rather than the class name; a null payload is shown as null.
        return "SyncOp(collection=" + this.collection +
                ", key=" + this.key +
                ", payload=" + this.payload +
                ", deleted=" + this.deleted + ")";
    }
}
