/*
 * Maps a series object to an XtreamSeries and back. "series_id" is read as a Long, and "name",
 * "cover", "category_id", "plot" and "rating" as Strings. Reading records present keys in a mask.
 * It picks the six-argument constructor when all six keys appear, and otherwise a reflective
 * constructor that takes the mask, looked up once and kept in a volatile field. Writing emits all
 * six keys in the order of the read options.
 */
package com.welremex.data.xtream;

import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;

public final class XtreamSeriesJsonAdapter extends JsonAdapter<XtreamSeries> {
    public static final int $stable = 8;
    
    private final Options options;
    
    private final JsonAdapter<Long> nullableLongAdapter;
    
    private final JsonAdapter<String> nullableStringAdapter;
    
    private volatile Constructor<XtreamSeries> constructorRef;
    
    public XtreamSeriesJsonAdapter(Moshi moshi) {
        super();
        
        // Index n here matches switch case n and mask bit 1 << n, from "series_id" at bit 1 to
        // "rating" at bit 32.
        this.options = Options.of("series_id", "name", "cover", "category_id", "plot", "rating");
        
        EmptySet emptySet = EmptySet.INSTANCE;
        
        this.nullableLongAdapter = moshi.adapter(java.lang.Long.class, emptySet, "seriesId");
        // One String adapter covers all five text fields, "rating" included.
        this.nullableStringAdapter = moshi.adapter(java.lang.String.class, emptySet, "name");
    }
    
    @Override
    public String toString() {
        // 34 is 21 characters of prefix, 12 for the type name and 1 for ')', the exact result
        // length.
        StringBuilder builder = new StringBuilder(34);
        
        builder.append("GeneratedJsonAdapter(");
        builder.append("XtreamSeries");
        builder.append(')');
        return builder.toString();
    }
    
    @Override
    public XtreamSeries fromJson(JsonReader reader) {
        try {
            // A set bit marks a parameter that was absent and takes its default.
            int mask = -1;
            java.lang.Long seriesId = null;
            String name = null;
            String cover = null;
            String categoryId = null;
            String plot = null;
            String rating = null;
            reader.beginObject();
            while (reader.hasNext()) {
                // -1 means an unlisted key, whose name and value are both skipped.
                int index = reader.selectName(options);
                switch (index) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A repeated key overwrites the earlier value and clears the same bit
                        // again, so duplicates leave the mask unchanged.
                        seriesId = (java.lang.Long) nullableLongAdapter.fromJson(reader);
                        mask &= ~1;
                        break;
                    case 1:
                        name = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    case 2:
                        cover = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~4;
                        break;
                    case 3:
                        categoryId = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~8;
                        break;
                    case 4:
                        plot = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~16;
                        break;
                    case 5:
                        rating = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~32;
                        break;
                }
            }
            reader.endObject();
            // -64 is -1 with bits 0 to 5 cleared. Example: a listing with only "series_id" and
            // "name" gives -1 & ~3 = -4, so the reflective constructor gets -4, with the bits for
            // cover, category_id, plot and rating still set.
            if (mask == -64) {
                return new XtreamSeries(seriesId, name, cover, categoryId, plot, rating);
            } else {
                // Some values were absent: use the synthetic constructor that fills in defaults.
                Constructor<XtreamSeries> localConstructor = constructorRef;
                if (localConstructor == null) {
                    Class<?>[] params;
                    // Must list the six field types in constructor order, then int and the marker
                    // class. Otherwise NoSuchMethodException is thrown and passed out of fromJson.
                    params = new Class<?>[]{ java.lang.Long.class, String.class, String.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER };
                    
                    localConstructor = XtreamSeries.class.getDeclaredConstructor(params);
                    // Concurrent first reads may each do the lookup; whichever store lands last is
                    // the one later reads use.
                    constructorRef = localConstructor;
                }
                java.lang.Object[] arguments;
                // The mask fills the int parameter, and null fills the marker.
                arguments = new java.lang.Object[] { seriesId, name, cover, categoryId, plot, rating, mask, null };
                
                java.lang.Object newInstance = localConstructor.newInstance(arguments);
                return (XtreamSeries) newInstance;
            }
        } catch (Throwable thrown) {
            // Constructor exceptions reach the caller wrapped in InvocationTargetException, while
            // reader IOExceptions arrive as they were thrown.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void toJson(JsonWriter writer, XtreamSeries value_) throws IOException {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null; wrapping the adapter with
            // nullSafe() is the way to allow it.
            throw new java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        
        writer.beginObject();
        writer.name("series_id");
        nullableLongAdapter.toJson(writer, value_.getSeriesId());
        writer.name("name");
        nullableStringAdapter.toJson(writer, value_.getName());
        writer.name("cover");
        nullableStringAdapter.toJson(writer, value_.getCover());
        writer.name("category_id");
        nullableStringAdapter.toJson(writer, value_.getCategoryId());
        writer.name("plot");
        nullableStringAdapter.toJson(writer, value_.getPlot());
        writer.name("rating");
        nullableStringAdapter.toJson(writer, value_.getRating());
        writer.endObject();
    }
    
    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast performs no check, and the RuntimeException return type exists only for
        // throw at call sites.
        throw (T) thrown;
    }
}
