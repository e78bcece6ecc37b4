package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Remembers which rows were already seen. Each row is reduced to a 64-bit hash. The hashes
 * recorded in one session are written sorted to rows-<name>.bin by {@link #save()}, and the
 * next session looks rows up in them by binary search.
 */
public final class RowCache {

  /**
   * Fixed file tag; any file that starts differently is read as empty.
   */
  private static final int MAGIC = 0x54565231; // "TVR1"
  public static final long[] EMPTY = new long[0];

  public final File file;
  public final long binding;
  public final long[] sortedHashes; // prior-session hashes, binary-searched
  public long[] hashes;       // this-session appends, doubled when full
  public int size;
  public int hits;
  public int misses;

  public RowCache(File dir, String name, long engineBinding, boolean resume) {
    this.binding = engineBinding;
    file = dir != null ? new File(dir, StringFormat.concat("rows-", name, ".bin")) : null;
    long[] prior = EMPTY;
    if (resume && file != null) {
      Object result = EMPTY;
      try {
        if (file.isFile()) {
          try (DataInputStream in =
              new DataInputStream(new BufferedInputStream(new FileInputStream(file), 65536))) {
            // another format or binding leaves the cache empty
            if (in.readInt() == MAGIC && in.readLong() == engineBinding) {
              int count = in.readInt();
              // A negative or oversized count skips the read and leaves the prior set empty. This
              // also caps the array allocated from file data.
              if (count >= 0 && count <= 2_000_000) {
                long[] h = new long[count];
                result = h;
                for (int i = 0; i < count; i++) {
                  h[i] = in.readLong();
                }
              }
            }
          }
        }
      } catch (Throwable e) {
        // Any read failure, including a truncated file, makes the prior set empty and does not
        // stop construction.
        result = ErrorHandlersKt.createFailure(e);
      }
      if (!(result instanceof kotlin.Result.Failure)) {
        prior = (long[]) result;
      }
    }
    sortedHashes = prior;
    hashes = new long[4096];
    // the saved file is consumed here; save() writes a new one
    if (file != null) {
      // The file is deleted even when resume is false or the read failed, so only save() brings it
      // back.
      file.delete();
    }
  }

  public void save() {
    if (file == null) {
      return;
    }
    try {
      // Only this session's hashes are written; prior-session hashes are not carried forward.
      // Duplicates are kept.
      long[] all = Arrays.copyOf(hashes, size);
      if (all.length > 1) {
        // Sorting is required because the next session looks hashes up by binary search.
        Arrays.sort(all);
      }
      File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
      try (DataOutputStream out =
          new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp), 65536))) {
        out.writeInt(MAGIC);
        out.writeLong(binding);
        out.writeInt(all.length);
        for (long h : all) {
          out.writeLong(h);
        }
      }
      // If the rename fails, the old file is deleted and the rename is tried once more. A second
      // failure goes unreported.
      if (!tmp.renameTo(file)) { // replace an existing file
        file.delete();
        tmp.renameTo(file);
      }
    } catch (Throwable e) {
      ErrorHandlersKt.createFailure(e);
    }
  }

  /**
   * True if this row's hash was seen in a prior session. The row is
   * recorded first so that the next session finds it.
   */
  public boolean contains(Object rowId, String uid) {
    // FNV-1a over the uid, mixed with the row's hash code
    int length = uid.length();
    // The 64-bit FNV offset basis and prime.
    long fnv = -3750763034362895579L;
    for (int i = 0; i < length; i++) {
      fnv = (fnv ^ uid.charAt(i)) * 1099511628211L;
    }
    // hashCode() is sign-extended to long before the xor. The multiply and the shift below spread
    // the bits.
    long mixed = (rowId.hashCode() ^ fnv) * -7046029254386353131L;
    long h = mixed ^ mixed >>> 31;
    // The array starts at 4096 entries and doubles when full.
    if (size == hashes.length) {
      hashes = Arrays.copyOf(hashes, size * 2);
    }
    // Every call appends its hash, hit or miss, so repeated rows are recorded repeatedly.
    hashes[size++] = h;
    boolean hit =
        sortedHashes.length != 0 && Arrays.binarySearch(sortedHashes, 0, sortedHashes.length, h) >= 0;
    if (hit) {
      hits++;
    } else {
      misses++;
    }
    return hit;
  }
}
