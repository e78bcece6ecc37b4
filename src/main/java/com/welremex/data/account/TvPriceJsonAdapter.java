/*
 * Converts TvPrice objects to and from JSON objects with an integer key, amount_cents, and three
 * string keys, currency, interval and text, each of which may be absent. fromJson clears one mask
 * bit per key it sees and uses the plain constructor only when all four arrived. Otherwise it
 * passes the mask to a constructor found by reflection and kept in constructorRef. toJson writes
 * the four keys in that same order.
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

public final class TvPriceJsonAdapter extends JsonAdapterOf<TvPrice> {
    public static final int $stable = 8;
    private volatile Constructor<TvPrice> constructorRef;
    private final Options options = Options.a("amount_cents", "currency", "interval", "text");
    /**
     * Looked up for the boxed Integer class, unlike the Integer.TYPE adapter in
     * TvReportStartJsonAdapter. The value is held in an Integer local throughout.
     */
    private final JsonAdapterOf<Integer> nullableIntAdapter;
    private final JsonAdapterOf<String> nullableStringAdapter;

    public TvPriceJsonAdapter(JsonAdapters jsonAdapters) {
        Intrinsics.p(jsonAdapters, "moshi");
        this.nullableIntAdapter = jsonAdapters.adapter(Integer.class, EmptyAnnotations.INSTANCE, "amountCents");
        this.nullableStringAdapter = jsonAdapters.adapter(String.class, EmptyAnnotations.INSTANCE, "currency");
    }

    /** Moshi's own lookup of generated adapters builds them with this constructor. */
    public TvPriceJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new JsonAdapters(moshi));
    }

    public String toString() {
        return ComposerMemo.sizedString(29, "GeneratedJsonAdapter(TvPrice)", "toString(...)");
    }

    @Override // unnamed.JsonAdapterOf
    @SneakyThrows
    public TvPrice fromJson(JsonReader jsonReader) {
        Intrinsics.p(jsonReader, "reader");
        jsonReader.b();
        // Each read property clears its bit; the remaining bits tell the defaults constructor what to fill in.
        int mask = -1;
        Integer amountCents = null;
        String currency = null;
        String interval = null;
        String text = null;
        while (jsonReader.n()) {
            int index = jsonReader.V(this.options);
            if (index == -1) {
                jsonReader.g0();
                jsonReader.h0();
            } else if (index == 0) {
                // No null check follows, unlike the required int in TvReportStartJsonAdapter, so a
                // null amount is stored and its bit still cleared.
                amountCents = this.nullableIntAdapter.fromJson(jsonReader);
                mask &= ~1;
            } else if (index == 1) {
                currency = this.nullableStringAdapter.fromJson(jsonReader);
                mask &= ~2;
            } else if (index == 2) {
                interval = this.nullableStringAdapter.fromJson(jsonReader);
                mask &= ~4;
            } else if (index == 3) {
                text = this.nullableStringAdapter.fromJson(jsonReader);
                mask &= ~8;
            }
        }
        jsonReader.h();
        // This check needs bits 1, 2, 4 and 8 all cleared. A body with only text gives mask -16 |
        // 1 | 2 | 4 = -9, so amountCents, currency and interval are left to reflection and
        // defaults.
        if (mask == -16) {
            return new TvPrice(amountCents, currency, interval, text);
        }
        Constructor<TvPrice> constructor = this.constructorRef;
        if (constructor == null) {
            // The first parameter is Integer.class, matching the boxed amountCents passed below. A
            // mismatch with TvPrice's declared constructor makes getDeclaredConstructor throw
            // NoSuchMethodException, which @SneakyThrows lets escape without a throws clause.
            constructor = TvPrice.class.getDeclaredConstructor(Integer.class, String.class, String.class,
                    String.class, int.class, Util.c);
            this.constructorRef = constructor;
            Intrinsics.o(constructor, "also(...)");
        }
        TvPrice price = constructor.newInstance(amountCents, currency, interval, text, mask, null);
        Intrinsics.o(price, "newInstance(...)");
        return price;
    }

    @Override // unnamed.JsonAdapterOf
    public void toJson(JsonWriter jsonWriter, TvPrice tvPrice) {
        Intrinsics.p(jsonWriter, "writer");
        Objects.requireNonNull(tvPrice, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.o("amount_cents");
        // The getter's Integer goes to the adapter as is, so a null amount reaches it unchanged.
        this.nullableIntAdapter.toJson(jsonWriter, tvPrice.getAmountCents());
        jsonWriter.o("currency");
        this.nullableStringAdapter.toJson(jsonWriter, tvPrice.getCurrency());
        jsonWriter.o("interval");
        this.nullableStringAdapter.toJson(jsonWriter, tvPrice.getInterval());
        jsonWriter.o("text");
        this.nullableStringAdapter.toJson(jsonWriter, tvPrice.getText());
        jsonWriter.j();
    }
}
