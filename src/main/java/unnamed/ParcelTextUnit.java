/*
 * Moves a packed text-unit long through the parcel field, which must be set before any call.
 * writeTextUnit writes a tag byte and then the raw float only for a specified unit, and
 * readTextUnit reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;

/** Writes and reads text units to a parcel as a one-byte unit tag followed by the value. */
public final class ParcelTextUnit {
    public Parcel parcel;

    public long readTextUnit() {
        Parcel parcel2 = this.parcel;
        byte readByte = parcel2.readByte();
        long unitType;
        // Tag 1 gives unit type 4294967296L and tag 2 gives 8589934592L. Any other byte counts as
        // unspecified, and then no float is read after the tag.
        if (readByte == 1) {
            unitType = 4294967296L;
        } else if (readByte == 2) {
            unitType = 8589934592L;
        } else {
            unitType = 0L;
        }
        if (TypeCompat.isEqual(unitType, 0L)) {
            TypeCompat[] unitTypes = UnitUtils.unitTypes;
            return UnitUtils.unspecifiedValue;
        }
        return TextUnits.packTextUnit(parcel2.readFloat(), unitType);
    }

    public void writeType(byte b) {
        parcel.writeByte(b);
    }

    public void writeValue(float f) {
        parcel.writeFloat(f);
    }

    public void writeTextUnit(long value) {
        long unitType = UnitUtils.unitOf(value);
        boolean unspecified = TypeCompat.isEqual(unitType, 0L);
        int tag = 0;
        if (!unspecified) {
            if (TypeCompat.isEqual(unitType, 4294967296L)) {
                tag = 1;
            } else if (TypeCompat.isEqual(unitType, 8589934592L)) {
                tag = 2;
            }
        }
        // The tag is written first so that readTextUnit can decide from it whether a float
        // follows.
        writeType((byte) tag);
        // The value follows only for a specified unit.
        if (!TypeCompat.isEqual(UnitUtils.unitOf(value), 0L)) {
            writeValue(UnitUtils.rawValue(value));
        }
    }
}
