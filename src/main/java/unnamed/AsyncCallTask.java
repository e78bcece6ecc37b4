/*
 * Runs one queued HTTP call on a worker thread and reports the outcome to its callback. The thread
 * takes a name built from the redacted request URL while the call runs, and the call's timeout is
 * entered before the response is fetched. A response goes to onResponse; a failure before any
 * response goes to onFailure. On every outcome the client's dispatcher is told this task finished,
 * and the thread's old name is restored.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCallTask implements Runnable {
    public final ActiveCall call;
    public final ResultCallback callback;
    public volatile AtomicInteger callsPerHost;

    public AsyncCallTask(ActiveCall activeCall, ResultCallback resultCallback) {
        this.call = activeCall;
        this.callback = resultCallback;
        this.callsPerHost = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        try {
            StringBuilder sb = new StringBuilder("OkHttp ");
            ActiveCall activeCall = this.call;
            sb.append(((UrlHolder) activeCall.request.url).redact());
            String string = sb.toString();
            Thread thread = Thread.currentThread();
            String name = thread.getName();
            // The old name is kept in name and put back in the outer finally, even if the call
            // throws.
            thread.setName(string);
            try {
                activeCall.timeout.enter();
                // Set once a response exists; later failures are then only logged.
                boolean z = false;
                try {
                    HttpResponse response = activeCall.getResponse();
                    z = true;
                    this.callback.onResponse(response);
                } catch (IOException e) {
                    if (z) {
                        LogPlatform platform = LogPlatform.INSTANCE;
                        LogPlatform platform2 = LogPlatform.INSTANCE;
                        String str = "Callback failure for " + ActiveCall.describe(activeCall);
                        platform2.getClass();
                        LogPlatform.log(4, str, e);
                    } else {
                        this.callback.onFailure(activeCall, e);
                    }
                } catch (Throwable th) {
                    activeCall.cancel();
                    if (!z) {
                        IOException iOException = new IOException("canceled due to " + th);
                        CursorColumns.addSuppressed(iOException, th);
                        this.callback.onFailure(activeCall, iOException);
                    }
                    throw th;
                } finally {
                    // Runs after success, failure and rethrow alike, so the dispatcher hears about
                    // this task exactly once.
                    activeCall.client.dispatcher.finished(this);
                }
            } finally {
                thread.setName(name);
            }
        } catch (Throwable e2) {
            throw rethrow(e2);
        }
    }

    /**
     * The cast is erased at runtime, so any throwable, checked or not, leaves run() unchanged
     * without being wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
