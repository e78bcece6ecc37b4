/*
 * Immutable update state for a download in progress, pairing an UpdateInfo with a percent, with
 * value equality over both fields.
 */
package unnamed;

public final class DownloadingState implements UpdateState {
    public final UpdateInfo info;
    public final int percent;

    public DownloadingState(UpdateInfo info, int percent) {
        // A null info is rejected here because hashCode calls info.hashCode() directly; percent is
        // stored with no range check.
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DownloadingState)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.info, ((DownloadingState)other).info)) {
            return false;
        }
        return this.percent == ((DownloadingState)other).percent;
    }

    @Override
    public final int hashCode() {
        // Combines with multiplier 31, e.g. info hash 2 and percent 40 give 2*31+40 = 102.
        return this.info.hashCode() * 0x1F + this.percent;
    }

    @Override
    public final String toString() {
        return "Downloading(info=" + this.info + ", percent=" + this.percent + ")";
    }
}
