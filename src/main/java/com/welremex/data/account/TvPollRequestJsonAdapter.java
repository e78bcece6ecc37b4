/*
 * Reads and writes a TvPollRequest as a JSON object whose single key, device_code, must be present
 * and non-null. fromJson throws if the key is missing or its value reads as null, and toJson
 * writes that one key.
 */
package com.welremex.data.account;

import java.util.Objects;

import unnamed.JsonAdapterOf;
import unnamed.JsonAdapters;
import unnamed.JsonWriter;
import unnamed.Intrinsics;
import unnamed.JsonReader;
import unnamed.Options;
import unnamed.Util;
import unnamed.ComposerMemo;
import unnamed.EmptyAnnotations;

public final class TvPollRequestJsonAdapter extends JsonAdapterOf<TvPollRequest> {
    public static final int $stable = 8;
    private final Options options = Options.a("device_code");
    /**
     * Looked up for String.class like the nullable adapters in the other adapters here. The
     * non-null rule comes from the checks in fromJson, not from this lookup.
     */
    private final JsonAdapterOf<String> stringAdapter;

    public TvPollRequestJsonAdapter(JsonAdapters jsonAdapters) {
        Intrinsics.p(jsonAdapters, "moshi");
        this.stringAdapter = jsonAdapters.adapter(String.class, EmptyAnnotations.INSTANCE, "deviceCode");
    }

    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    public TvPollRequestJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new JsonAdapters(moshi));
    }

    public String toString() {
        return ComposerMemo.sizedString(35, "GeneratedJsonAdapter(TvPollRequest)", "toString(...)");
    }

    @Override // unnamed.JsonAdapterOf
    public TvPollRequest fromJson(JsonReader jsonReader) {
        Intrinsics.p(jsonReader, "reader");
        jsonReader.b();
        String deviceCode = null;
        while (jsonReader.n()) {
            int index = jsonReader.V(this.options);
            if (index == -1) {
                jsonReader.g0();
                jsonReader.h0();
            } else if (index == 0 && (deviceCode = this.stringAdapter.fromJson(jsonReader)) == null) {
                // A device_code value that reads as null throws here at once, while other keys are
                // only passed over.
                throw Util.j("deviceCode", "device_code", jsonReader);
            }
        }
        jsonReader.h();
        // deviceCode can still be null here only if device_code never appeared, since a null value
        // would already have thrown; that case throws through Util.e instead.
        if (deviceCode != null) {
            return new TvPollRequest(deviceCode);
        }
        throw Util.e("deviceCode", "device_code", jsonReader);
    }

    @Override // unnamed.JsonAdapterOf
    public void toJson(JsonWriter jsonWriter, TvPollRequest tvPollRequest) {
        Intrinsics.p(jsonWriter, "writer");
        Objects.requireNonNull(tvPollRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.o("device_code");
        this.stringAdapter.toJson(jsonWriter, tvPollRequest.getDeviceCode());
        jsonWriter.j();
    }
}
