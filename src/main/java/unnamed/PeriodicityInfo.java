/*
 * Immutable pair of a repeat interval and a flex interval, compared by value.
 */
package unnamed;

public final class PeriodicityInfo {
    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public PeriodicityInfo(long j, long j2) {
        this.repeatIntervalMillis = j;
        this.flexIntervalMillis = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and any object of another class give false, so only another PeriodicityInfo can be
        // equal.
        if (obj == null || PeriodicityInfo.class != obj.getClass()) {
            return false;
        }
        PeriodicityInfo periodicityInfo = (PeriodicityInfo) obj;
        return periodicityInfo.repeatIntervalMillis == this.repeatIntervalMillis && periodicityInfo.flexIntervalMillis == this.flexIntervalMillis;
    }

    public final int hashCode() {
        long j = this.repeatIntervalMillis;
        long j2 = this.flexIntervalMillis;
        // Each long is folded into an int by XOR of its high and low 32 bits; for repeat 1 and
        // flex 2 the hash is 1*31+2 = 33.
        return (((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)));
    }

    public final String toString() {
        return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", flexIntervalMillis=" + this.flexIntervalMillis + '}';
    }
}
