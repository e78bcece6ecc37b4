/*
 * Converts TvMembership objects to and from JSON objects holding four string keys, source, status,
 * renews_at and ends_at, any of which may be missing. Reading keeps one bit per key in mask. When
 * nothing is missing it builds the object directly; otherwise it goes through a reflectively found
 * constructor that also takes the mask, caching that constructor in constructorRef. Writing emits
 * the four keys in a fixed order.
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

public final class TvMembershipJsonAdapter extends JsonAdapterOf<TvMembership> {
    public static final int $stable = 8;
    /**
     * Stays null until some read finds a key missing, so inputs that always carry all four keys
     * never use reflection.
     */
    private volatile Constructor<TvMembership> constructorRef;
    /**
     * Index order here, source 0 to ends_at 3, must match the branches in fromJson.
     */
    private final Options options = Options.a("source", "status", "renews_at", "ends_at");
    private final JsonAdapterOf<String> nullableStringAdapter;

    public TvMembershipJsonAdapter(JsonAdapters jsonAdapters) {
        Intrinsics.p(jsonAdapters, "moshi");
        this.nullableStringAdapter = jsonAdapters.adapter(String.class, EmptyAnnotations.INSTANCE, "source");
    }

    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    public TvMembershipJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new JsonAdapters(moshi));
    }

    public String toString() {
        return ComposerMemo.sizedString(34, "GeneratedJsonAdapter(TvMembership)", "toString(...)");
    }

    @Override // unnamed.JsonAdapterOf
    @SneakyThrows
    public TvMembership fromJson(JsonReader jsonReader) {
        Intrinsics.p(jsonReader, "reader");
        jsonReader.b();
        // Each read property clears its bit; the remaining bits tell the defaults constructor what to fill in.
        int mask = -1;
        String source = null;
        String status = null;
        String renewsAt = null;
        String endsAt = null;
        while (jsonReader.n()) {
            int index = jsonReader.V(this.options);
            // Unknown keys get index -1 and fall into this branch, which neither stores a value
            // nor changes mask.
            if (index == -1) {
                jsonReader.g0();
                jsonReader.h0();
            } else if (index == 0) {
                source = this.nullableStringAdapter.fromJson(jsonReader);
                mask &= ~1;
            } else if (index == 1) {
                status = this.nullableStringAdapter.fromJson(jsonReader);
                mask &= ~2;
            } else if (index == 2) {
                renewsAt = this.nullableStringAdapter.fromJson(jsonReader);
                mask &= ~4;
            } else if (index == 3) {
                endsAt = this.nullableStringAdapter.fromJson(jsonReader);
                mask &= ~8;
            }
        }
        jsonReader.h();
        // Clearing bits 1, 2, 4 and 8 from -1 gives -16. If only source and status arrived, bits 4
        // and 8 stay set and mask is -4, so renews_at and ends_at go the reflective way.
        if (mask == -16) {
            return new TvMembership(source, status, renewsAt, endsAt);
        }
        Constructor<TvMembership> constructor = this.constructorRef;
        if (constructor == null) {
            constructor = TvMembership.class.getDeclaredConstructor(String.class, String.class, String.class,
                    String.class, int.class, Util.c);
            this.constructorRef = constructor;
            Intrinsics.o(constructor, "also(...)");
        }
        // The four values go in field order, then the mask, then null for the last parameter. This
        // argument list must line up with the types passed to getDeclaredConstructor above.
        TvMembership membership = constructor.newInstance(source, status, renewsAt, endsAt, mask, null);
        Intrinsics.o(membership, "newInstance(...)");
        return membership;
    }

    @Override // unnamed.JsonAdapterOf
    public void toJson(JsonWriter jsonWriter, TvMembership tvMembership) {
        Intrinsics.p(jsonWriter, "writer");
        // Passing a null TvMembership throws NullPointerException here, before the writer has
        // received any output.
        Objects.requireNonNull(tvMembership, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.o("source");
        this.nullableStringAdapter.toJson(jsonWriter, tvMembership.getSource());
        jsonWriter.o("status");
        this.nullableStringAdapter.toJson(jsonWriter, tvMembership.getStatus());
        jsonWriter.o("renews_at");
        this.nullableStringAdapter.toJson(jsonWriter, tvMembership.getRenewsAt());
        jsonWriter.o("ends_at");
        this.nullableStringAdapter.toJson(jsonWriter, tvMembership.getEndsAt());
        jsonWriter.j();
    }
}
