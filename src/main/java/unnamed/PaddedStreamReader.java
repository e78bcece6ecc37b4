/*
 * Reads a stream in which every blockLength bytes of payload are followed by a one-byte length
 * header and a metadata block. read passes payload to the caller. At each block boundary it
 * consumes the header and metadata, trims zero padding, and writes what remains to the output's
 * SampleWriter as one sample. open and close throw UnsupportedOperationException, while listeners,
 * URI and response headers go to upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class PaddedStreamReader implements DataSpecHolder {
    public final byte[] headerBuffer;
    public final lg0 output;
    public int remaining;
    public final DataSpecHolder upstream;
    public final int blockLength;

    public PaddedStreamReader(final DataSpecHolder upstream, final int n, final lg0 output) {
        ErrorUtils.checkArgument(n > 0);
        this.upstream = upstream;
        this.blockLength = n;
        this.output = output;
        this.headerBuffer = new byte[1];
        // remaining starts at a full block, so the first blockLength bytes are payload and are
        // read before any header.
        this.remaining = n;
    }

    @Override
    public final long open(final Tr dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void addTransferListener(final KE0 transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int read(final byte[] array, int i, int remaining) throws IOException {
        final ReadableSource upstream = this.upstream;
        if (this.remaining == 0) {
            final byte[] headerBuffer = this.headerBuffer;
            // Reaching the end of stream where a header is expected returns -1.
            if (upstream.read(headerBuffer, 0, 1) == -1) {
                return -1;
            }
            // The header byte gives the metadata length in 16-byte units
            int n = (headerBuffer[0] & 0xFF) << 4;
            if (n != 0) {
                final byte[] array2 = new byte[n];
                int offset = 0;
                int read;
                // Short reads loop until all n bytes are in. An end of stream in the middle of
                // metadata returns -1 and drops what was read.
                for (int n2 = n; n2 > 0; n2 -= read) {
                    read = upstream.read(array2, offset, n2);
                    if (read == -1) {
                        return -1;
                    }
                    offset += read;
                }
                // Trailing zero bytes are padding. Forty-eight bytes ending in ten zeros leave n =
                // 38, and metadata that is all zeros writes nothing.
                while (n > 0 && array2[n - 1] == 0) {
                    --n;
                }
                if (n > 0) {
                    final ByteReader byteReader = new ByteReader(n, array2);
                    final lg0 output = this.output;
                    long sampleTimeUs;
                    // The first sample uses startTimeUs. Later samples use the tracker's current
                    // time, but never a time earlier than startTimeUs.
                    if (!output.hasFirstSample) {
                        sampleTimeUs = output.startTimeUs;
                    }
                    else {
                        final SampleTimingTracker timestamps = output.timestamps;
                        sampleTimeUs = Math.max(timestamps.currentTimeUs(true), output.startTimeUs);
                    }
                    final int length = byteReader.length();
                    final SampleWriter writer = output.writer;
                    writer.getClass();
                    writer.sampleData(length, byteReader);
                    writer.commit(sampleTimeUs, 1, length, 0, null);
                    output.hasFirstSample = true;
                }
            }
            this.remaining = this.blockLength;
        }
        // The payload read is capped at the bytes left in the block. With 100 left and 4096
        // requested, at most 100 are read, so the next header byte is never returned as payload.
        if ((i = upstream.read(array, i, Math.min(this.remaining, remaining))) != -1) {
            this.remaining -= i;
        }
        return i;
    }
}
