/*
 * Converts TvError to and from a JSON object with the string keys "error" and "message". fromJson
 * clears one mask bit per key read. If both keys appear it builds the result directly; if either
 * is missing it passes the mask to a cached reflective constructor. toJson writes both keys, with
 * the error key first.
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

public final class TvErrorJsonAdapter extends rQ {
   public static final int $stable = 8;
   private final uQ options;
   private final rQ nullableStringAdapter;
   private volatile Constructor<TvError> constructorRef;

   public TvErrorJsonAdapter(N10 moshi) {
      super();
      uQ readerOptions = uQ.a(new String[]{"error", "message"});
      this.options = readerOptions;
      // One string adapter serves both error and message.
      rQ adapter = moshi.b(String.class, Ky.s, "error");
      this.nullableStringAdapter = adapter;
   }

   /** Moshi's own lookup of generated adapters builds them with this constructor. */
   public TvErrorJsonAdapter(com.squareup.moshi.Moshi moshi) {
      this(new N10(moshi));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(29);
      builder.append("GeneratedJsonAdapter(TvError)");
      String result = builder.toString();
      return result;
   }

   @Override
   public TvError fromJson(wQ reader) {
      try {
         reader.b();
         // Bit 0 is error and bit 1 is message. Both read gives -4; only message read gives -1 &
         // -3 = -3, leaving bit 0 set.
         int mask1 = -1;

         // The trailing underscore keeps this local distinct from the JSON key and getter named
         // error.
         String error_ = null;
         String message = null;

         while(reader.n()) {
            switch (reader.V(this.options)) {
               case -1:
                  // Keys other than the two listed go here and change no state.
                  reader.g0();
                  reader.h0();
                  break;
               case 0:
                  error_ = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -2;
                  break;
               case 1:
                  message = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -3;
            }
         }

         reader.h();
         if (mask1 == -4) {
            return new TvError(error_, message);
         }

         // The volatile field lets a constructor found on one thread be seen by others, so the
         // lookup happens once in the normal case.
         Constructor constructor = this.constructorRef;
         if (constructor == null) {
            constructor = TvError.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, PH0.c);
            this.constructorRef = constructor;
         }

         // The int argument carries the mask, whose set bits name the keys that were not read.
         Object result = constructor.newInstance(error_, message, mask1, null);
         return (TvError)result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(CQ writer, Object value) {
      toJson(writer, (TvError) value);
   }

   /**
    * The Object overload above casts and forwards to this typed method, so both paths share this
    * null check.
    */
   public void toJson(CQ writer, TvError value_) {
      if (value_ != null) {
         writer.b();
         writer.o("error");
         this.nullableStringAdapter.toJson(writer, value_.getError());
         writer.o("message");
         this.nullableStringAdapter.toJson(writer, value_.getMessage());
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
