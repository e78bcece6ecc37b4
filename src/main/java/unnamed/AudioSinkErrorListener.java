/*
 * Handles an audio sink error by logging a warning and sending the exception to the renderer's
 * event dispatcher on the dispatcher's handler thread.
 */
package unnamed;

import android.os.Handler;

public final class AudioSinkErrorListener {
    public final Object renderer;

    public void onError(Exception exc) {
        DelayKt.warn("MediaCodecAudioRenderer", "Audio sink error", exc);
        // The constructor accepts any Object, but this cast fails unless it received an
        // AudioRenderer.
        SinkFlow sinkFlow = ((AudioRenderer) this.renderer).eventDispatcher;
        Handler handler = (Handler) sinkFlow.handler;
        // Without a handler the error is only logged, not dispatched.
        if (handler != null) {
            handler.post(new SinkErrorRunnable(sinkFlow, exc, 1));
        }
    }

	public AudioSinkErrorListener(Object object) {
		this.renderer = object;
	}
}
