/*
 * Static one-line wrappers around platform calls: building MediaCodec crypto patterns, fetching a
 * system pointer icon, putIfAbsent on a map, and completing futures normally or exceptionally. The
 * methods share no state and each only forwards its arguments.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.view.PointerIcon;

import java.util.HashMap;
import java.util.concurrent.CompletableFuture;

public abstract class FutureHelpers {

    public static MediaCodec.CryptoInfo.Pattern emptyCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void noop() {}

    public static PointerIcon getSystemPointerIcon(Context context) {
        // 1000 is PointerIcon.TYPE_ARROW, the default arrow pointer.
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public static void completeFutureExceptionally(Hm future, jM cause) {
        future.completeExceptionally(cause);
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int encryptBlocks, int skipBlocks) {
        return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
    }

    public static void putIfAbsentEntry(String key, String value, HashMap map) {
        // When the key already has a value, that value is kept and the new one is dropped.
        map.putIfAbsent(key, value);
    }

    public static void completeFuture(Hm future, Object b) {
        future.complete(b);
    }

    /**
     * Has no effect if the future was already completed.
     */
    public static void failFuture(CompletableFuture<?> future, Throwable throwable) {
        future.completeExceptionally(throwable);
    }
}
