/*
 * Converts TvVotes to and from a JSON object with four integer keys (total, used, left and
 * per_idea) and a nullable string, month. Each integer key may be absent but not null; a null
 * value throws. Reading records the keys that appeared in a bitmask. With all five present it
 * calls the plain constructor; otherwise it uses a cached reflective constructor that takes the
 * mask and applies defaults for the absent keys. Writing emits all five keys in a fixed order.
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

public final class TvVotesJsonAdapter extends JsonAdapterOf<TvVotes> {
    public static final int $stable = 8;
    private final JsonReader.Options options;
    private final JsonAdapterOf<Integer> intAdapter;
    private final JsonAdapterOf<String> nullableStringAdapter;
    private volatile Constructor<TvVotes> constructorRef;

    public TvVotesJsonAdapter(JsonAdapters moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position in this list is what selectName returns: 0 for total, 1 for used, 2 for
        // left, 3 for per_idea and 4 for month.
        this.options = JsonReader.Options.of("total", "used", "left", "per_idea", "month");
        Annotations none = Annotations.NONE;
        this.intAdapter = moshi.adapter(Integer.TYPE, none, "total");
        this.nullableStringAdapter = moshi.adapter(String.class, none, "month");
    }

    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    public TvVotesJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new JsonAdapters(moshi));
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TvVotes)";
    }

    @Override
    public TvVotes fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // The four ints start as 0 so the reflective constructor always gets non-null values
            // for its primitive int slots. For an absent key, the set mask bit makes it use the
            // default rather than this 0.
            Integer intValue = 0;
            reader.beginObject();
            Integer tVInt = intValue;
            Integer tVInt2 = tVInt;
            Integer tVInt3 = tVInt2;
            // Bits 0 to 4 clear as total, used, left, per_idea and month are read.
            int mask = -1;
            String string = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    Object fromJson = this.intAdapter.fromJson(reader);
                    if (fromJson == null) {
                        // An integer key given as JSON null fails here instead of falling back to
                        // a default.
                        throw Util.unexpectedNull("total", "total", reader);
                    }
                    intValue = (Integer) fromJson;
                    mask = mask & -2;
                } else if (selectName == 1) {
                    Object fromJson2 = this.intAdapter.fromJson(reader);
                    if (fromJson2 == null) {
                        throw Util.unexpectedNull("used", "used", reader);
                    }
                    tVInt = (Integer) fromJson2;
                    mask = mask & -3;
                } else if (selectName == 2) {
                    Object fromJson3 = this.intAdapter.fromJson(reader);
                    if (fromJson3 == null) {
                        throw Util.unexpectedNull("left", "left", reader);
                    }
                    tVInt2 = (Integer) fromJson3;
                    mask = mask & -5;
                } else if (selectName == 3) {
                    Object fromJson4 = this.intAdapter.fromJson(reader);
                    if (fromJson4 == null) {
                        throw Util.unexpectedNull("perIdea", "per_idea", reader);
                    }
                    tVInt3 = (Integer) fromJson4;
                    mask = mask & -9;
                } else if (selectName == 4) {
                    // month may be null. An explicit null still clears bit 4, so null is passed
                    // instead of month's default.
                    string = (String) this.nullableStringAdapter.fromJson(reader);
                    mask = mask & -17;
                }
            }
            reader.endObject();
            // -32 is -1 with the low five bits cleared. For example, an object with only total and
            // month gives -1 & -2 & -17 = -18, which leaves bits 1 to 3 set, so used, left and
            // per_idea take their defaults.
            if (-32 == mask) {
                return new TvVotes(intValue.intValue(), tVInt.intValue(), tVInt2.intValue(), tVInt3.intValue(), string);
            }
            // Some properties were absent: the synthetic constructor fills in their defaults.
            Constructor<TvVotes> constructor = this.constructorRef;
            if (constructor == null) {
                // Four primitive ints and a String match the properties, followed by an int for
                // the mask and the marker type, which is passed as null.
                Constructor<TvVotes> declaredConstructor = TvVotes.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                constructor = declaredConstructor;
            }
            TvVotes newInstance = constructor.newInstance(intValue, tVInt, tVInt2, tVInt3, string, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            // Exceptions from the lookup or from the constructor call pass through without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, TvVotes value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("total");
        // The ints are boxed so they can go through the shared int adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getTotal()));
        writer.name("used");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getUsed()));
        writer.name("left");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getLeft()));
        writer.name("per_idea");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getPerIdea()));
        writer.name("month");
        this.nullableStringAdapter.toJson(writer, value_.getMonth());
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
