/*
 * Value row of a uid, a name and an optional group key, compared, hashed and printed by all three
 * fields.
 */
package unnamed;

public final class SeriesGroupRow {
   public final String uid;
   public final String name;
   public final String groupKey;

   /**
    * uid and name must be non-null, while groupKey may be null.
    */
   public SeriesGroupRow(String uid, String name, String groupKey) {
      Intrinsics.checkNotNullParameter(uid, "uid");
      Intrinsics.checkNotNullParameter(name, "name");
      this.uid = uid;
      this.name = name;
      this.groupKey = groupKey;
   }

   /**
    * Fields are compared in the order uid, name, groupKey; a null groupKey on both sides counts as
    * equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeriesGroupRow)) {
         return false;
      } else {
         SeriesGroupRow that = (SeriesGroupRow)other;
         if (!Intrinsics.areEqual(this.uid, that.uid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.groupKey, that.groupKey);
         }
      }
   }

   @Override
   public int hashCode() {
      // uid and name go through HashCodes.combine, and a null groupKey adds 0 to the result.
      int result = HashCodes.combine(this.uid.hashCode() * 31, 31, this.name);
      String key = this.groupKey;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      return result + keyHash;
   }

   @Override
   public String toString() {
      StringBuilder text = new StringBuilder();
      text.append("SeriesGroupRow(uid=");
      text.append(this.uid);
      text.append(", name=");
      text.append(this.name);
      text.append(", groupKey=");
      return StringFormat.appendNullable(text, this.groupKey, ")");
   }
}
