/*
 * Converts TvHousehold to and from a JSON object with six keys, using separate adapters for
 * strings, nullable integers and a primitive boolean. fromJson clears one mask bit per key read.
 * When all six keys appear it calls the six-argument constructor directly; otherwise it passes the
 * mask to a wider constructor found by reflection and cached. Only "is_member" refuses a JSON
 * null. toJson writes all six keys in the order of the options array.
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

public final class TvHouseholdJsonAdapter extends rQ {
   public static final int $stable = 8;
   private final uQ options;
   private final rQ nullableStringAdapter;
   private final rQ nullableIntAdapter;
   private final rQ booleanAdapter;
   private volatile Constructor<TvHousehold> constructorRef;

   public TvHouseholdJsonAdapter(N10 moshi) {
      super();
      // The positions 0 to 5 here match the cases in fromJson: name, people, tvs, is_member,
      // founding_number, member_since.
      uQ readerOptions = uQ.a(new String[]{"name", "people", "tvs", "is_member", "founding_number", "member_since"});
      this.options = readerOptions;
      rQ adapter = moshi.b(String.class, Ky.s, "name");
      this.nullableStringAdapter = adapter;
      // This one integer adapter serves people, tvs and founding_number.
      adapter = moshi.b(Integer.class, Ky.s, "people");
      this.nullableIntAdapter = adapter;
      // Looked up for primitive boolean, so fromJson treats a null from it as an error.
      adapter = moshi.b(Boolean.TYPE, Ky.s, "isMember");
      this.booleanAdapter = adapter;
   }

   /** Moshi's own lookup of generated adapters builds them with this constructor. */
   public TvHouseholdJsonAdapter(com.squareup.moshi.Moshi moshi) {
      this(new N10(moshi));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(33);
      builder.append("GeneratedJsonAdapter(TvHousehold)");
      String result = builder.toString();
      return result;
   }

   @Override
   public TvHousehold fromJson(wQ reader) {
      try {
         reader.b();
         // Bits 0 to 5 follow the options order. All six read gives -1 with the low six bits
         // cleared, -64. Without founding_number and member_since the mask is -1 & -2 & -3 & -5 &
         // -9 = -16, leaving bits 4 and 5 set.
         int mask1 = -1;
         Integer foundingNumber = null;
         String name = null;
         String memberSince = null;

         Integer people = null;

         Integer tvs = null;
         // It starts as false so the reflective call has a boolean to pass when is_member is
         // absent; bit 3 still marks it as not read.
         Boolean isMember = false;

         while(reader.n()) {
            switch (reader.V(this.options)) {
               case -1:
                  reader.g0();
                  reader.h0();
                  break;
               case 0:
                  name = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -2;
                  break;
               case 1:
                  people = (Integer)this.nullableIntAdapter.fromJson(reader);
                  mask1 &= -3;
                  break;
               case 2:
                  tvs = (Integer)this.nullableIntAdapter.fromJson(reader);
                  mask1 &= -5;
                  break;
               case 3:
                  isMember = (Boolean)this.booleanAdapter.fromJson(reader);
                  // A JSON null for is_member throws what PH0.j returns, before bit 3 is cleared.
                  if (isMember == null) {
                     throw PH0.j("isMember", "is_member", reader);
                  }

                  mask1 &= -9;
                  break;
               case 4:
                  // founding_number shares the nullable integer adapter, so null is allowed here,
                  // unlike is_member.
                  foundingNumber = (Integer)this.nullableIntAdapter.fromJson(reader);
                  mask1 &= -17;
                  break;
               case 5:
                  memberSince = (String)this.nullableStringAdapter.fromJson(reader);
                  mask1 &= -33;
            }
         }

         reader.h();
         if (mask1 == -64) {
            // Unboxing cannot fail here because isMember starts as false and a null is rejected
            // before it is stored.
            boolean isMemberValue = isMember;
            return new TvHousehold(name, people, tvs, isMemberValue, foundingNumber, memberSince);
         }

         Constructor constructor = this.constructorRef;
         if (constructor == null) {
            // The parameters mirror the six fields, with primitive boolean in fourth place,
            // followed by the int mask and one PH0.c slot.
            constructor = TvHousehold.class.getDeclaredConstructor(String.class, Integer.class, Integer.class, Boolean.TYPE, Integer.class, String.class, Integer.TYPE, PH0.c);
            this.constructorRef = constructor;
         }

         // isMember goes in boxed, and reflection unboxes it for the boolean parameter; the mask
         // then tells the constructor which of the six keys were absent.
         Object result = constructor.newInstance(name, people, tvs, isMember, foundingNumber, memberSince, mask1, null);
         return (TvHousehold)result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(CQ writer, Object value) {
      toJson(writer, (TvHousehold) value);
   }

   public void toJson(CQ writer, TvHousehold value_) {
      if (value_ != null) {
         writer.b();
         writer.o("name");
         this.nullableStringAdapter.toJson(writer, value_.getName());
         writer.o("people");
         this.nullableIntAdapter.toJson(writer, value_.getPeople());
         writer.o("tvs");
         this.nullableIntAdapter.toJson(writer, value_.getTvs());
         writer.o("is_member");
         // isMember's boolean result is boxed for the adapter call, so is_member is always written
         // as a value.
         this.booleanAdapter.toJson(writer, value_.isMember());
         writer.o("founding_number");
         this.nullableIntAdapter.toJson(writer, value_.getFoundingNumber());
         writer.o("member_since");
         this.nullableStringAdapter.toJson(writer, value_.getMemberSince());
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
