/*
 * Converts TvReportStart objects to and from JSON with two string keys, code and url, an integer
 * expires_in and a boolean reply, any of which may be absent. The int and the boolean may not be
 * null when present: fromJson throws for a null value, but a missing key is allowed and is handled
 * through the mask. A full set of keys goes to the plain constructor, and anything less goes to a
 * reflected constructor cached in constructorRef.
 */
package com.welremex.data.account;

import java.lang.reflect.Constructor;
import java.util.Objects;

import lombok.SneakyThrows;
import unnamed.JsonAdapterOf;
import unnamed.JsonAdapters;
import unnamed.JsonWriter;
import unnamed.Intrinsics;
import unnamed.JsonReader;
import unnamed.Options;
import unnamed.Util;
import unnamed.ComposerMemo;
import unnamed.EmptyAnnotations;

public final class TvReportStartJsonAdapter extends JsonAdapterOf<TvReportStart> {
    public static final int $stable = 8;
    private volatile Constructor<TvReportStart> constructorRef;
    private final Options options = Options.a("code", "url", "expires_in", "reply");
    private final JsonAdapterOf<Boolean> booleanAdapter;
    private final JsonAdapterOf<Integer> intAdapter;
    private final JsonAdapterOf<String> nullableStringAdapter;

    public TvReportStartJsonAdapter(JsonAdapters jsonAdapters) {
        Intrinsics.p(jsonAdapters, "moshi");
        this.nullableStringAdapter = jsonAdapters.adapter(String.class, EmptyAnnotations.INSTANCE, "code");
        // Looked up for Integer.TYPE and Boolean.TYPE rather than the boxed classes, matching the
        // primitive int and boolean parameters of TvReportStart.
        this.intAdapter = jsonAdapters.adapter(Integer.TYPE, EmptyAnnotations.INSTANCE, "expiresIn");
        this.booleanAdapter = jsonAdapters.adapter(Boolean.TYPE, EmptyAnnotations.INSTANCE, "reply");
    }

    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    public TvReportStartJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new JsonAdapters(moshi));
    }

    public String toString() {
        return ComposerMemo.sizedString(35, "GeneratedJsonAdapter(TvReportStart)", "toString(...)");
    }

    @Override // unnamed.JsonAdapterOf
    @SneakyThrows
    public TvReportStart fromJson(JsonReader jsonReader) {
        Intrinsics.p(jsonReader, "reader");
        // These placeholders fill the primitive parameters when their keys are absent, because
        // newInstance cannot unbox null into an int or boolean and would throw
        // IllegalArgumentException. They only need to be non-null.
        Integer expiresIn = 0;
        Boolean reply = Boolean.FALSE;
        jsonReader.b();
        // Each read property clears its bit; the remaining bits tell the defaults constructor what to fill in.
        int mask = -1;
        String code = null;
        String url = null;
        while (jsonReader.n()) {
            int index = jsonReader.V(this.options);
            if (index == -1) {
                jsonReader.g0();
                jsonReader.h0();
            } else if (index == 0) {
                code = this.nullableStringAdapter.fromJson(jsonReader);
                mask &= ~1;
            } else if (index == 1) {
                url = this.nullableStringAdapter.fromJson(jsonReader);
                mask &= ~2;
            } else if (index == 2) {
                expiresIn = this.intAdapter.fromJson(jsonReader);
                // expiresIn has just been overwritten, so a null must throw now. Left null, it
                // would make the intValue call below fail with NullPointerException.
                if (expiresIn == null) {
                    throw Util.j("expiresIn", "expires_in", jsonReader);
                }
                mask &= ~4;
            } else if (index == 3) {
                reply = this.booleanAdapter.fromJson(jsonReader);
                if (reply == null) {
                    throw Util.j("reply", "reply", jsonReader);
                }
                mask &= ~8;
            }
        }
        jsonReader.h();
        // Clearing all four bits leaves -16. If only code and expires_in arrived, mask is -16 | 2
        // | 8 = -6, and the reflective call receives the placeholder false for reply.
        if (mask == -16) {
            // Unboxing here cannot meet null, because a null read for either key already threw.
            return new TvReportStart(code, url, expiresIn.intValue(), reply.booleanValue());
        }
        Constructor<TvReportStart> constructor = this.constructorRef;
        if (constructor == null) {
            constructor = TvReportStart.class.getDeclaredConstructor(String.class, String.class, int.class,
                    boolean.class, int.class, Util.c);
            this.constructorRef = constructor;
            Intrinsics.o(constructor, "also(...)");
        }
        TvReportStart start = constructor.newInstance(code, url, expiresIn, reply, mask, null);
        Intrinsics.o(start, "newInstance(...)");
        return start;
    }

    @Override // unnamed.JsonAdapterOf
    public void toJson(JsonWriter jsonWriter, TvReportStart tvReportStart) {
        Intrinsics.p(jsonWriter, "writer");
        Objects.requireNonNull(tvReportStart, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.o("code");
        this.nullableStringAdapter.toJson(jsonWriter, tvReportStart.getCode());
        jsonWriter.o("url");
        this.nullableStringAdapter.toJson(jsonWriter, tvReportStart.getUrl());
        jsonWriter.o("expires_in");
        // The primitive getter results are boxed so they can go through the adapters.
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(tvReportStart.getExpiresIn()));
        jsonWriter.o("reply");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(tvReportStart.getReply()));
        jsonWriter.j();
    }
}
