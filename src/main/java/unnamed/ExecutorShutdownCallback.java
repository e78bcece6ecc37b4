/*
 * Forwards an error or a result to the wrapped ListFactory and then shuts down the executor. The
 * shutdown sits in finally, so it happens even when the delegate throws; the executor then refuses
 * new tasks but lets queued ones finish.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends ListFactory {
    public final ListFactory delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(ListFactory delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onError(Throwable throwable) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onError(throwable);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onResult(ChannelDao channelDao) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onResult(channelDao);
        } finally {
            executor.shutdown();
        }
    }
}
