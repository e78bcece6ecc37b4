package unnamed;

import java.io.IOException;

/**
 * The adapter under its short name, untyped as its callers use it, read and written through wQ and
 * CQ: a JsonAdapterOf, so a real Moshi adapter too.
 */
public abstract class rQ extends JsonAdapterOf<Object> {

    public abstract Object fromJson(wQ reader);

    public abstract void toJson(CQ writer, Object value);

    @Override
    public final Object fromJson(JsonReader reader) {
        return fromJson(new wQ(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        toJson(new CQ(writer), value);
    }

    /** A real Moshi adapter under the app's adapter types. */
    static final class Library extends rQ {
        private final com.squareup.moshi.JsonAdapter<Object> adapter;

        Library(com.squareup.moshi.JsonAdapter<Object> adapter) {
            this.adapter = adapter;
        }

        @Override
        public Object fromJson(wQ reader) {
            try {
                return adapter.fromJson(reader.reader);
            } catch (IOException e) {
                throw JsonReader.rethrow(e);
            }
        }

        @Override
        public void toJson(CQ writer, Object value) {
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
