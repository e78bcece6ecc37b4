/*
 * Supplies one of three default objects, chosen by kind: a video frame processor factory built
 * reflectively, a random base64 token, or a buffering load control.
 */
package unnamed;

import android.util.Base64;

public final class DefaultValueSupplier implements Supplier {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                try {
                    // The builder class is loaded by name, so if it is absent every reflective
                    // failure reaches the caller as an IllegalStateException.
                    Class<?> cls = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object objNewInstance = cls.getConstructor(null).newInstance(null);
                    Object objInvoke = cls.getMethod("build", null).invoke(objNewInstance, null);
                    objInvoke.getClass();
                    return (FrameProcessorFactory) objInvoke;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                byte[] bArr = new byte[12];
                RandomHolder.random.nextBytes(bArr);
                // Flags 10 are URL_SAFE (8) plus NO_WRAP (2); 12 bytes encode to 16 characters,
                // with no padding because 12 is a multiple of 3.
                return Base64.encodeToString(bArr, 10);
            default:
                return new BufferingLoadControl(new BufferAllocator(), 50000, 50000, 2500, 5000, -1, 0, false);
        }
    }
}
