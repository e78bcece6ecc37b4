/*
 * Immutable value holding a capture frame rate and a temporal layer count, with value equality, a
 * readable text form and a round trip through a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FrameRateConfig implements SerializablePayload {
    public static final Parcelable.Creator<FrameRateConfig> CREATOR = new FrameRateCreator(15);
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;
    @Override
    public final void bind(ByteBuilder byteBuilder) {
    }
    @Override
    public final byte[] toBytes() {
        return null;
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class and compares both fields with ==.
        if (obj != null && FrameRateConfig.class == obj.getClass()) {
            FrameRateConfig frameRateConfig = (FrameRateConfig) obj;
            if (this.captureFrameRate == frameRateConfig.captureFrameRate && this.svcTemporalLayerCount == frameRateConfig.svcTemporalLayerCount) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final MediaFormat2 getHeader() {
        return null;
    }
    @Override
    public final int hashCode() {
        // Combines the float's hash with 527 as the seed; for a rate of 0.0 and a count of 2 the
        // result is 527 * 31 + 2 = 16339.
        return ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31) + this.svcTemporalLayerCount;
    }
    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the float before the int; the Parcel constructor reads in this same order, so
        // changing one side alone would mix up the fields.
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.svcTemporalLayerCount);
    }
    public FrameRateConfig(float f, int i) {
        this.captureFrameRate = f;
        this.svcTemporalLayerCount = i;
    }
    public FrameRateConfig(Parcel parcel) {
        this.captureFrameRate = parcel.readFloat();
        this.svcTemporalLayerCount = parcel.readInt();
    }
}
