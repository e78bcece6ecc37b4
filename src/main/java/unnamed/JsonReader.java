package unnamed;

import java.io.IOException;

/**
 * Moshi's JSON reader as the app's adapters call it, under Moshi's names and under the short ones
 * (b, n, V, g0, h0, h). Each call goes to the real com.squareup.moshi.JsonReader it wraps; reading
 * errors pass on unchanged, undeclared, as in the adapters that call these.
 */
public class JsonReader {
    final com.squareup.moshi.JsonReader reader;

    public JsonReader(com.squareup.moshi.JsonReader reader) {
        this.reader = reader;
    }

    public void beginObject() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void endObject() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** The index of the next name in the options, or -1 for a name outside them (left unread). */
    public int selectName(unnamed.Options options) {
        try {
            return reader.selectName(options.options);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void skipName() {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void skipValue() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void b() {
        beginObject();
    }

    public void h() {
        endObject();
    }

    public boolean n() {
        return hasNext();
    }

    public int V(unnamed.Options options) {
        return selectName(options);
    }

    public void g0() {
        skipName();
    }

    public void h0() {
        skipValue();
    }

    /** The selectable names as Moshi's JsonReader.Options: the same options as unnamed.Options. */
    public static final class Options extends unnamed.Options {
        Options(String... names) {
            super(names);
        }

        public static Options of(String... names) {
            return new Options(names);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
