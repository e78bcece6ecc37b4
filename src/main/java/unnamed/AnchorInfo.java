/*
 * Immutable value holding a direction, an offset and a selectable id, with equality, hashing and
 * text all derived from these three fields.
 */
package unnamed;

public final class AnchorInfo {
   public final AnchorDirection direction;
   public final int offset;
   public final long selectableId;

   public AnchorInfo(AnchorDirection direction, int offset, long selectableId) {
      this.direction = direction;
      this.offset = offset;
      this.selectableId = selectableId;
   }

   /**
    * Two anchors are equal only when direction, offset and selectableId all match. Direction is
    * compared with !=, so equal directions must be the same instance.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnchorInfo)) {
         return false;
      } else {
         AnchorInfo that = (AnchorInfo)other;
         AnchorDirection ownDirection = this.direction;
         AnchorDirection otherDirection = that.direction;
         if (ownDirection != otherDirection) {
            return false;
         }

         if (this.offset != that.offset) {
            return false;
         } else {
            return this.selectableId == that.selectableId;
         }
      }
   }

   /**
    * Combines direction, offset and selectableId with the multiplier 31, in that order. Direction
    * must be non-null, since its hashCode is called directly.
    */
   @Override
   public int hashCode() {
      return (this.direction.hashCode() * 31 + this.offset) * 31 + java.lang.Long.hashCode(this.selectableId);
   }

   @Override
   public String toString() {
      StringBuilder text = new StringBuilder();
      text.append("AnchorInfo(direction=");
      text.append(this.direction);
      text.append(", offset=");
      text.append(this.offset);
      text.append(", selectableId=");
      text.append(this.selectableId);
      text.append(')');
      return text.toString();
   }
}
