/*
 * Converts TvAvatar to and from a JSON object with the keys "url" and "version", using one string
 * adapter for both. fromJson clears one mask bit per key it reads. If both keys appear it uses the
 * two-argument constructor; if not, it passes the mask to a reflectively found constructor that is
 * cached after the first use. toJson always writes both keys, in the order of the options array.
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

public final class TvAvatarJsonAdapter extends rQ {
   public static final int $stable = 8;
   private final uQ options;
   private final rQ nullableStringAdapter;
   private volatile Constructor<TvAvatar> constructorRef;

   public TvAvatarJsonAdapter(N10 moshi) {
      super();
      uQ readerOptions = uQ.a(new String[]{"url", "version"});
      this.options = readerOptions;
      // Both fields are strings, so this single adapter reads and writes each of them.
      rQ adapter = moshi.b(String.class, Ky.s, "url");
      this.nullableStringAdapter = adapter;
   }

   /** Moshi's own lookup of generated adapters builds them with this constructor. */
   public TvAvatarJsonAdapter(com.squareup.moshi.Moshi moshi) {
      this(new N10(moshi));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(30);
      builder.append("GeneratedJsonAdapter(TvAvatar)");
      String result = builder.toString();
      return result;
   }

   @Override
   public TvAvatar fromJson(wQ reader) {
      try {
         reader.b();
         // Bit 0 is url and bit 1 is version. Reading both gives -1 & -2 & -3 = -4; reading only
         // url gives -2, which leaves bit 1 set.
         int mask1 = -1;

         String url = null;
         String version = null;

         while(reader.n()) {
            switch (reader.V(this.options)) {
               // Results outside 0 and 1 go to these calls and leave the mask untouched.
               case -1:
                  reader.g0();
                  reader.h0();
                  break;
               case 0:
                  url = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -2;
                  break;
               case 1:
                  version = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -3;
            }
         }

         reader.h();
         if (mask1 == -4) {
            return new TvAvatar(url, version);
         }

         // The cached constructor means getDeclaredConstructor runs once at most per adapter,
         // unless two threads race, in which case they store equal values.
         Constructor constructor = this.constructorRef;
         if (constructor == null) {
            constructor = TvAvatar.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, PH0.c);
            this.constructorRef = constructor;
         }

         // The set bits of the mask tell this constructor which of the two values were absent.
         Object result = constructor.newInstance(url, version, mask1, null);
         return (TvAvatar)result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(CQ writer, Object value) {
      toJson(writer, (TvAvatar) value);
   }

   public void toJson(CQ writer, TvAvatar value_) {
      if (value_ != null) {
         writer.b();
         writer.o("url");
         this.nullableStringAdapter.toJson(writer, value_.getUrl());
         writer.o("version");
         this.nullableStringAdapter.toJson(writer, value_.getVersion());
         writer.j();
      } else {
         // Null is rejected here; the message points callers to nullSafe for nullable writes.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
