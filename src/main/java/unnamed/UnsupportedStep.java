/*
 * Implements every MeasurePolicy2 callback as a failure: read, write, skip and flush all throw
 * IllegalStateException carrying the stored message. The methods are final, so subclasses cannot
 * restore any of these operations.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedStep implements MeasurePolicy2 {

    public final String message;

    public UnsupportedStep(String message) {
        this.message = message;
    }

    @Override
    public final int onRead(ReadContext context, List formats, int flags) {
        // Calling toString on the message means a null message surfaces as a NullPointerException
        // instead of the IllegalStateException.
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int onWrite(ReadContext context, List formats, int bytes) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int onSkip(ReadContext context, List formats, int slot) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int onFlush(ReadContext context, List formats, int slot) {
        throw new IllegalStateException(message.toString());
    }
}
