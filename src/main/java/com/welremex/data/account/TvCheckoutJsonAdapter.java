/*
 * Converts TvCheckout to and from a JSON object with the keys "url" and "expires_in". "expires_in"
 * goes through an adapter looked up for primitive int, and fromJson refuses a null for it.
 * fromJson clears a mask bit for each key read. It calls the two-argument constructor when both
 * keys appear, and otherwise calls a cached reflective constructor that also takes the mask.
 * toJson writes both keys in a fixed order.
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

public final class TvCheckoutJsonAdapter extends rQ {
   public static final int $stable = 8;
   private final uQ options;
   private final rQ nullableStringAdapter;
   private final rQ intAdapter;
   private volatile Constructor<TvCheckout> constructorRef;

   public TvCheckoutJsonAdapter(N10 moshi) {
      super();
      uQ readerOptions = uQ.a(new String[]{"url", "expires_in"});
      this.options = readerOptions;
      rQ adapter = moshi.b(String.class, Ky.s, "url");
      this.nullableStringAdapter = adapter;
      // Looked up with Integer.TYPE rather than Integer.class, which is why fromJson checks its
      // result for null.
      adapter = moshi.b(Integer.TYPE, Ky.s, "expiresIn");
      this.intAdapter = adapter;
   }

   /** Moshi's own lookup of generated adapters builds them with this constructor. */
   public TvCheckoutJsonAdapter(com.squareup.moshi.Moshi moshi) {
      this(new N10(moshi));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(32);
      builder.append("GeneratedJsonAdapter(TvCheckout)");
      String result = builder.toString();
      return result;
   }

   @Override
   public TvCheckout fromJson(wQ reader) {
      try {
         reader.b();
         // Bit 0 is url and bit 1 is expires_in. Both read gives -4; only url read gives -2.
         int mask1 = -1;
         String url = null;
         // This starts at 0 so an int is always there to pass when the key is missing; bit 1 of
         // the mask still marks it as not read.
         Integer expiresIn = 0;

         while(reader.n()) {
            switch (reader.V(this.options)) {
               case -1:
                  reader.g0();
                  reader.h0();
                  break;
               case 0:
                  url = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -2;
                  break;
               case 1:
                  expiresIn = (Integer)this.intAdapter.fromJson(reader);
                  // A JSON null here is rejected by throwing what PH0.j builds from the property
                  // and key names, before the mask bit is cleared.
                  if (expiresIn == null) {
                     throw PH0.j("expiresIn", "expires_in", reader);
                  }

                  mask1 &= -3;
            }
         }

         reader.h();
         if (mask1 == -4) {
            // expiresIn is unboxed here; it can't be null, because it starts at 0 and the check
            // above stops a null from being stored.
            return new TvCheckout(url, expiresIn);
         }

         Constructor constructor = this.constructorRef;
         if (constructor == null) {
            // The second Integer.TYPE is the mask slot, which follows the primitive int field.
            constructor = TvCheckout.class.getDeclaredConstructor(String.class, Integer.TYPE, Integer.TYPE, PH0.c);
            this.constructorRef = constructor;
         }

         Object result = constructor.newInstance(url, expiresIn, mask1, null);
         return (TvCheckout)result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(CQ writer, Object value) {
      toJson(writer, (TvCheckout) value);
   }

   public void toJson(CQ writer, TvCheckout value_) {
      if (value_ != null) {
         writer.b();
         writer.o("url");
         this.nullableStringAdapter.toJson(writer, value_.getUrl());
         writer.o("expires_in");
         // expires_in is written on every call, alongside url.
         this.intAdapter.toJson(writer, value_.getExpiresIn());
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
