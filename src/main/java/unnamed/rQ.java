package unnamed;

import java.io.IOException;

/**
 * The adapter under its short name, read and written through wQ and CQ: a JsonAdapterOf, so a
 * real Moshi adapter too.
 */
public abstract class rQ<T> extends JsonAdapterOf<T> {

    public abstract T fromJson(wQ reader);

    public abstract void toJson(CQ writer, T value);

    @Override
    public final T fromJson(JsonReader reader) {
        return fromJson(new wQ(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, T value) {
        toJson(new CQ(writer), value);
    }

    /** A real Moshi adapter under the app's adapter types. */
    static final class Library<T> extends rQ<T> {
        private final com.squareup.moshi.JsonAdapter<T> adapter;

        Library(com.squareup.moshi.JsonAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T fromJson(wQ reader) {
            try {
                return adapter.fromJson(reader.reader);
            } catch (IOException e) {
                throw JsonReader.rethrow(e);
            }
        }

        @Override
        public void toJson(CQ writer, T value) {
            try {
                adapter.toJson(writer.writer, value);
            } catch (IOException e) {
                throw JsonReader.rethrow(e);
            }
        }

        @Override
        public String toString() {
            return adapter.toString();
        }
    }
}
