/*
 * Converts TvDevice to and from a JSON object with the string keys "id", "name" and "linked_at",
 * all handled by one string adapter. fromJson clears a mask bit per key read. With all three keys
 * present it uses the three-argument constructor; otherwise it hands the mask to a constructor
 * found by reflection and cached in a volatile field. toJson writes the three keys in the order of
 * the options array.
 */
package com.welremex.data.account;

import java.lang.reflect.Constructor;

import unnamed.CQ;
import unnamed.Ky;
import unnamed.N10;
import unnamed.PH0;
import unnamed.rQ;
import unnamed.uQ;
import unnamed.wQ;

public final class TvDeviceJsonAdapter extends rQ {
   public static final int $stable = 8;
   private final uQ options;
   private final rQ nullableStringAdapter;
   private volatile Constructor<TvDevice> constructorRef;

   public TvDeviceJsonAdapter(N10 moshi) {
      super();
      // The case numbers in fromJson follow these positions: 0 is id, 1 is name and 2 is
      // linked_at.
      uQ readerOptions = uQ.a(new String[]{"id", "name", "linked_at"});
      this.options = readerOptions;
      // A single adapter suffices because every field is a String.
      rQ adapter = moshi.b(String.class, Ky.s, "id");
      this.nullableStringAdapter = adapter;
   }

   /** Moshi's own lookup of generated adapters builds them with this constructor. */
   public TvDeviceJsonAdapter(com.squareup.moshi.Moshi moshi) {
      this(new N10(moshi));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(30);
      builder.append("GeneratedJsonAdapter(TvDevice)");
      String result = builder.toString();
      return result;
   }

   @Override
   public TvDevice fromJson(wQ reader) {
      try {
         reader.b();
         // Bits 0 to 2 track id, name and linked_at. All three read gives -8; only id and
         // linked_at read gives -1 & -2 & -5 = -6, with bit 1 set for name.
         int mask1 = -1;

         String id = null;
         String name = null;
         String linkedAt = null;

         while(reader.n()) {
            switch (reader.V(this.options)) {
               // Other results skip through these two calls, so extra keys in the object don't
               // stop the read.
               case -1:
                  reader.g0();
                  reader.h0();
                  break;
               case 0:
                  id = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -2;
                  break;
               case 1:
                  name = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -3;
                  break;
               case 2:
                  linkedAt = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -5;
            }
         }

         reader.h();
         if (mask1 == -8) {
            return new TvDevice(id, name, linkedAt);
         }

         // The first incomplete object pays for the getDeclaredConstructor lookup; later ones
         // reuse the stored constructor.
         Constructor constructor = this.constructorRef;
         if (constructor == null) {
            constructor = TvDevice.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, PH0.c);
            this.constructorRef = constructor;
         }

         // The set bits of the mask tell the constructor which of id, name and linked_at were
         // missing from the object.
         Object result = constructor.newInstance(id, name, linkedAt, mask1, null);
         return (TvDevice)result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(CQ writer, Object value) {
      toJson(writer, (TvDevice) value);
   }

   public void toJson(CQ writer, TvDevice value_) {
      if (value_ != null) {
         // The keys are written in the same order as the options array, each time, including null
         // values.
         writer.b();
         writer.o("id");
         this.nullableStringAdapter.toJson(writer, value_.getId());
         writer.o("name");
         this.nullableStringAdapter.toJson(writer, value_.getName());
         writer.o("linked_at");
         this.nullableStringAdapter.toJson(writer, value_.getLinkedAt());
         writer.j();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
