/*
 * Keeps the most recent audio bytes in a fixed circular byte array, plus a parallel ring of
 * per-record slots (ids, positions, times) indexed by record number modulo capacity. endPosition
 * counts every byte ever written, so a byte at absolute position p sits at buffer index p %
 * buffer.length. firstPosition is read as one past the newest record number; write ignores data
 * while it is zero, the value reset restores. readRecent walks back from the newest record and
 * copies its bytes, and the earlier ones within reach, into an AudioCapture. Every read and write
 * of this state happens inside synchronized(lock).
 */
package unnamed;

import java.util.ArrayList;

public final class ByteRingBuffer {
    /**
     * Number of record slots; once more records than this exist, the oldest slots are reused.
     */
    public final int capacity;
    public final byte[] buffer;
    public final long[] ids;
    public final long[] positions;
    public final long[] times;
    public final Object lock;
    /**
     * Record counter: records firstPosition - capacity up to firstPosition - 1 are the ones still
     * held in the slot arrays.
     */
    public long firstPosition;
    public long endPosition;

    public ByteRingBuffer(final int bufferSize, final int capacity) {
        this.capacity = capacity;
        this.buffer = new byte[bufferSize];
        this.ids = new long[capacity];
        this.positions = new long[capacity];
        this.times = new long[capacity];
        this.lock = new Object();
    }

    public final void write(byte[] src, int offset, int length) {
        jP.p(src, "src");
        synchronized (this.lock) {
            if (this.firstPosition != 0L && length > 0) {
                while (length > 0) {
                    // Each pass copies up to the end of the array and then wraps to index 0,
                    // overwriting the oldest bytes. Example: buffer length 10, endPosition 8,
                    // length 5: the first pass copies 2 bytes at index 8, the second copies 3 at
                    // index 0, and endPosition ends at 13.
                    int i = (int) (this.endPosition % (long) this.buffer.length);
                    int size = Math.min(length, this.buffer.length - i);
                    System.arraycopy(src, offset, this.buffer, i, size);
                    offset += size;
                    length -= size;
                    this.endPosition += size;
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            this.firstPosition = 0L;
            this.endPosition = 0L;
        }
    }

    public final AudioCapture readRecent(int c) {
        AudioCapture result;
        synchronized (this.lock) {
            result = null;
            // At least two records must exist; with fewer, the method returns null.
            if (this.firstPosition >= 2L) {
                // Oldest absolute position still treated as intact. Example: buffer length 10,
                // endPosition 25 gives minPos 16.
                long minPos = Math.max(0L, this.endPosition - (long) this.buffer.length + 1L);
                long id = this.firstPosition - 1L;
                // Oldest record number whose slot has not been reused, never below 0.
                long firstId = Math.max(0L, this.firstPosition - (long) this.capacity);

                // Step back over earlier records that are still buffered and within c bytes of the end
                long previous = id - 1L;
                while (previous >= firstId) {
                    int slot = (int) (previous % (long) this.capacity);
                    long position = this.positions[slot];

                    // Stops once a record's start byte has already been overwritten in the ring.
                    if (position < minPos) {
                        break;
                    }

                    // Stops at a record that starts more than c bytes before the end, so the
                    // newest record is always kept even if it alone is longer than c.
                    if (this.endPosition - position > c) {
                        break;
                    }

                    --id;
                    --previous;
                }

                int firstSlot = (int) (id % (long) this.capacity);
                long start = this.positions[firstSlot];
                // Span from the chosen record's start to the last written byte; the cast assumes
                // it fits in an int, which holds while it does not exceed the buffer length.
                int size = (int) (this.endPosition - start);

                if (size > 0 && start >= minPos) {
                    byte[] bytes = new byte[size];
                    int chunk;
                    for (int copied = 0; copied < size; copied += chunk) {
                        // Maps each absolute position back into the ring and copies the data in at
                        // most two pieces when it wraps.
                        int wrapPos = (int) ((copied + start) % (long) this.buffer.length);
                        chunk = Math.min(size - copied, this.buffer.length - wrapPos);
                        System.arraycopy(this.buffer, wrapPos, bytes, copied, chunk);
                    }

                    ArrayList list = new ArrayList<>();
                    // One Y90 per kept record, oldest first, pairing its byte offset inside the
                    // copy with its id.
                    for (long record = id; record < this.firstPosition; record += 1L) {
                        int slot = (int) (record % (long) this.capacity);
                        Integer offset = (int) (this.positions[slot] - start);
                        Long event = this.ids[slot];
                        list.add(new Y90(offset, event));
                    }

                    long firstEventId = this.ids[firstSlot];
                    long firstTime = this.times[firstSlot];
                    result = new AudioCapture(bytes, list);
                }
            }
        }
        // Null when there are fewer than two records, the span is empty, or the chosen start has
        // been overwritten.
        return result;
    }
}
