/*
 * Value class for a storage location holding its label, base path and free byte count, with
 * equality, hashing and text over all three.
 */
package unnamed;

public final class StorageVolume {
    public final String label;
    public final String basePath;
    public final long freeBytes;

    public StorageVolume(long freeBytes, String label, String basePath) {
        this.label = label;
        this.basePath = basePath;
        this.freeBytes = freeBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StorageVolume)) return false;

        StorageVolume volume = (StorageVolume) other;
        if (!jP.h(label, volume.label)) return false;
        if (!jP.h(basePath, volume.basePath)) return false;
        // Free space is part of equality, so the same path read again after its free space changes
        // is a different value.
        return freeBytes == volume.freeBytes;
    }

    @Override
    public int hashCode() {
        // Combines label, basePath and freeBytes with multiplier 31 over the same fields equals
        // compares, so equal volumes hash alike.
        int hash = label.hashCode();
        hash = (hash * 31) + basePath.hashCode();
        hash = (hash * 31) + Long.hashCode(freeBytes);
        return hash;
    }

    @Override
    public String toString() {
        return "StorageVolume(label=" + label
                + ", basePath=" + basePath
                + ", freeBytes=" + freeBytes + ")";
    }
}
