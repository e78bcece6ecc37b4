package unnamed;

import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final ug callback;

    public PixelCopyListener(vg continuation) {
        this.callback = continuation;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        ug cont = this.callback;
        // Resumes only if the continuation is still active. Result 0 is PixelCopy.SUCCESS, which
        // maps to true.
        if (cont.b()) {
            cont.p(i == 0);
        }
    }
}
