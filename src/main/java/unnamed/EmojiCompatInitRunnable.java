/*
 * Runs inside a trace section labelled for the EmojiCompat initializer and calls d() on qy.a()
 * only when qy.c() holds. The finally block ends the section even if the body throws.
 */
package unnamed;

import android.os.Trace;

public final class EmojiCompatInitRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            int i = oE0.a;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (qy.c()) {
                qy.a().d();
            }
        } finally {
            Trace.endSection();
        }
    }
}
