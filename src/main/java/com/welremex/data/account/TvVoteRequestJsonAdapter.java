/*
 * Converts TvVoteRequest to and from a JSON object in which both change (an int) and request_id (a
 * string) are required. Reading fails on an explicit null or a missing key. Otherwise it calls the
 * constructor directly, so no mask or reflection is needed. Writing emits change, then request_id.
 */
package com.welremex.data.account;

import unnamed.Annotations;
import unnamed.Intrinsics;
import unnamed.JsonAdapterOf;
import unnamed.JsonAdapters;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Util;

public final class TvVoteRequestJsonAdapter extends JsonAdapterOf<TvVoteRequest> {
    public static final int $stable = 8;
    private final JsonReader.Options options;
    private final JsonAdapterOf<Integer> intAdapter;
    private final JsonAdapterOf<String> stringAdapter;

    public TvVoteRequestJsonAdapter(JsonAdapters moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("change", "request_id");
        Annotations none = Annotations.NONE;
        // Integer.TYPE asks for the primitive int adapter, and the null checks below guard its
        // result.
        this.intAdapter = moshi.adapter(Integer.TYPE, none, "change");
        this.stringAdapter = moshi.adapter(String.class, none, "requestId");
    }

    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    public TvVoteRequestJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new JsonAdapters(moshi));
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TvVoteRequest)";
    }

    @Override
    public TvVoteRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer tVInt = null;
        String string = null;
        // If a key repeats, the later value replaces the earlier one.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                tVInt = (Integer) this.intAdapter.fromJson(reader);
                if (tVInt == null) {
                    // unexpectedNull covers a key that is present with a JSON null value;
                    // missingProperty below covers a key that never appeared.
                    throw Util.unexpectedNull("change", "change", reader);
                }
            } else if (selectName == 1 && (string = (String) this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("requestId", "request_id", reader);
            }
        }
        reader.endObject();
        // This check runs after endObject, so the whole object is consumed first. When both keys
        // are missing, change is reported before request_id.
        if (tVInt == null) {
            throw Util.missingProperty("change", "change", reader);
        }
        int intValue = tVInt.intValue();
        if (string != null) {
            return new TvVoteRequest(intValue, string);
        }
        throw Util.missingProperty("requestId", "request_id", reader);
    }

    @Override
    public void toJson(JsonWriter writer, TvVoteRequest value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("change");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getChange()));
        writer.name("request_id");
        this.stringAdapter.toJson(writer, value_.getRequestId());
        writer.endObject();
    }
}
