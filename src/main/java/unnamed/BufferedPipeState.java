/*
 * Holds the mutable state of a byte pipe over a ByteChannel: an object pool, a 64-byte chunk
 * buffer, a running byte total, and flags for write-closed, read-closed and flushed.
 */
package unnamed;

public final class BufferedPipeState {
    public final ByteChannel channel;
    public final ObjectPool pool;
    public final ChunkBuffer buffer;
    public long totalBytes;
    public boolean closedForWrite;
    public boolean closedForRead;
    public boolean flushed;

    public BufferedPipeState(ByteChannel channel, ObjectPool pool) {
        this.channel = channel;
        this.pool = pool;
        this.buffer = new ChunkBuffer(64, new byte[64]);
    }
}
