/*
 * Holds reader state: start, end and empty-payload flags, three timestamp fields sharing one
 * initial value, a timestamp adjuster, and a scratch ByteReader.
 */
package unnamed;

public final class PayloadReader {

    public boolean hasEmptyPayload;
    public boolean seenStart;
    public boolean seenEnd;
    public final int bufferSize = 112800;
    public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
    public long firstTimestamp = -9223372036854775807L;
    public long lastTimestamp = -9223372036854775807L;
    public long pendingTimestamp = -9223372036854775807L;
    public final ByteReader scratchBuffer = new ByteReader();

    public final void emitEmptyPayload(SampleSink sink) {
        byte[] data = PayloadConstants.EMPTY_PAYLOAD;
        ByteReader scratchBuffer = this.scratchBuffer;

        // Points the scratch reader at the shared empty payload, passing length first, then sets
        // hasEmptyPayload and rewinds the sink to position 0.
        scratchBuffer.setData(data.length, data);

        hasEmptyPayload = true;

        sink.position = 0;
    }
}
