/*
 * Converts TvLinkPoll to and from a JSON object with six keys: four strings, one nullable integer
 * and a nested TvProfile object. Each value is delegated to an adapter obtained from Moshi in the
 * constructor; the profile adapter handles the nested object. fromJson clears a mask bit for each
 * key read. With all six present it uses the direct constructor; otherwise a cached reflective
 * constructor receives the mask. toJson writes every key each time, in the options order.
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

public final class TvLinkPollJsonAdapter extends rQ {
   public static final int $stable = 8;
   private final uQ options;
   private final rQ nullableStringAdapter;
   private final rQ nullableIntAdapter;
   private final rQ nullableTvProfileAdapter;
   private volatile Constructor<TvLinkPoll> constructorRef;

   public TvLinkPollJsonAdapter(N10 moshi) {
      super();
      // Case numbers in fromJson follow these positions: 0 status, 1 access_token, 2
      // refresh_token, 3 expires_in, 4 profile, 5 error.
      uQ readerOptions = uQ.a(new String[]{"status", "access_token", "refresh_token", "expires_in", "profile", "error"});
      this.options = readerOptions;
      // status, access_token, refresh_token and error all share this single string adapter.
      rQ adapter = moshi.b(String.class, Ky.s, "status");
      this.nullableStringAdapter = adapter;
      adapter = moshi.b(Integer.class, Ky.s, "expiresIn");
      this.nullableIntAdapter = adapter;
      // Nested TvProfile values, both when reading and when writing, go through the adapter Moshi
      // supplies for that class.
      adapter = moshi.b(TvProfile.class, Ky.s, "profile");
      this.nullableTvProfileAdapter = adapter;
   }

   /** Moshi's own lookup of generated adapters builds them with this constructor. */
   public TvLinkPollJsonAdapter(com.squareup.moshi.Moshi moshi) {
      this(new N10(moshi));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(32);
      builder.append("GeneratedJsonAdapter(TvLinkPoll)");
      String result = builder.toString();
      return result;
   }

   @Override
   public TvLinkPoll fromJson(wQ reader) {
      try {
         reader.b();
         // Bits 0 to 5 follow the options order. All six read gives -64. A reply carrying only
         // status and error gives -1 & -2 & -33 = -34, leaving bits 1 to 4 set.
         int mask1 = -1;

         String status = null;
         String accessToken = null;
         String refreshToken = null;
         // This is Integer.class rather than Integer.TYPE, so a missing or null expires_in stays
         // null with no check, unlike in the checkout adapter.
         Integer expiresIn = null;
         TvProfile profile = null;
         String error_ = null;

         while(reader.n()) {
            switch (reader.V(this.options)) {
               case -1:
                  // Keys outside the six listed go through these two calls and change neither the
                  // fields nor the mask.
                  reader.g0();
                  reader.h0();
                  break;
               case 0:
                  status = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -2;
                  break;
               case 1:
                  accessToken = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -3;
                  break;
               case 2:
                  refreshToken = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -5;
                  break;
               case 3:
                  expiresIn = (Integer)this.nullableIntAdapter.fromJson(reader);
                  mask1 &= -9;
                  break;
               case 4:
                  // The whole nested object is read by the profile adapter before the loop moves
                  // on to the next key.
                  profile = (TvProfile)this.nullableTvProfileAdapter.fromJson(reader);
                  mask1 &= -17;
                  break;
               case 5:
                  error_ = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -33;
            }
         }

         reader.h();
         if (mask1 == -64) {
            return new TvLinkPoll(status, accessToken, refreshToken, expiresIn, profile, error_);
         }

         // The first poll that lacks a key does the reflective lookup; later ones reuse the
         // constructor stored in the volatile field.
         Constructor constructor = this.constructorRef;
         if (constructor == null) {
            constructor = TvLinkPoll.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.class, TvProfile.class, String.class, Integer.TYPE, PH0.c);
            this.constructorRef = constructor;
         }

         // The mask's set bits tell this constructor which of the six keys were missing; keys
         // present with a JSON null count as read.
         Object result = constructor.newInstance(status, accessToken, refreshToken, expiresIn, profile, error_, mask1, null);
         return (TvLinkPoll)result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(CQ writer, Object value) {
      toJson(writer, (TvLinkPoll) value);
   }

   public void toJson(CQ writer, TvLinkPoll value_) {
      if (value_ != null) {
         writer.b();
         writer.o("status");
         this.nullableStringAdapter.toJson(writer, value_.getStatus());
         writer.o("access_token");
         this.nullableStringAdapter.toJson(writer, value_.getAccessToken());
         writer.o("refresh_token");
         this.nullableStringAdapter.toJson(writer, value_.getRefreshToken());
         writer.o("expires_in");
         this.nullableIntAdapter.toJson(writer, value_.getExpiresIn());
         writer.o("profile");
         // The profile is written through its own adapter, so its JSON shape comes from that
         // adapter.
         this.nullableTvProfileAdapter.toJson(writer, value_.getProfile());
         writer.o("error");
         this.nullableStringAdapter.toJson(writer, value_.getError());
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
