/*
 * Immutable entry of four function-typed parts exposed through KeyValueEntry; getKey yields key,
 * while getValue yields valueKey rather than the value field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CacheEntry implements KeyValueEntry {
    public final Function1 key;
    public final Combiner value;
    public final Function1 valueKey;
    public final QuadFunction metadata;

    /**
     * metadata arrives as an ItemContentLambda but is stored in a QuadFunction field, which
     * compiles only because ItemContentLambda is a QuadFunction subtype.
     */
    public CacheEntry(Function1 key, Combiner value, Function1 valueKey, ItemContentLambda metadata) {
        this.key = key;
        this.value = value;
        this.valueKey = valueKey;
        this.metadata = metadata;
    }

    @Override
    public final Function1 getValue() {
        return this.valueKey;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}
