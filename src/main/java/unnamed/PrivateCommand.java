/*
 * An SCTE-35 private splice command carrying an identifier, a PTS adjustment and the raw command
 * bytes, which can be written to and rebuilt from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrivateCommand extends Scte35SpliceCommand {
    public static final Parcelable.Creator<PrivateCommand> CREATOR;
    public final long identifier;
    public final byte[] commandBytes;
    public final long ptsAdjustment;

    static {
        CREATOR = new IndexedCreator(10);
    }

    /**
     * Reads the fields in the order writeToParcel writes them: ptsAdjustment, identifier, then the
     * byte array. Changing one order without the other mixes up the values.
     */
    public PrivateCommand(final Parcel parcel) {
        this.ptsAdjustment = parcel.readLong();
        this.identifier = parcel.readLong();
        final byte[] byteArray = parcel.createByteArray();
        final int sdkInt = PlatformInfo.SDK_INT;
        this.commandBytes = byteArray;
    }

    public PrivateCommand(final long identifier, final byte[] commandBytes, final long ptsAdjustment) {
        super();
        this.ptsAdjustment = ptsAdjustment;
        this.identifier = identifier;
        this.commandBytes = commandBytes;
    }

    @Override
    public final String toString() {
        // The command bytes are left out of the text.
        return "SCTE-35 PrivateCommand { ptsAdjustment=" + this.ptsAdjustment + ", identifier= " + this.identifier + " }";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeLong(this.ptsAdjustment);
        parcel.writeLong(this.identifier);
        parcel.writeByteArray(this.commandBytes);
    }
}
