/*
 * Immutable value holding an account type, a favourites count and a vote-open flag, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class InviteInputs {
    public final String accountType;
    public final int favourites;
    public final boolean voteOpen;

    public InviteInputs(int favourites, String accountType, boolean voteOpen) {
        this.accountType = accountType;
        this.favourites = favourites;
        this.voteOpen = voteOpen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteInputs)) {
            return false;
        }
        InviteInputs inviteInputs = (InviteInputs) other;
        // accountType can be null, and the check goes through Preconditions.areEqual rather than a
        // direct equals call.
        if (!Preconditions.areEqual(this.accountType, inviteInputs.accountType)) {
            return false;
        }
        if (this.favourites != inviteInputs.favourites) {
            return false;
        }
        return this.voteOpen == inviteInputs.voteOpen;
    }

    @Override
    public final int hashCode() {
        String str = this.accountType;
        // A null accountType hashes as 0, and the flag adds 1231 or 1237 as Boolean.hashCode does.
        // For example, null, 2 and true give (0 × 31 + 2) × 31 + 1231 = 1293.
        return (((str == null ? 0 : str.hashCode()) * 31) + this.favourites) * 31 + (this.voteOpen ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "InviteInputs(accountType=" + this.accountType + ", favourites=" + this.favourites + ", voteOpen=" + this.voteOpen + ")";
    }
}
