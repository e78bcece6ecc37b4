/*
 * Decodes buffers on a background DecodeThread, using fixed pools of input and output buffers
 * guarded by one lock. The caller takes a free input with readTail, fills it and queues it through
 * write or addInputBuffer. decodeOneBuffer waits until an input is queued and an output is free,
 * decodes with the image or cue decoder that mode selects, and queues the output for readHead. The
 * caller returns outputs with releaseOutputBuffer, flush drops queued work, and close stops and
 * joins the thread. A decode failure is stored and rethrown from the caller's next readTail,
 * readHead or addInputBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public final class ThreadedDecoder implements BufferDecoder, StreamWriter {
    public DecodeInputBuffer currentInputBuffer;
    public int availableInputCount;
    /**
     * Holds -9223372036854775807L while no start time is set, which lets every output pass
     * isAtOutputStart.
     */
    public long outputStartTimeUs = -9223372036854775807L;
    public final ArrayDeque queuedInputBuffers = new ArrayDeque<>();
    public final ArrayDeque queuedOutputBuffers = new ArrayDeque<>();
    public int availableOutputCount;
    /**
     * Both pools are used as stacks: entries 0 to count-1 are free, handing a buffer out pops the
     * top, and returning one pushes it back on top.
     */
    public final DecodeInputBuffer[] availableInputBuffers;
    public final DecodeOutputBuffer[] availableOutputBuffers;
    public final Object lock = new Object();
    public final DecodeThread decodeThread;
    public boolean released;

    public boolean flushing;
    public DecodeException pendingException;

    public int mode;
    public Object decoder;

    public ThreadedDecoder(ImageBytesDecoder decoder) {
        this(0, new DecodeInputBuffer[1], new BitmapOutputBuffer[1]);
        this.decoder = decoder;
    }

    /**
     * The cue decoder gets two buffers of each kind, and reserve(1024) is called on each input.
     * The check confirms every input buffer is still free.
     */
    public ThreadedDecoder(ChunkedCipher decoder) {
        this(1, new CueInputBuffer[2], new CueOutputBuffer[2]);
        Checks.checkState(availableInputCount == availableInputBuffers.length);
        for (DecodeInputBuffer inputBuffer : availableInputBuffers) {
            inputBuffer.reserve(1024);
        }
        this.decoder = decoder;
    }

    public ThreadedDecoder(DecodeInputBuffer[] inputBuffers, DecodeOutputBuffer[] outputBuffers) {
        this(0, inputBuffers, outputBuffers);
    }

    // The mode has to be set before the buffers are created, since it selects their type.
    private ThreadedDecoder(int mode, DecodeInputBuffer[] inputBuffers, DecodeOutputBuffer[] outputBuffers) {
        this.mode = mode;
        this.availableInputBuffers = inputBuffers;
        availableInputCount = inputBuffers.length;
        // The passed arrays are filled in place with buffers of the kind mode selects, and both
        // counts start at full length, so every buffer begins free.
        for (int i = 0; i < availableInputCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = outputBuffers;
        availableOutputCount = outputBuffers.length;
        for (int i = 0; i < availableOutputCount; i++) {
            this.availableOutputBuffers[i] = createOutputBuffer();
        }
        // The thread is started only after both pools are filled, so it never sees a partly built
        // pool.
        decodeThread = new DecodeThread(this);
        decodeThread.start();
    }

    @Override
    public void onOutputPosition(long timeUs) {
    }

    @Override
    public final void close() {
        // Setting released under the lock and notifying wakes a decodeOneBuffer blocked in wait,
        // which then returns false.
        synchronized (lock) {
            this.released = true;
            lock.notify();
        }
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void write(CueInputBuffer sample) {
        addInputBuffer(sample);
    }

    @Override
    public final Object readTail() {
        DecodeInputBuffer inputBuffer;
        synchronized (lock) {
            if (pendingException != null) {
                throw sneakyThrow(pendingException);
            }
            // Only one input buffer may be out at a time; calling readTail again before that
            // buffer is queued fails this check.
            Checks.checkState(currentInputBuffer == null);
            // Returns null when no input buffer is free. With two free buffers it hands out index
            // 1 and leaves the count at 1.
            if (availableInputCount == 0) {
                inputBuffer = null;
            } else {
                inputBuffer = availableInputBuffers[--availableInputCount];
            }
            currentInputBuffer = inputBuffer;
        }
        return inputBuffer;
    }

    @Override
    public final void skip(long timeUs) {
        synchronized (lock) {
            // The start time may change only while all input buffers are free or after a flush.
            Checks.checkState(availableInputCount == availableInputBuffers.length || flushing);
            this.outputStartTimeUs = timeUs;
        }
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            // flushing makes the next decodeOneBuffer pass reset=true, and makes a decode already
            // running drop its output when it finishes.
            flushing = true;
            // The outstanding input and all queued inputs are cleared and pushed back onto the
            // free stack, and release is called on each queued output.
            if (currentInputBuffer != null) {
                currentInputBuffer.clear();
                availableInputBuffers[availableInputCount++] = currentInputBuffer;
                currentInputBuffer = null;
            }
            while (!queuedInputBuffers.isEmpty()) {
                DecodeInputBuffer inputBuffer = (DecodeInputBuffer) queuedInputBuffers.removeFirst();
                inputBuffer.clear();
                availableInputBuffers[availableInputCount++] = inputBuffer;
            }
            while (!queuedOutputBuffers.isEmpty()) {
                DecodeOutputBuffer outputBuffer = (DecodeOutputBuffer) queuedOutputBuffers.removeFirst();
                outputBuffer.release();
            }
        }
    }

    public final DecodeInputBuffer createInputBuffer() {
        switch (mode) {
            case 0:
                return new DecodeInputBuffer(1);
            default:
                return new CueInputBuffer(1);
        }
    }

    public final DecodeOutputBuffer createOutputBuffer() {
        switch (mode) {
            case 0:
                return new BitmapOutputBuffer(this);
            default:
                return new OwnedCueOutputBuffer(this);
        }
    }

    public final DecodeException createUnexpectedDecodeException(Throwable error) {
        switch (mode) {
            case 0:
                return new ImageDecodeException("Unexpected decode error", error);
            default:
                return new CueDecodeException("Unexpected decode error", error);
        }
    }

    public final DecodeException decodeBuffer(DecodeInputBuffer inputBuffer, DecodeOutputBuffer outputBuffer, boolean reset) {
        switch (mode) {
            case 0:
                BitmapOutputBuffer out = (BitmapOutputBuffer) outputBuffer;
                try {
                    ByteBuffer inputData = inputBuffer.data;
                    // The image decoder reads the backing array directly, so the buffer must be
                    // array-backed with offset 0; the remaining() bytes of array() are decoded.
                    Checks.checkState(inputData.hasArray());
                    Checks.checkArgument(inputData.arrayOffset() == 0);
                    out.bitmap = ((ImageBytesDecoder) this.decoder).decode(inputData.remaining(), inputData.array());
                    out.timeUs = inputBuffer.timeUs;
                    return null;
                } catch (ImageDecodeException e) {
                    return e;
                }
            default:
                CueInputBuffer input = (CueInputBuffer) inputBuffer;
                CueOutputBuffer output = (CueOutputBuffer) outputBuffer;

                try {
                    if (false) {
                        throw (CueDecodeException) null;
                    }
                    ByteBuffer inputData = input.data;
                    byte[] inputBytes = inputData.array();
                    int inputSize = inputData.limit();
                    ChunkedCipher realDecoder = (ChunkedCipher) this.decoder;
                    // reset is true for the first buffer after a flush, so the cue decoder is
                    // reset before decoding it.
                    if (reset) {
                        realDecoder.reset();
                    }

                    CueSet cues = realDecoder.decode(inputBytes, 0, inputSize);
                    long timeUs = input.timeUs;
                    long subsampleOffsetUs = input.subsampleOffsetUs;
                    output.timeUs = timeUs;
                    output.cues = cues;
                    // A subsample offset of Long.MAX_VALUE falls back to timeUs: timeUs 1000 with
                    // that offset gives 1000, while an offset of 400 gives 400.
                    output.subsampleOffsetUs = subsampleOffsetUs != Long.MAX_VALUE ? subsampleOffsetUs : timeUs;
                    output.shouldBeSkipped = false;

                    return null;
                } catch (CueDecodeException e) {
                    return e;
                }
        }
    }

    public final boolean decodeOneBuffer() throws InterruptedException {
        DecodeInputBuffer inputBuffer;
        DecodeOutputBuffer outputBuffer;
        boolean reset;
        synchronized (lock) {
            // The while loop re-checks after each wake, so a spurious wakeup, or a notify that
            // leaves no input or no free output, sends the thread back to waiting.
            while (!released && (queuedInputBuffers.isEmpty() || availableOutputCount <= 0))
                lock.wait();
            if (released) return false;
            inputBuffer = (DecodeInputBuffer) queuedInputBuffers.removeFirst();
            outputBuffer = availableOutputBuffers[--availableOutputCount];
            // flushing is read and cleared in the same locked step, so the next decode to start
            // after a flush sees reset.
            reset = flushing;
            flushing = false;
        }

        DecodeException decodeException = null;

        // Inputs with flag 4 are not decoded, and their output only gets flag 4. Other inputs pass
        // their time to the output, along with flag 134217728 when it is set.
        if (inputBuffer.hasFlag(4)) {
            outputBuffer.addFlag(4);
        } else {
            outputBuffer.timeUs = inputBuffer.timeUs;
            if (inputBuffer.hasFlag(134217728)) {
                outputBuffer.addFlag(134217728);
            }
            // Outputs before outputStartTimeUs are still decoded but are marked for skipping.
            if (!isAtOutputStart(inputBuffer.timeUs)) {
                outputBuffer.shouldBeSkipped = true;
            }

            try {
                decodeException = decodeBuffer(inputBuffer, outputBuffer, reset);
            } catch (RuntimeException | OutOfMemoryError e) {
                decodeException = createUnexpectedDecodeException(e);
            }

            // On failure the exception is stored and false is returned; the caller's next
            // readTail, readHead or addInputBuffer rethrows it.
            if (decodeException != null) {
                synchronized (lock) {
                    pendingException = decodeException;
                }
                return false;
            }
        }

        synchronized (lock) {
            // If a flush ran during decoding, or the output was marked for skipping, the output is
            // released instead of queued. In all three cases the input goes back onto the free
            // stack.
            if (flushing) {
                outputBuffer.release();
            } else if (outputBuffer.shouldBeSkipped) {
                outputBuffer.release();
            } else {
                queuedOutputBuffers.addLast(outputBuffer);
            }
            inputBuffer.clear();
            availableInputBuffers[availableInputCount++] = inputBuffer;
        }
        return true;
    }

    @Override
    public final DecodeOutputBuffer readHead() {
        DecodeOutputBuffer outputBuffer;
        synchronized (lock) {
            // Returns null when no output is ready; a returned buffer belongs to the caller until
            // it is passed to releaseOutputBuffer.
            if (pendingException != null) {
                throw sneakyThrow(pendingException);
            }
            if (queuedOutputBuffers.isEmpty()) {
                return null;
            }
            outputBuffer = (DecodeOutputBuffer) queuedOutputBuffers.removeFirst();
        }
        return outputBuffer;
    }

    public final boolean isAtOutputStart(long timeUs) {
        synchronized (lock) {
            // With a start of 5000, a buffer at 4000 is skipped and a buffer at 5000 is kept.
            return outputStartTimeUs == -9223372036854775807L || timeUs >= outputStartTimeUs;
        }
    }

    public final void addInputBuffer(DecodeInputBuffer inputBuffer) {
        synchronized (lock) {
            if (pendingException != null) {
                throw sneakyThrow(pendingException);
            }
            // Only the buffer handed out by the last readTail may be queued.
            Checks.checkArgument(inputBuffer == currentInputBuffer);
            queuedInputBuffers.addLast(inputBuffer);

            // Notifies only when the decode thread can proceed, meaning an input is queued and an
            // output is free.
            if (!queuedInputBuffers.isEmpty() && availableOutputCount > 0) {
                lock.notify();
            }

            currentInputBuffer = null;
        }
    }

    public final void releaseOutputBuffer(DecodeOutputBuffer buffer) {
        synchronized (lock) {
            // The buffer is cleared before it goes back on the free stack, and the decode thread
            // is woken if queued inputs were waiting for a free output.
            buffer.clear();
            availableOutputBuffers[availableOutputCount++] = buffer;

            if (!queuedInputBuffers.isEmpty() && availableOutputCount > 0) {
                lock.notify();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
