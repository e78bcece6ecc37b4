/*
 * Converts XtreamVodStream to and from a JSON object with seven properties. "stream_id" is read as
 * a nullable Long, and the other six are strings, including "stream_icon", "category_id" and
 * "container_extension". fromJson routes each matched name by index to the Long adapter or the
 * shared String adapter and clears one mask bit per property seen. With all seven seen it calls
 * the seven-argument constructor; otherwise it calls a cached reflective constructor that receives
 * the mask, so absent properties take defaults. toJson writes all seven keys back under their JSON
 * names.
 */
package com.welremex.data.xtream;

import java.lang.reflect.Constructor;

import unnamed.EmptySet;
import unnamed.JsonAdapterOf;
import unnamed.JsonAdapters;
import unnamed.JsonOptions;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.MoshiUtil;

public final class XtreamVodStreamJsonAdapter extends JsonAdapterOf<XtreamVodStream> {
   public static final int $stable = 8;
   private final JsonOptions options;
   private final JsonAdapterOf<Long> nullableLongAdapter;
   private final JsonAdapterOf<String> nullableStringAdapter;
   private volatile Constructor<XtreamVodStream> constructorRef;

   public XtreamVodStreamJsonAdapter(JsonAdapters moshi) {
      super();
      // Indices 0 to 6 here line up with the switch cases and with mask bits 0 to 6.
      this.options = JsonOptions.of("stream_id", "name", "stream_icon", "category_id", "container_extension", "rating", "added");
      // "streamId" and "name" only label the lookups; the String adapter is reused for all six
      // text properties.
      this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "streamId");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
   }

   /** Moshi's own lookup of generated adapters builds them with this constructor. */
   public XtreamVodStreamJsonAdapter(com.squareup.moshi.Moshi moshi) {
      this(new JsonAdapters(moshi));
   }

   @Override
   public XtreamVodStream fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         // A cleared bit marks a property that was present in the JSON.
         int mask = -1;
         Long streamId = null;
         String name = null;
         String icon = null;
         String categoryId = null;
         String ext = null;
         String rating = null;
         String added = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // This is the only property read through the Long adapter; a value it rejects
               // throws and ends the whole read.
               streamId = this.nullableLongAdapter.fromJson(reader);
               mask &= -2;
               break;
            case 1:
               name = this.nullableStringAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               icon = this.nullableStringAdapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               categoryId = this.nullableStringAdapter.fromJson(reader);
               mask &= -9;
               break;
            case 4:
               ext = this.nullableStringAdapter.fromJson(reader);
               mask &= -17;
               break;
            case 5:
               rating = this.nullableStringAdapter.fromJson(reader);
               mask &= -33;
               break;
            case 6:
               added = this.nullableStringAdapter.fromJson(reader);
               mask &= -65;
               break;
            default:
               break;
            }
         }

         reader.endObject();
         // All seven present gives -1 with the low seven bits cleared, which is -128. A stream
         // with only stream_id and name yields -1 & -2 & -3 = -4, so the other five properties
         // take their defaults.
         if (mask == -128) {
            return new XtreamVodStream(streamId, name, icon, categoryId, ext, rating, added);
         } else {
            // Missing properties fall back to their defaults via the synthetic constructor.
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // One Long, six Strings, the int mask and the marker type must match the declared
               // constructor exactly and in order.
               Class[] parameterTypes = new Class[]{Long.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = XtreamVodStream.class.getDeclaredConstructor((Class[])parameterTypes);
               this.constructorRef = localConstructor;
            }

            // The trailing null fills the marker parameter.
            Object instance = localConstructor.newInstance(streamId, name, icon, categoryId, ext, rating, added, mask, (Object)null);
            return (XtreamVodStream)instance;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, XtreamVodStream value) {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("stream_id");
         this.nullableLongAdapter.toJson(writer, value.getStreamId());
         writer.name("name");
         this.nullableStringAdapter.toJson(writer, value.getName());
         writer.name("stream_icon");
         // Getter names differ from the keys: getIcon maps to "stream_icon" and getExt to
         // "container_extension", matching options indices 2 and 4.
         this.nullableStringAdapter.toJson(writer, value.getIcon());
         writer.name("category_id");
         this.nullableStringAdapter.toJson(writer, value.getCategoryId());
         writer.name("container_extension");
         this.nullableStringAdapter.toJson(writer, value.getExt());
         writer.name("rating");
         this.nullableStringAdapter.toJson(writer, value.getRating());
         writer.name("added");
         this.nullableStringAdapter.toJson(writer, value.getAdded());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 37 is exactly the length of the appended text.
      StringBuilder builder = new StringBuilder(37);
      builder.append("GeneratedJsonAdapter(XtreamVodStream)");
      return builder.toString();
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
