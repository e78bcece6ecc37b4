/*
 * Holds two sets of parallel arrays: a table of hash, flag and length entries loaded from a binary
 * file, and new id, flag and value records collected by add, which flush writes out. Both use one
 * layout: an int magic number, the long key, an int count, then for each entry a long, a byte and
 * a long. The constructor reads the file only when loadExisting is set, and deletes it afterwards,
 * so contents survive only if flush runs later. Read and write failures are caught and handed to
 * ug0.f.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

public final class EntryIndex {
    public final long fileKey;
    public final File file;
    /**
     * Loaded table, indexed in step with flags and lengths. It stays empty unless a file with the
     * right magic number and key is read.
     */
    public long[] hashes;
    public byte[] flags;
    public long[] lengths;
    public long[] values;
    /**
     * Records from add, parallel with flagBytes and values. Only the first size slots are used,
     * and capacity starts at 8192.
     */
    public long[] ids;
    public int size;
    public byte[] flagBytes;

    /**
     * Counts add calls by their valid argument. These counts are never written to the file.
     */
    public int validCount;

    public int staleCount;

    public EntryIndex(File dir, String name, long fileKey, boolean loadExisting) {
        jP.p(name, "name");
        this.fileKey = fileKey;
        // With a null dir there is no file, so nothing is loaded and flush returns at once.
        this.file = dir != null ? new File(dir, StringFormat.w("entries-", name, ".bin")) : null;
        this.hashes = new long[0];
        this.flags = new byte[0];
        this.lengths = new long[0];
        this.ids = new long[8192];
        this.flagBytes = new byte[8192];
        this.values = new long[8192];
        if (loadExisting && this.file != null) {
            try {
                if (this.file.isFile()) {
                    DataInputStream stream = new DataInputStream(
                            new BufferedInputStream(new FileInputStream(this.file), 65536));
                    Throwable failure = null;
                    try {
                        DataInputStream in = stream;
                        // Header: magic number followed by the key the file was written for
                        if (in.readInt() == 1414939953 && in.readLong() == fileKey) {
                            int count = in.readInt();
                            // A count outside 0 to 2,000,000 is ignored and the table stays empty,
                            // which also caps how much a damaged header can allocate.
                            if (count >= 0 && count <= 2000000) {
                                long[] h = new long[count];
                                byte[] f = new byte[count];
                                long[] l = new long[count];
                                // A truncated file throws EOFException inside this loop. The
                                // fields are assigned only after the loop, so a partial read
                                // leaves the table empty.
                                for (int i = 0; i < count; i++) {
                                    h[i] = in.readLong();
                                    f[i] = in.readByte();
                                    l[i] = in.readLong();
                                }
                                this.hashes = h;
                                this.flags = f;
                                this.lengths = l;
                            }
                        }
                    } catch (Throwable t) {
                        failure = t;
                        throw t;
                    } finally {
                        // closeFinally closes the stream; a close error is attached to any failure
                        // already thrown.
                        kotlin.io.CloseableKt.closeFinally(stream, failure);
                    }
                }
            } catch (Throwable throwable) {
                ug0.f(throwable);
            }
        }
        if (this.file != null) {
            // The file is deleted whether or not it loaded, so old contents are not reused if
            // flush never runs.
            this.file.delete();
        }
    }

    // Position of the hash among the loaded entries, or -1
    public final int indexOf(long hash) {
        long[] hashes = this.hashes;
        int length = hashes.length;
        int index = -1;
        if (length != 0) {
            // binarySearch expects hashes in ascending order. A negative result, meaning absent,
            // maps to -1, and when a hash repeats, any matching position may come back.
            int binarySearch = Arrays.binarySearch(hashes, hash);
            if (binarySearch >= 0) {
                index = binarySearch;
            }
        }
        return index;
    }

    public final int getValidCount() {
        return validCount;
    }

    public final int getStaleCount() {
        return staleCount;
    }

    public final void add(int flag, long id, long value, boolean valid) {
        if (valid) {
            validCount++;
        } else {
            staleCount++;
        }
        // All three arrays grow together by doubling when full; the 8193rd add grows them from
        // 8192 to 16384 slots.
        if (size == ids.length) {
            ids = Arrays.copyOf(ids, size * 2);
            jP.o(ids, "copyOf(...)");
            flagBytes = Arrays.copyOf(flagBytes, size * 2);
            jP.o(flagBytes, "copyOf(...)");
            values = Arrays.copyOf(values, size * 2);
            jP.o(values, "copyOf(...)");
        }
        ids[size] = id;
        // Only the low 8 bits of flag are stored.
        flagBytes[size] = (byte) flag;
        values[size] = value;
        size++;
    }

    public final void flush() {
        if (this.file == null) {
            return;
        }

        try {
            File target = this.file;
            int n = size;
            // Records are written in the order of the index list zl.R0 returns for 0 to n-1 with a
            // SortComparator over this object. The arrays themselves stay in add order.
            List sorted = zl.R0(kotlin.ranges.RangesKt.until(0, n), new SortComparator(0, this));
            // Output goes to a .tmp sibling first, so a partial write never sits under the target
            // name.
            File tmp = new File(target.getParentFile(), target.getName() + ".tmp");
            DataOutputStream dos =
                    new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp), 65536));
            Throwable firstError = null;
            try {
                DataOutputStream out = dos;
                out.writeInt(1414939953);
                out.writeLong(this.fileKey);
                // The count written is the number of add calls. Loaded hashes, flags and lengths
                // are not written back.
                out.writeInt(n);
                for (Object idxObj : sorted) {
                    int i = ((Number) idxObj).intValue();
                    out.writeLong(this.ids[i]);
                    out.writeByte((int) this.flagBytes[i]);
                    out.writeLong(this.values[i]);
                }
            } catch (Throwable t) {
                firstError = t;
                throw t;
            } finally {
                kotlin.io.CloseableKt.closeFinally(dos, (Throwable) firstError);
            }

            // If the rename fails, the target is deleted and the rename tried once more. The
            // result of the second attempt is not checked.
            if (!tmp.renameTo(target)) {
                target.delete();
                tmp.renameTo(target);
            }
        } catch (Throwable t) {
            ug0.f(t);
        }
    }
}
