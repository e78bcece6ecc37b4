/*
 * Turns a PixelCopy completion callback into the result of a suspended coroutine: true when the
 * result code is 0, which is PixelCopy.SUCCESS, and false otherwise.
 */
package unnamed;

import android.view.PixelCopy;

import kotlinx.coroutines.CancellableContinuation;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final CancellableContinuation<Boolean> callback;

    public PixelCopyListener(CancellableContinuation<Boolean> continuation) {
        this.callback = continuation;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        CancellableContinuation<Boolean> cont = this.callback;
        // An inactive continuation was already cancelled or completed, so it is not resumed again.
        if (cont.isActive()) {
            cont.resumeWith(i == 0);
        }
    }
}
