/*
 * Converts XtreamUserInfo to and from a JSON object holding "auth" and "status". fromJson walks
 * the object's names and sends each matched one to a nullable Integer or String adapter. It
 * records in a bit mask which properties appeared. When both appeared it builds the result with
 * the two-argument constructor; otherwise it uses a constructor that also takes that mask. toJson
 * writes both names back in a fixed order, and the reflectively found constructor is cached in a
 * volatile field shared by every call.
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

public final class XtreamUserInfoJsonAdapter extends JsonAdapterOf<XtreamUserInfo> {
   public static final int $stable = 8;
   private final JsonOptions options;
   private final JsonAdapterOf<Integer> nullableIntAdapter;
   private final JsonAdapterOf<String> nullableStringAdapter;
   private volatile Constructor<XtreamUserInfo> constructorRef;

   public XtreamUserInfoJsonAdapter(JsonAdapters moshi) {
      super();
      // Name order fixes the indices selectName returns: 0 for "auth" and 1 for "status", matching
      // the switch cases below.
      this.options = JsonOptions.of("auth", "status");
      this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "auth");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
   }

   /** Moshi's own lookup of generated adapters builds them with this constructor. */
   public XtreamUserInfoJsonAdapter(com.squareup.moshi.Moshi moshi) {
      this(new JsonAdapters(moshi));
   }

   @Override
   public XtreamUserInfo fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         Integer auth = null;
         String status = null;
         // A cleared bit marks a property that was present in the JSON.
         int mask = -1;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            case -1:
               // Names not in options return -1, and their whole value is skipped, so unknown keys
               // do not stop the read.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               auth = this.nullableIntAdapter.fromJson(reader);
               mask &= -2;
               break;
            case 1:
               status = this.nullableStringAdapter.fromJson(reader);
               mask &= -3;
               break;
            default:
               break;
            }
         }

         reader.endObject();
         // Both bits cleared gives -1 & -2 & -3 = -4. If only auth appeared the mask stays -2, so
         // status is left to its default.
         if (mask == -4) {
            return new XtreamUserInfo(auth, status);
         } else {
            // Missing properties fall back to their defaults via the synthetic constructor.
            Constructor localConstructor = this.constructorRef;
            // Concurrent first calls may each look up the constructor; each lookup finds the same
            // one, so either write may win.
            if (localConstructor == null) {
               Class[] parameterTypes = new Class[]{Integer.class, String.class, Integer.TYPE, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = XtreamUserInfo.class.getDeclaredConstructor((Class[])parameterTypes);
               this.constructorRef = localConstructor;
            }

            // Set bits in mask tell the constructor which parameters take defaults; the trailing
            // null fills the marker slot.
            Object instance = localConstructor.newInstance(auth, status, mask, (Object)null);
            return (XtreamUserInfo)instance;
         }
      } catch (Throwable thrown) {
         // Reflection failures such as NoSuchMethodException or InvocationTargetException, and
         // reader errors, leave with their own type rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, XtreamUserInfo value) {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("auth");
         // Null property values go to the nullable adapter rather than being skipped, so the
         // writer decides how a null is emitted.
         this.nullableIntAdapter.toJson(writer, value.getAuth());
         writer.name("status");
         this.nullableStringAdapter.toJson(writer, value.getStatus());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 36 is exactly the length of the text appended next.
      StringBuilder builder = new StringBuilder(36);
      builder.append("GeneratedJsonAdapter(XtreamUserInfo)");
      return builder.toString();
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
