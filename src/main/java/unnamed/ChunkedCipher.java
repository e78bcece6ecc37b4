/*
 * Declares a chunk-wise cipher: process byte ranges into a sink, report overhead, create output
 * buffers, close.
 */
package unnamed;

public interface ChunkedCipher {
    void close();

    OutputBuffer createOutputBuffer(byte[] bytes, int offset, int length);

    int getOverhead();

    void processChunk(byte[] bytes, int offset, int length, ChunkSink chunkSink, ChunkOptions chunkOptions);
}
