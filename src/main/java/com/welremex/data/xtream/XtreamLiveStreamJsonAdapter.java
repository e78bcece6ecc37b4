/*
 * Maps a live stream object with seven keys to an XtreamLiveStream and back. "stream_id" is read
 * as a Long, "num" and "tv_archive" as Integers, and "name", "stream_icon", "epg_channel_id" and
 * "category_id" as Strings. The constructor fetches the three adapters once, and every call reuses
 * them. Reading clears one mask bit per present key. It then calls the seven-argument constructor
 * if all keys were present, and otherwise a reflectively found constructor that takes the mask and
 * is cached in a volatile field. Writing emits all seven keys in option order.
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

public final class XtreamLiveStreamJsonAdapter extends JsonAdapter<XtreamLiveStream> {
    public static final int $stable = 8;
    
    private final Options options;
    
    private final JsonAdapter<Long> nullableLongAdapter;
    
    private final JsonAdapter<Integer> nullableIntAdapter;
    
    private final JsonAdapter<String> nullableStringAdapter;
    
    private volatile Constructor<XtreamLiveStream> constructorRef;
    
    public XtreamLiveStreamJsonAdapter(Moshi moshi) {
        super();
        
        // Each key's position gives both its switch case and its mask bit: index n clears bit 1 <<
        // n, so "tv_archive" at index 6 clears 64.
        this.options = Options.of("stream_id", "num", "name", "stream_icon", "epg_channel_id", "category_id", "tv_archive");
        
        EmptySet emptySet = EmptySet.INSTANCE;
        
        this.nullableLongAdapter = moshi.adapter(java.lang.Long.class, emptySet, "streamId");
        // This Integer adapter is shared by "num" and "tv_archive".
        this.nullableIntAdapter = moshi.adapter(java.lang.Integer.class, emptySet, "num");
        this.nullableStringAdapter = moshi.adapter(java.lang.String.class, emptySet, "name");
    }
    
    @Override
    public String toString() {
        // 38 is the exact result length: a 21-character prefix, 16 characters for the type name
        // and 1 for ')'.
        StringBuilder builder = new StringBuilder(38);
        
        builder.append("GeneratedJsonAdapter(");
        builder.append("XtreamLiveStream");
        builder.append(')');
        return builder.toString();
    }
    
    @Override
    public XtreamLiveStream fromJson(JsonReader reader) {
        try {
            // A set bit marks a parameter that was absent and takes its default.
            int mask = -1;
            java.lang.Long streamId = null;
            java.lang.Integer num = null;
            String name = null;
            String icon = null;
            String epgChannelId = null;
            String categoryId = null;
            java.lang.Integer tvArchive = null;
            reader.beginObject();
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                // Here -1 is one more case of the switch: an unknown key has its name and its
                // value skipped.
                switch (index) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        streamId = (java.lang.Long) nullableLongAdapter.fromJson(reader);
                        mask &= ~1;
                        // break leaves only the switch; the while loop then reads the next key.
                        break;
                    case 1:
                        num = (java.lang.Integer) nullableIntAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    case 2:
                        name = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~4;
                        break;
                    case 3:
                        icon = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~8;
                        break;
                    case 4:
                        epgChannelId = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~16;
                        break;
                    case 5:
                        categoryId = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~32;
                        break;
                    case 6:
                        tvArchive = (java.lang.Integer) nullableIntAdapter.fromJson(reader);
                        mask &= ~64;
                        break;
                }
            }
            reader.endObject();
            // -128 is -1 with the low seven bits cleared. Example: a stream lacking only
            // "tv_archive" clears bits 0 to 5, giving -1 & ~63 = -64, so the reflective
            // constructor receives -64 with bit 64 still set.
            if (mask == -128) {
                return new XtreamLiveStream(streamId, num, name, icon, epgChannelId, categoryId, tvArchive);
            } else {
                // Some values were absent: use the synthetic constructor that fills in defaults.
                Constructor<XtreamLiveStream> localConstructor = constructorRef;
                if (localConstructor == null) {
                    Class<?>[] params;
                    // Lists the seven field types in constructor order, then the int mask and the
                    // marker class. Any mismatch makes getDeclaredConstructor throw
                    // NoSuchMethodException.
                    params = new Class<?>[]{ java.lang.Long.class, java.lang.Integer.class, String.class, String.class, String.class, String.class, java.lang.Integer.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER };
                    
                    localConstructor = XtreamLiveStream.class.getDeclaredConstructor(params);
                    // Two threads may both find the field null and each store their own lookup;
                    // either one serves later reads.
                    constructorRef = localConstructor;
                }
                java.lang.Object[] arguments;
                // The marker slot is passed as null.
                arguments = new java.lang.Object[] { streamId, num, name, icon, epgChannelId, categoryId, tvArchive, mask, null };
                
                java.lang.Object newInstance = localConstructor.newInstance(arguments);
                return (XtreamLiveStream) newInstance;
            }
        } catch (Throwable thrown) {
            // Reader IOExceptions and reflective failures pass out unchanged. An exception from
            // the constructor arrives as InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void toJson(JsonWriter writer, XtreamLiveStream value_) throws IOException {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null; the message names
            // nullSafe() as the way to allow it.
            throw new java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        
        writer.beginObject();
        writer.name("stream_id");
        nullableLongAdapter.toJson(writer, value_.getStreamId());
        writer.name("num");
        nullableIntAdapter.toJson(writer, value_.getNum());
        writer.name("name");
        nullableStringAdapter.toJson(writer, value_.getName());
        writer.name("stream_icon");
        nullableStringAdapter.toJson(writer, value_.getIcon());
        writer.name("epg_channel_id");
        nullableStringAdapter.toJson(writer, value_.getEpgChannelId());
        writer.name("category_id");
        nullableStringAdapter.toJson(writer, value_.getCategoryId());
        writer.name("tv_archive");
        // "tv_archive" reuses the same Integer adapter as "num", matching the read side.
        nullableIntAdapter.toJson(writer, value_.getTvArchive());
        writer.endObject();
    }
    
    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast checks nothing. Returning RuntimeException only lets call sites end with
        // throw.
        throw (T) thrown;
    }
}
