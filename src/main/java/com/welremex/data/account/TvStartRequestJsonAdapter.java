/*
 * Reads and writes a TvStartRequest as a JSON object whose five string keys, device_id, app,
 * version, make and model, are all required and non-null. fromJson throws as soon as a value reads
 * as null, and after the loop it throws for the first missing key in that order. There are no
 * defaults or reflection, so the constructor is called directly. toJson writes the five keys
 * through one shared adapter.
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

public final class TvStartRequestJsonAdapter extends JsonAdapterOf<TvStartRequest> {
    public static final int $stable = 8;
    private final Options options = Options.a("device_id", "app", "version", "make", "model");
    private final JsonAdapterOf<String> stringAdapter;

    public TvStartRequestJsonAdapter(JsonAdapters jsonAdapters) {
        Intrinsics.p(jsonAdapters, "moshi");
        this.stringAdapter = jsonAdapters.adapter(String.class, EmptyAnnotations.INSTANCE, "deviceId");
    }

    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    public TvStartRequestJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new JsonAdapters(moshi));
    }

    public String toString() {
        return ComposerMemo.sizedString(36, "GeneratedJsonAdapter(TvStartRequest)", "toString(...)");
    }

    @Override // unnamed.JsonAdapterOf
    public TvStartRequest fromJson(JsonReader jsonReader) {
        Intrinsics.p(jsonReader, "reader");
        jsonReader.b();
        String deviceId = null;
        String app = null;
        String version = null;
        String make = null;
        String model = null;
        while (jsonReader.n()) {
            int index = jsonReader.V(this.options);
            if (index == -1) {
                jsonReader.g0();
                jsonReader.h0();
            } else if (index != 0) {
                // The nested negations form an index chain: 0 device_id, 1 app, 2 version, 3 make
                // and 4 model, each read with a null check.
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Assigning inside each condition stores and tests the value in one
                            // step, so a repeated key overwrites the earlier value but a null
                            // value throws at once.
                            if (index == 4 && (model = this.stringAdapter.fromJson(jsonReader)) == null) {
                                throw Util.j("model", "model", jsonReader);
                            }
                        } else if ((make = this.stringAdapter.fromJson(jsonReader)) == null) {
                            throw Util.j("make", "make", jsonReader);
                        }
                    } else if ((version = this.stringAdapter.fromJson(jsonReader)) == null) {
                        throw Util.j("version", "version", jsonReader);
                    }
                } else if ((app = this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.j("app", "app", jsonReader);
                }
            } else if ((deviceId = this.stringAdapter.fromJson(jsonReader)) == null) {
                throw Util.j("deviceId", "device_id", jsonReader);
            }
        }
        jsonReader.h();
        // Only absence can leave a local null here, since null values already threw. The checks
        // run in field order, so a body missing both app and model reports app.
        if (deviceId == null) {
            throw Util.e("deviceId", "device_id", jsonReader);
        }
        if (app == null) {
            throw Util.e("app", "app", jsonReader);
        }
        if (version == null) {
            throw Util.e("version", "version", jsonReader);
        }
        if (make == null) {
            throw Util.e("make", "make", jsonReader);
        }
        if (model != null) {
            return new TvStartRequest(deviceId, app, version, make, model);
        }
        throw Util.e("model", "model", jsonReader);
    }

    @Override // unnamed.JsonAdapterOf
    public void toJson(JsonWriter jsonWriter, TvStartRequest tvStartRequest) {
        Intrinsics.p(jsonWriter, "writer");
        Objects.requireNonNull(tvStartRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        // Every key is written on each call, in the same order fromJson checks them.
        jsonWriter.o("device_id");
        this.stringAdapter.toJson(jsonWriter, tvStartRequest.getDeviceId());
        jsonWriter.o("app");
        this.stringAdapter.toJson(jsonWriter, tvStartRequest.getApp());
        jsonWriter.o("version");
        this.stringAdapter.toJson(jsonWriter, tvStartRequest.getVersion());
        jsonWriter.o("make");
        this.stringAdapter.toJson(jsonWriter, tvStartRequest.getMake());
        jsonWriter.o("model");
        this.stringAdapter.toJson(jsonWriter, tvStartRequest.getModel());
        jsonWriter.j();
    }
}
