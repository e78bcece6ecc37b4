package unnamed;

import java.io.IOException;

/**
 * Moshi's JSON writer as the app's adapters call it, under Moshi's names and under the short ones
 * (b, o, j). Each call goes to the real com.squareup.moshi.JsonWriter it wraps; writing errors pass
 * on unchanged, undeclared.
 */
public class JsonWriter {
    final com.squareup.moshi.JsonWriter writer;

    public JsonWriter(com.squareup.moshi.JsonWriter writer) {
        this.writer = writer;
    }

    public JsonWriter beginObject() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            throw JsonReader.rethrow(e);
        }
        return this;
    }

    public JsonWriter endObject() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw JsonReader.rethrow(e);
        }
        return this;
    }

    public JsonWriter name(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw JsonReader.rethrow(e);
        }
        return this;
    }

    public JsonWriter b() {
        return beginObject();
    }

    public JsonWriter j() {
        return endObject();
    }

    public JsonWriter o(String name) {
        return name(name);
    }
}
