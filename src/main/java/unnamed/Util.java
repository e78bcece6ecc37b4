package unnamed;

import com.squareup.moshi.JsonDataException;

/**
 * What generated adapters take from Moshi's internal Util: the marker type closing Kotlin's
 * defaults constructors, and the errors for a required value that is missing or null.
 */
public class Util {
    public static final Class<?> DEFAULT_CONSTRUCTOR_MARKER = com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER;

    public static final Class<?> c = DEFAULT_CONSTRUCTOR_MARKER;

    protected Util() {
    }

    /** A required property never appeared in the object. */
    public static JsonDataException missingProperty(String propertyName, String jsonName, JsonReader reader) {
        return com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader.reader);
    }

    /** A property that cannot be null was read as null. */
    public static JsonDataException unexpectedNull(String propertyName, String jsonName, JsonReader reader) {
        return com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader.reader);
    }

    public static JsonDataException e(String propertyName, String jsonName, JsonReader reader) {
        return missingProperty(propertyName, jsonName, reader);
    }

    public static JsonDataException j(String propertyName, String jsonName, JsonReader reader) {
        return unexpectedNull(propertyName, jsonName, reader);
    }
}
