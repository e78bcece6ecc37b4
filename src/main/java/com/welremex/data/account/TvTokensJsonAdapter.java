/*
 * Converts TvTokens to and from a JSON object with the keys access_token, refresh_token and
 * expires_in, each of which may be null. Reading collects the three values and a bitmask of the
 * keys that appeared. If all three appeared it calls the plain constructor. Otherwise it
 * reflectively calls a constructor that also takes the mask and applies defaults for the missing
 * keys; that constructor is looked up once and cached in constructorRef. Writing emits all three
 * keys in a fixed order.
 */
package com.welremex.data.account;

import java.lang.reflect.Constructor;

import unnamed.Annotations;
import unnamed.Intrinsics;
import unnamed.JsonAdapterOf;
import unnamed.JsonAdapters;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Util;

public final class TvTokensJsonAdapter extends JsonAdapterOf<TvTokens> {
    public static final int $stable = 8;
    /**
     * The order of keys here fixes the indexes selectName returns: 0 for access_token, 1 for
     * refresh_token, 2 for expires_in.
     */
    private final JsonReader.Options options;
    private final JsonAdapterOf<String> nullableStringAdapter;
    private final JsonAdapterOf<Integer> nullableIntAdapter;
    /**
     * Holds the cached reflective constructor and is volatile, so a lookup done on one thread is
     * visible to others. Two threads racing may both do the lookup, which only repeats the work.
     */
    private volatile Constructor<TvTokens> constructorRef;

    public TvTokensJsonAdapter(JsonAdapters moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("access_token", "refresh_token", "expires_in");
        Annotations none = Annotations.NONE;
        this.nullableStringAdapter = moshi.adapter(String.class, none, "accessToken");
        this.nullableIntAdapter = moshi.adapter(Integer.class, none, "expiresIn");
    }

    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    public TvTokensJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new JsonAdapters(moshi));
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TvTokens)";
    }

    @Override
    public TvTokens fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with every bit set, and each key read clears its bit (0, 1 or 2), so any bit
            // still set marks an absent key. A key given as JSON null still clears its bit, so
            // null is kept instead of the default.
            int mask = -1;
            String string = null;
            String string2 = null;
            Integer tVInt = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    // An unknown key is skipped together with its whole value, so extra fields
                    // don't make parsing fail.
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    string = (String) this.nullableStringAdapter.fromJson(reader);
                    mask = mask & -2;
                } else if (selectName == 1) {
                    string2 = (String) this.nullableStringAdapter.fromJson(reader);
                    mask = mask & -3;
                } else if (selectName == 2) {
                    tVInt = (Integer) this.nullableIntAdapter.fromJson(reader);
                    mask = mask & -5;
                }
            }
            reader.endObject();
            // -8 is -1 with the low three bits cleared, meaning all three keys were present. For
            // example, an object with only access_token gives -1 & -2 = -2, which takes the
            // reflective path with bits 1 and 2 still set.
            if (-8 == mask) {
                return new TvTokens(string, string2, tVInt);
            }
            // Some properties were absent: the synthetic constructor fills in their defaults.
            Constructor<TvTokens> constructor = this.constructorRef;
            if (constructor == null) {
                Constructor<TvTokens> declaredConstructor = TvTokens.class.getDeclaredConstructor(String.class, String.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                constructor = declaredConstructor;
            }
            TvTokens newInstance = constructor.newInstance(string, string2, tVInt, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective lookup and call pass out unchanged, without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, TvTokens value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values must be handled by a wrapping adapter; this method writes only objects.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("access_token");
        this.nullableStringAdapter.toJson(writer, value_.getAccessToken());
        writer.name("refresh_token");
        this.nullableStringAdapter.toJson(writer, value_.getRefreshToken());
        writer.name("expires_in");
        this.nullableIntAdapter.toJson(writer, value_.getExpiresIn());
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
