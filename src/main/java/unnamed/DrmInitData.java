/*
 * Holds a schema type and an array of tx entries, which the main constructor sorts using this
 * object as the Comparator. Both values are written to a Parcel in the order the Parcel
 * constructor reads them back. Because entries sit in sorted order, equals and the cached hashCode
 * compare them position by position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new I2(8);
    public int cachedHashCode;
    public final String schemaType;
    public final tx[] schemeDatas;
    public final int schemeDataCount;

    public DrmInitData(String str, boolean z, tx... txVarArr) {
        this.schemaType = str;
        // With z true the varargs array is cloned first, so the in-place sort below does not
        // reorder an array the caller still holds.
        if (z) {
            txVarArr = (tx[]) txVarArr.clone();
        }
        this.schemeDatas = txVarArr;
        this.schemeDataCount = txVarArr.length;
        Arrays.sort(txVarArr, this);
    }

    public final DrmInitData withSchemaType(String str) {
        if (RH0.a(this.schemaType, str)) {
            return this;
        }
        // The new instance reuses the existing array without cloning, and its constructor sorts
        // that array in place again; the array is already in order.
        return new DrmInitData(str, false, this.schemeDatas);
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        tx txVar3 = (tx) obj;
        tx txVar4 = (tx) obj2;
        UUID uuid = uf.a;
        // entries with the nil UUID sort after all others
        return uuid.equals(txVar3.t) ? uuid.equals(txVar4.t) ? 0 : 1 : txVar3.t.compareTo(txVar4.t);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DrmInitData.class != obj.getClass()) {
            return false;
        }
        DrmInitData drmInitData = (DrmInitData) obj;
        return RH0.a(this.schemaType, drmInitData.schemaType) && Arrays.equals(this.schemeDatas, drmInitData.schemeDatas);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Zero marks the hash as not yet computed, so a hash that really is 0 is recomputed on
        // every call.
        if (this.cachedHashCode == 0) {
            String str = this.schemaType;
            this.cachedHashCode = ((str == null ? 0 : str.hashCode()) * 31) + Arrays.hashCode(this.schemeDatas);
        }
        return this.cachedHashCode;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemaType);
        parcel.writeTypedArray(this.schemeDatas, 0);
    }

    /**
     * Fields are read in writeToParcel's order: the schema type first, then the typed array.
     */
    public DrmInitData(Parcel parcel) {
        this.schemaType = parcel.readString();
        tx[] txVarArr = parcel.createTypedArray(tx.CREATOR);
        int i = RH0.a;
        this.schemeDatas = txVarArr;
        this.schemeDataCount = txVarArr.length;
    }
}
