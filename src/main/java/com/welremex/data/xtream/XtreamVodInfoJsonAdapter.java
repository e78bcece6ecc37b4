/*
 * Converts XtreamVodInfo to and from a JSON object whose one property, "info", is an
 * XtreamVodInfoBody handled by a nested adapter obtained from moshi. fromJson reads that property
 * if present and skips all others. It picks the one-argument constructor when "info" appeared, or
 * a cached reflective constructor taking a mask when it did not. toJson writes the single "info"
 * entry and delegates the body's fields to the nested adapter.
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

public final class XtreamVodInfoJsonAdapter extends JsonAdapterOf<XtreamVodInfo> {
   public static final int $stable = 8;
   private final JsonOptions options;
   private final JsonAdapterOf<XtreamVodInfoBody> nullableXtreamVodInfoBodyAdapter;
   private volatile Constructor<XtreamVodInfo> constructorRef;

   public XtreamVodInfoJsonAdapter(JsonAdapters moshi) {
      super();
      this.options = JsonOptions.of("info");
      // The lookup goes through moshi, so reading "info" uses whatever adapter moshi returns for
      // XtreamVodInfoBody.
      this.nullableXtreamVodInfoBodyAdapter = moshi.adapter(XtreamVodInfoBody.class, EmptySet.INSTANCE, "info");
   }

   /** Moshi's own lookup of generated adapters builds them with this constructor. */
   public XtreamVodInfoJsonAdapter(com.squareup.moshi.Moshi moshi) {
      this(new JsonAdapters(moshi));
   }

   @Override
   public XtreamVodInfo fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         XtreamVodInfoBody info = null;
         // A cleared bit marks a property that was present in the JSON.
         int mask = -1;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               info = this.nullableXtreamVodInfoBodyAdapter.fromJson(reader);
               // With one property, assigning -2 gives the same result as clearing bit 0 from -1.
               // A repeated "info" key keeps only its last body.
               mask = -2;
               break;
            default:
               break;
            }
         }

         reader.endObject();
         // Mask -2 means info was present, even as JSON null. -1 means it was absent, and the
         // constructor below fills its default.
         if (mask == -2) {
            return new XtreamVodInfo(info);
         } else {
            // Missing properties fall back to their defaults via the synthetic constructor.
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The signature is the body type, the int mask and the marker type, in that order.
               Class[] parameterTypes = new Class[]{XtreamVodInfoBody.class, Integer.TYPE, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = XtreamVodInfo.class.getDeclaredConstructor((Class[])parameterTypes);
               this.constructorRef = localConstructor;
            }

            Object instance = localConstructor.newInstance(info, mask, (Object)null);
            return (XtreamVodInfo)instance;
         }
      } catch (Throwable thrown) {
         // Errors from the nested body adapter also pass through here unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, XtreamVodInfo value) {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("info");
         this.nullableXtreamVodInfoBodyAdapter.toJson(writer, value.getInfo());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 35 is exactly the length of the appended text.
      StringBuilder builder = new StringBuilder(35);
      builder.append("GeneratedJsonAdapter(XtreamVodInfo)");
      return builder.toString();
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
