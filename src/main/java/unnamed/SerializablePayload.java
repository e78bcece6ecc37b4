/*
 * A Parcelable payload that binds to a parcel target, converts to bytes and exposes a header
 * format.
 */
package unnamed;

import android.os.Parcelable;

public interface SerializablePayload extends Parcelable {
    void bind(ParcelTarget support);

    byte[] toBytes();

    MediaFormat2 getHeader();
}
