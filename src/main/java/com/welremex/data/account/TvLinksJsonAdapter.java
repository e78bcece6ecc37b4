/*
 * Turns TvLinks objects into JSON objects and back, using five string keys, any of which may be
 * absent. fromJson records in a bit mask which keys it saw. With all five present it calls the
 * plain constructor; otherwise it passes the mask to a reflected constructor cached in
 * constructorRef. toJson writes all five keys back in the same order through one shared string
 * adapter.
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

public final class TvLinksJsonAdapter extends JsonAdapterOf<TvLinks> {
    public static final int $stable = 8;
    /**
     * Looked up on the first fromJson call that finds a key missing. Threads racing there each
     * store an equal constructor, and volatile publishes it to later calls.
     */
    private volatile Constructor<TvLinks> constructorRef;
    /**
     * Each name's position is the index fromJson branches on, account 0 through roadmap 4, so this
     * list and the branches must keep the same order.
     */
    private final Options options = Options.a("account", "membership", "devices", "manage_membership", "roadmap");
    private final JsonAdapterOf<String> nullableStringAdapter;

    public TvLinksJsonAdapter(JsonAdapters jsonAdapters) {
        Intrinsics.p(jsonAdapters, "moshi");
        this.nullableStringAdapter = jsonAdapters.adapter(String.class, EmptyAnnotations.INSTANCE, "account");
    }

    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    public TvLinksJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new JsonAdapters(moshi));
    }

    public String toString() {
        return ComposerMemo.sizedString(29, "GeneratedJsonAdapter(TvLinks)", "toString(...)");
    }

    @Override // unnamed.JsonAdapterOf
    @SneakyThrows
    public TvLinks fromJson(JsonReader jsonReader) {
        Intrinsics.p(jsonReader, "reader");
        jsonReader.b();
        String account = null;
        String membership = null;
        String devices = null;
        String manageMembership = null;
        String roadmap = null;
        // Each read property clears its bit; the remaining bits tell the defaults constructor what to fill in.
        int mask = -1;
        while (jsonReader.n()) {
            int index = jsonReader.V(this.options);
            // Index -1 matches none of the five names; that branch stores nothing and leaves the
            // mask unchanged.
            if (index == -1) {
                jsonReader.g0();
                jsonReader.h0();
            } else if (index == 0) {
                account = this.nullableStringAdapter.fromJson(jsonReader);
                // The bit is cleared whatever was read, so an explicit null counts as present and
                // is not replaced by a default. A repeated key overwrites the earlier value.
                mask &= ~1;
            } else if (index == 1) {
                membership = this.nullableStringAdapter.fromJson(jsonReader);
                mask &= ~2;
            } else if (index == 2) {
                devices = this.nullableStringAdapter.fromJson(jsonReader);
                mask &= ~4;
            } else if (index == 3) {
                manageMembership = this.nullableStringAdapter.fromJson(jsonReader);
                mask &= ~8;
            } else if (index == 4) {
                roadmap = this.nullableStringAdapter.fromJson(jsonReader);
                mask &= ~0x10;
            }
        }
        jsonReader.h();
        // Starting from -1, clearing bits 1, 2, 4, 8 and 16 leaves -32, which happens only when
        // every key was seen. With roadmap absent, mask ends as -16 with bit 16 still set, so the
        // reflective path runs.
        if (mask == -32) {
            return new TvLinks(account, membership, devices, manageMembership, roadmap);
        }
        Constructor<TvLinks> constructor = this.constructorRef;
        if (constructor == null) {
            constructor = TvLinks.class.getDeclaredConstructor(String.class, String.class, String.class,
                    String.class, String.class, int.class, Util.c);
            this.constructorRef = constructor;
            Intrinsics.o(constructor, "also(...)");
        }
        TvLinks links = constructor.newInstance(account, membership, devices, manageMembership, roadmap, mask, null);
        Intrinsics.o(links, "newInstance(...)");
        return links;
    }

    @Override // unnamed.JsonAdapterOf
    public void toJson(JsonWriter jsonWriter, TvLinks tvLinks) {
        Intrinsics.p(jsonWriter, "writer");
        Objects.requireNonNull(tvLinks, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        // All five keys are written on every call, in option order, whether or not the getter
        // returns null.
        jsonWriter.o("account");
        this.nullableStringAdapter.toJson(jsonWriter, tvLinks.getAccount());
        jsonWriter.o("membership");
        this.nullableStringAdapter.toJson(jsonWriter, tvLinks.getMembership());
        jsonWriter.o("devices");
        this.nullableStringAdapter.toJson(jsonWriter, tvLinks.getDevices());
        jsonWriter.o("manage_membership");
        this.nullableStringAdapter.toJson(jsonWriter, tvLinks.getManageMembership());
        jsonWriter.o("roadmap");
        this.nullableStringAdapter.toJson(jsonWriter, tvLinks.getRoadmap());
        jsonWriter.j();
    }
}
