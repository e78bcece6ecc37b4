/*
 * Maps an episode object with five keys (id, title, container extension, episode number and
 * season) to an XtreamEpisode and back. The four text values share one String adapter, and the
 * season uses an Integer adapter. Reading tracks which keys are present in a bitmask. It calls the
 * five-argument constructor when all five appear, and otherwise a cached reflective constructor
 * that receives the mask. Writing emits all five keys in option order.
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

public final class XtreamEpisodeJsonAdapter extends JsonAdapter<XtreamEpisode> {
    public static final int $stable = 8;
    
    private final Options options;
    
    private final JsonAdapter<String> nullableStringAdapter;
    
    private final JsonAdapter<Integer> nullableIntAdapter;
    
    private volatile Constructor<XtreamEpisode> constructorRef;
    
    public XtreamEpisodeJsonAdapter(Moshi moshi) {
        super();
        
        // Option order fixes both the switch indexes and the mask bits: "id" is index 0 and bit 1,
        // up to "season" at index 4 and bit 16.
        this.options = Options.of("id", "title", "container_extension", "episode_num", "season");
        
        EmptySet emptySet = EmptySet.INSTANCE;
        
        this.nullableStringAdapter = moshi.adapter(java.lang.String.class, emptySet, "id");
        // Only "season" goes through the Integer adapter; "episode_num" is read as a String.
        this.nullableIntAdapter = moshi.adapter(java.lang.Integer.class, emptySet, "season");
    }
    
    @Override
    public String toString() {
        // 35 equals the result length: a 21-character prefix, 13 characters for the type name and
        // 1 for ')'.
        StringBuilder builder = new StringBuilder(35);
        
        builder.append("GeneratedJsonAdapter(");
        builder.append("XtreamEpisode");
        builder.append(')');
        return builder.toString();
    }
    
    @Override
    public XtreamEpisode fromJson(JsonReader reader) {
        try {
            // A set bit marks a parameter that was absent and takes its default.
            int mask = -1;
            String id = null;
            String title = null;
            String ext = null;
            String episodeNum = null;
            // Stays null when "season" is absent or null. SeriesInfoJson files such an episode,
            // when it comes from a flat list, under season 1.
            java.lang.Integer season = null;
            reader.beginObject();
            while (reader.hasNext()) {
                // Unknown keys return -1, and both their name and value are skipped, so extra
                // fields in the response leave the read undisturbed.
                int index = reader.selectName(options);
                if (index != -1) {
                    switch (index) {
                        case 0:
                            id = (String) nullableStringAdapter.fromJson(reader);
                            mask &= ~1;
                            continue;
                        case 1:
                            title = (String) nullableStringAdapter.fromJson(reader);
                            mask &= ~2;
                            continue;
                        case 2:
                            ext = (String) nullableStringAdapter.fromJson(reader);
                            mask &= ~4;
                            continue;
                        case 3:
                            episodeNum = (String) nullableStringAdapter.fromJson(reader);
                            mask &= ~8;
                            continue;
                        case 4:
                            season = (java.lang.Integer) nullableIntAdapter.fromJson(reader);
                            // Clears bit 4 (value 16). As in the other cases, a present key clears
                            // its bit even when its value is null.
                            mask &= ~16;
                            continue;
                        default:
                            continue;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -32 is -1 with the low five bits cleared. Example: an object with id, title and
            // season but no "container_extension" or "episode_num" gives -1 & ~1 & ~2 & ~16 = -20,
            // with bits 4 and 8 still set, so the reflective path runs.
            if (mask == -32) {
                return new XtreamEpisode(id, title, ext, episodeNum, season);
            } else {
                // Some values were absent: use the synthetic constructor that fills in defaults.
                Constructor<XtreamEpisode> localConstructor = constructorRef;
                if (localConstructor == null) {
                    Class<?>[] params;
                    // The order must mirror the constructor: four Strings, then the Integer
                    // season, then the int mask and the marker class.
                    params = new Class<?>[]{ String.class, String.class, String.class, String.class, java.lang.Integer.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER };
                    
                    localConstructor = XtreamEpisode.class.getDeclaredConstructor(params);
                    // Kept for later reads. Concurrent first reads may each do the lookup, and
                    // each finds the same constructor.
                    constructorRef = localConstructor;
                }
                java.lang.Object[] arguments;
                arguments = new java.lang.Object[] { id, title, ext, episodeNum, season, mask, null };
                
                java.lang.Object newInstance = localConstructor.newInstance(arguments);
                return (XtreamEpisode) newInstance;
            }
        } catch (Throwable thrown) {
            // Reader IOExceptions and reflective failures pass out unchanged. A constructor that
            // throws arrives wrapped in InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void toJson(JsonWriter writer, XtreamEpisode value_) throws IOException {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null; the message points to
            // nullSafe() as the way to allow it.
            throw new java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        
        writer.beginObject();
        writer.name("id");
        nullableStringAdapter.toJson(writer, value_.getId());
        writer.name("title");
        nullableStringAdapter.toJson(writer, value_.getTitle());
        writer.name("container_extension");
        nullableStringAdapter.toJson(writer, value_.getExt());
        writer.name("episode_num");
        nullableStringAdapter.toJson(writer, value_.getEpisodeNum());
        writer.name("season");
        nullableIntAdapter.toJson(writer, value_.getSeason());
        writer.endObject();
    }
    
    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast performs no check. The declared RuntimeException result exists only so
        // callers can put throw in front of the call.
        throw (T) thrown;
    }
}
