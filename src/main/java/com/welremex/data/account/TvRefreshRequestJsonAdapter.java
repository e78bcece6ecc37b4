/*
 * Reads and writes a TvRefreshRequest as a JSON object with one required string key,
 * refresh_token. A missing key and a null value each make fromJson throw, through different Util
 * helpers, and toJson always writes the key.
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

public final class TvRefreshRequestJsonAdapter extends JsonAdapterOf<TvRefreshRequest> {
    public static final int $stable = 8;
    private final Options options = Options.a("refresh_token");
    private final JsonAdapterOf<String> stringAdapter;

    public TvRefreshRequestJsonAdapter(JsonAdapters jsonAdapters) {
        Intrinsics.p(jsonAdapters, "moshi");
        this.stringAdapter = jsonAdapters.adapter(String.class, EmptyAnnotations.INSTANCE, "refreshToken");
    }

    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    public TvRefreshRequestJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new JsonAdapters(moshi));
    }

    public String toString() {
        return ComposerMemo.sizedString(38, "GeneratedJsonAdapter(TvRefreshRequest)", "toString(...)");
    }

    @Override // unnamed.JsonAdapterOf
    public TvRefreshRequest fromJson(JsonReader jsonReader) {
        Intrinsics.p(jsonReader, "reader");
        jsonReader.b();
        String refreshToken = null;
        while (jsonReader.n()) {
            int index = jsonReader.V(this.options);
            // Keys other than refresh_token take this branch and leave refreshToken as it was.
            if (index == -1) {
                jsonReader.g0();
                jsonReader.h0();
            } else if (index == 0 && (refreshToken = this.stringAdapter.fromJson(jsonReader)) == null) {
                // A null value fails here during the loop, so after the loop a null refreshToken
                // can only mean the key was absent.
                throw Util.j("refreshToken", "refresh_token", jsonReader);
            }
        }
        jsonReader.h();
        if (refreshToken != null) {
            return new TvRefreshRequest(refreshToken);
        }
        // Reached only when refresh_token never appeared; Util.e receives both the field name and
        // its JSON key.
        throw Util.e("refreshToken", "refresh_token", jsonReader);
    }

    @Override // unnamed.JsonAdapterOf
    public void toJson(JsonWriter jsonWriter, TvRefreshRequest tvRefreshRequest) {
        Intrinsics.p(jsonWriter, "writer");
        // A null request object is rejected before any output, with a message pointing to
        // nullSafe() for nullable values.
        Objects.requireNonNull(tvRefreshRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.o("refresh_token");
        this.stringAdapter.toJson(jsonWriter, tvRefreshRequest.getRefreshToken());
        jsonWriter.j();
    }
}
