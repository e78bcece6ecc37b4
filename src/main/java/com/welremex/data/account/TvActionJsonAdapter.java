/*
 * Converts TvAction to and from a JSON object with the keys "kind", "idea_id" and "url", passing
 * each value to an adapter looked up in the constructor. fromJson keeps a bit mask of the keys it
 * read. When all three appear it calls the three-argument constructor directly; otherwise it
 * finds, caches and calls a wider constructor that also takes the mask. toJson writes the same
 * three keys back in the same order.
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

public final class TvActionJsonAdapter extends rQ {
   public static final int $stable = 8;
   private final uQ options;
   private final rQ nullableStringAdapter;
   private final rQ nullableIntAdapter;
   private volatile Constructor<TvAction> constructorRef;

   public TvActionJsonAdapter(N10 moshi) {
      super();
      // Each name's position in this array is the case number fromJson switches on, so reordering
      // it means reordering those cases.
      uQ readerOptions = uQ.a(new String[]{"kind", "idea_id", "url"});
      this.options = readerOptions;
      rQ adapter = moshi.b(String.class, Ky.s, "kind");
      this.nullableStringAdapter = adapter;
      adapter = moshi.b(Integer.class, Ky.s, "ideaId");
      this.nullableIntAdapter = adapter;
   }

   /** Moshi's own lookup of generated adapters builds them with this constructor. */
   public TvActionJsonAdapter(com.squareup.moshi.Moshi moshi) {
      this(new N10(moshi));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(30);
      builder.append("GeneratedJsonAdapter(TvAction)");
      String result = builder.toString();
      return result;
   }

   @Override
   public TvAction fromJson(wQ reader) {
      try {
         reader.b();
         // Bits 0, 1 and 2 stand for kind, idea_id and url, and each is cleared once its key is
         // read. Reading all three gives -1 & -2 & -3 & -5 = -8; reading only kind and url gives
         // -6, which leaves bit 1 set.
         int mask1 = -1;

         String kind = null;
         String url = null;
         Integer ideaId = null;

         while(reader.n()) {
            switch (reader.V(this.options)) {
               // Any result outside 0 to 2 goes to these two calls and changes neither the mask
               // nor any field.
               case -1:
                  reader.g0();
                  reader.h0();
                  break;
               case 0:
                  kind = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -2;
                  break;
               case 1:
                  ideaId = (Integer)this.nullableIntAdapter.fromJson(reader);
                  mask1 &= -3;
                  break;
               case 2:
                  url = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -5;
            }
         }

         reader.h();
         if (mask1 == -8) {
            return new TvAction(kind, ideaId, url);
         }

         // The constructor is looked up once and kept in the volatile field; threads racing here
         // each store an equal constructor.
         Constructor constructor = this.constructorRef;
         if (constructor == null) {
            constructor = TvAction.class.getDeclaredConstructor(String.class, Integer.class, String.class, Integer.TYPE, PH0.c);
            this.constructorRef = constructor;
         }

         // The mask is passed as the int argument, so its set bits mark the keys that were never
         // read. A key present with a JSON null still has its bit cleared.
         Object result = constructor.newInstance(kind, ideaId, url, mask1, null);
         return (TvAction)result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(CQ writer, Object value) {
      toJson(writer, (TvAction) value);
   }

   public void toJson(CQ writer, TvAction value_) {
      if (value_ != null) {
         // All three keys are written every time, whatever their values.
         writer.b();
         writer.o("kind");
         this.nullableStringAdapter.toJson(writer, value_.getKind());
         writer.o("idea_id");
         this.nullableIntAdapter.toJson(writer, value_.getIdeaId());
         writer.o("url");
         this.nullableStringAdapter.toJson(writer, value_.getUrl());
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
