/*
 * Drops a set number of leading bytes and holds back a fixed number of trailing bytes of 16-bit
 * PCM audio, counting the frames it handles in totalFrames. flush sizes both amounts from
 * paddingFrames and maxBufferFrames, and then queueInput first consumes the leading bytes. After
 * that, queueInput passes on only the bytes that overflow the hold-back buffer. What is still held
 * back at the end is released by getOutput once the base class has ended, or dropped by
 * queueEndOfStream while active.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SilenceSkippingProcessor extends AudioProcessorBase {
    public byte[] buffer;
    public int bufferedBytes;
    public boolean isActive;
    public int maxBufferFrames;
    public int paddingFrames;
    public int remainingBytes;
    public long totalFrames;

    @Override
    public final AudioFormatInfo configure(AudioFormatInfo format) throws UnsupportedFormatException {
        // Only encoding 2 is accepted. NOT_SET is returned when there are no leading or trailing
        // frames to handle, and isActive marks that flush must resize the buffers.
        if (format.encoding != 2) {
            throw new UnsupportedFormatException(format);
        }
        this.isActive = true;
        return this.paddingFrames == 0 && this.maxBufferFrames == 0 ? AudioFormatInfo.NOT_SET : format;
    }

    @Override
    public final ByteBuffer getOutput() {
        int pending;
        // Once the base has ended, any bytes still held back are emitted as a final output buffer.
        if (super.isEnded() && (pending = this.bufferedBytes) > 0) {
            replaceOutputBuffer(pending).put(this.buffer, 0, this.bufferedBytes).flip();
            this.bufferedBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final boolean isEnded() {
        return super.isEnded() && this.bufferedBytes == 0;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int limit = byteBuffer.limit();
        int position = byteBuffer.position();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        // Leading bytes are consumed first; nothing is emitted until remainingBytes reaches 0.
        int min = Math.min(remaining, this.remainingBytes);
        this.totalFrames += min / inputFormat.bytesPerFrame;
        this.remainingBytes -= min;
        byteBuffer.position(position + min);
        if (this.remainingBytes > 0) {
            return;
        }
        int inputLeft = remaining - min;
        // Output is whatever exceeds the buffer's capacity. For example, with capacity 8, 6 bytes
        // buffered and 5 new bytes, 3 go out, all taken from the oldest buffered bytes, and the
        // buffer ends with 3 old bytes plus 5 new ones.
        int length = (this.bufferedBytes + inputLeft) - this.buffer.length;
        ByteBuffer output = replaceOutputBuffer(length);
        int fromBuffer = CommonUtil.constrainValue(length, 0, this.bufferedBytes);
        output.put(this.buffer, 0, fromBuffer);
        int fromInput = CommonUtil.constrainValue(length - fromBuffer, 0, inputLeft);
        // The limit is narrowed so that put copies only fromInput bytes, then restored so the rest
        // can go into the buffer.
        byteBuffer.limit(byteBuffer.position() + fromInput);
        output.put(byteBuffer);
        byteBuffer.limit(limit);
        int toBuffer = inputLeft - fromInput;
        int newSize = this.bufferedBytes - fromBuffer;
        this.bufferedBytes = newSize;
        byte[] bytes = this.buffer;
        System.arraycopy(bytes, fromBuffer, bytes, 0, newSize);
        byteBuffer.get(this.buffer, this.bufferedBytes, toBuffer);
        this.bufferedBytes += toBuffer;
        output.flip();
    }

    @Override
    public final void reset() {
        this.buffer = CommonUtil.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final void flush() {
        // Only the first flush after configure resizes; for example, 4 bytes per frame and 10
        // padding frames gives 40 leading bytes to drop.
        if (this.isActive) {
            this.isActive = false;
            int frames = this.maxBufferFrames;
            int bytesPerFrame = inputFormat.bytesPerFrame;
            this.buffer = new byte[frames * bytesPerFrame];
            this.remainingBytes = this.paddingFrames * bytesPerFrame;
        }
        this.bufferedBytes = 0;
    }

    @Override
    public final void queueEndOfStream() {
        // While active, held-back bytes are counted into totalFrames and discarded.
        if (this.isActive) {
            int pending = this.bufferedBytes;
            if (pending > 0) {
                this.totalFrames += pending / inputFormat.bytesPerFrame;
            }
            this.bufferedBytes = 0;
        }
    }
}
