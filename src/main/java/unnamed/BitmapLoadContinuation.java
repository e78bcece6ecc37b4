/*
 * Saves BitmapLoader.a's locals (request, target, decoder, bitmap, loader) across a suspension; w
 * stores the resumed value and re-enters BitmapLoader.a with this frame.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;

public final class BitmapLoadContinuation extends gq {
    public final BitmapLoader owner;
    public int label;
    public BitmapRequest request;
    public BitmapTarget target;
    public BitmapDecoder decoder;
    public Bitmap bitmap;
    public BitmapLoader loader;
    public Object lastResult;

    public BitmapLoadContinuation(BitmapLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object w(Object result) {
        this.lastResult = result;
        // The sign bit of label marks this call as a resumption of the same frame.
        this.label |= Integer.MIN_VALUE;
        return BitmapLoader.a(this.owner, null, 0, this);
    }
}
