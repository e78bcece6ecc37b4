/*
 * Refreshes a SurfaceTexture's image on the thread behind handler. onFrameAvailable only posts
 * this Runnable, and run calls updateTexImage on texture. The EGL fields, config array and
 * singleIntBuffer are not read by these methods.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class SurfaceTextureUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {

    public static final int[] EGL_CONFIG_ATTRIBS = {
            12352, 4,
            12324, 8,
            12323, 8,
            12322, 8,
            12321, 8,
            12325, 0,
            12327, 12344,
            12339, 4,
            12344
    };

    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface surface;
    public SurfaceTexture texture;
    public final Handler handler;
    public final int[] singleIntBuffer;

    public SurfaceTextureUpdater(Handler handler) {
        this.handler = handler;
        singleIntBuffer = new int[1];
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting moves the update onto the handler's thread. SurfaceTexture requires
        // updateTexImage on the thread whose GL context holds the texture.
        handler.post(this);
    }

    @Override
    public final void run() {
        SurfaceTexture surfaceTexture = this.texture;
        // Frames that arrive while texture is null are dropped.
        if (surfaceTexture == null) {
            return;
        }
        // A RuntimeException from the update stops at this point instead of leaving the handler's
        // run.
        try {
            surfaceTexture.updateTexImage();
        } catch (RuntimeException e) {
            // Ignored.
        }
    }
}
