package unnamed;

/**
 * A Moshi adapter written against the app's JsonReader and JsonWriter. It is a real
 * com.squareup.moshi.JsonAdapter: Moshi reads and writes through it, and it hands its reader and
 * writer on wrapped.
 */
public abstract class JsonAdapterOf<T> extends com.squareup.moshi.JsonAdapter<T> {

    public abstract T fromJson(JsonReader reader);

    public abstract void toJson(JsonWriter writer, T value);

    @Override
    public final T fromJson(com.squareup.moshi.JsonReader reader) {
        return fromJson(new JsonReader(reader));
    }

    @Override
    public final void toJson(com.squareup.moshi.JsonWriter writer, T value) {
        toJson(new JsonWriter(writer), value);
    }
}
