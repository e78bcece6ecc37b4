/*
 * Converts XtreamVodInfoBody to and from a JSON object with eight string properties, among them
 * "releasedate", "cover_big" and "movie_image". One shared nullable String adapter reads and
 * writes every property. fromJson records in an int mask which of the eight names appeared, and it
 * uses the eight-argument constructor only when all of them did. Otherwise it passes the mask to a
 * reflectively found constructor, cached in a volatile field across calls, so missing properties
 * take their defaults. toJson emits all eight names in the same order as the options list.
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

public final class XtreamVodInfoBodyJsonAdapter extends JsonAdapterOf<XtreamVodInfoBody> {
   public static final int $stable = 8;
   private final JsonOptions options;
   private final JsonAdapterOf<String> nullableStringAdapter;
   private volatile Constructor<XtreamVodInfoBody> constructorRef;

   public XtreamVodInfoBodyJsonAdapter(JsonAdapters moshi) {
      super();
      // Position in this list is the index selectName returns, so case 0 is "plot" through case 7
      // for "movie_image". Adding a name means adding a case, a mask bit and a constructor
      // argument at the same position.
      this.options = JsonOptions.of("plot", "cast", "genre", "releasedate", "rating", "duration", "cover_big", "movie_image");
      // "plot" only labels the lookup; this one adapter serves all eight String properties.
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "plot");
   }

   /** Moshi's own lookup of generated adapters builds them with this constructor. */
   public XtreamVodInfoBodyJsonAdapter(com.squareup.moshi.Moshi moshi) {
      this(new JsonAdapters(moshi));
   }

   @Override
   public XtreamVodInfoBody fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         // A cleared bit marks a property that was present in the JSON.
         int mask = -1;
         String plot = null;
         String cast = null;
         String genre = null;
         String releasedate = null;
         String rating = null;
         String duration = null;
         String coverBig = null;
         String movieImage = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            case -1:
               // Unknown names return -1, and their value is skipped whatever its shape.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               plot = this.nullableStringAdapter.fromJson(reader);
               mask &= -2;
               break;
            case 1:
               cast = this.nullableStringAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               genre = this.nullableStringAdapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               releasedate = this.nullableStringAdapter.fromJson(reader);
               mask &= -9;
               break;
            case 4:
               rating = this.nullableStringAdapter.fromJson(reader);
               mask &= -17;
               break;
            case 5:
               duration = this.nullableStringAdapter.fromJson(reader);
               mask &= -33;
               break;
            case 6:
               coverBig = this.nullableStringAdapter.fromJson(reader);
               mask &= -65;
               break;
            case 7:
               movieImage = this.nullableStringAdapter.fromJson(reader);
               mask &= -129;
               break;
            default:
               break;
            }
         }

         reader.endObject();
         // All eight present clears the low eight bits, giving -1 & ~255 = -256. With only plot
         // and genre present the mask is -1 & -2 & -5 = -6, leaving bits 1 and 3 to 7 set, so
         // those six properties take defaults.
         if (mask == -256) {
            return new XtreamVodInfoBody(plot, cast, genre, releasedate, rating, duration, coverBig, movieImage);
         } else {
            // Missing properties fall back to their defaults via the synthetic constructor.
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Eight String slots come first, then the int mask and the marker type. The order
               // must match the constructor's declaration, or getDeclaredConstructor throws
               // NoSuchMethodException.
               Class[] parameterTypes = new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = XtreamVodInfoBody.class.getDeclaredConstructor((Class[])parameterTypes);
               this.constructorRef = localConstructor;
            }

            // The trailing null fills the marker parameter.
            Object instance = localConstructor.newInstance(plot, cast, genre, releasedate, rating, duration, coverBig, movieImage, mask, (Object)null);
            return (XtreamVodInfoBody)instance;
         }
      } catch (Throwable thrown) {
         // Checked reflection exceptions are rethrown as they are, not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, XtreamVodInfoBody value) {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("plot");
         this.nullableStringAdapter.toJson(writer, value.getPlot());
         writer.name("cast");
         this.nullableStringAdapter.toJson(writer, value.getCast());
         writer.name("genre");
         this.nullableStringAdapter.toJson(writer, value.getGenre());
         writer.name("releasedate");
         // The JSON name "releasedate" and the getter getReleaseDate differ in case; the written
         // key must stay the lowercase form the reader matches.
         this.nullableStringAdapter.toJson(writer, value.getReleaseDate());
         writer.name("rating");
         this.nullableStringAdapter.toJson(writer, value.getRating());
         writer.name("duration");
         this.nullableStringAdapter.toJson(writer, value.getDuration());
         writer.name("cover_big");
         this.nullableStringAdapter.toJson(writer, value.getCoverBig());
         writer.name("movie_image");
         this.nullableStringAdapter.toJson(writer, value.getMovieImage());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 39 is exactly the length of the appended text.
      StringBuilder builder = new StringBuilder(39);
      builder.append("GeneratedJsonAdapter(XtreamVodInfoBody)");
      return builder.toString();
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
