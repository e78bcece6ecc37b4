/*
 * Carries one listener call for later execution. run() switches on the kind given at construction:
 * 0 calls onFinish, 1 calls onUpdate, and any other value calls onProgress. Each call passes the
 * task's t field, its u field cast to ExchangeTask, the request and the callback.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final PsshData task;
    public final ExchangeListener listener;
    public final SequenceId request;
    public final ExchangeCallback callback;

    public CallbackRunnable(PsshData task, ExchangeListener listener, SequenceId request, ExchangeCallback callback, int i) {
        this.kind = i;
        this.task = task;
        this.listener = listener;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PsshData task;
        switch (this.kind) {
            case 0 -> {
                task = this.task;
                // If u is not an ExchangeTask, the cast throws ClassCastException when the
                // runnable executes, not at construction.
                this.listener.onFinish(task.t, (ExchangeTask) task.u, this.request, this.callback);
            }
            case 1 -> {
                task = this.task;
                this.listener.onUpdate(task.t, (ExchangeTask) task.u, this.request, this.callback);
            }
            default -> {
                task = this.task;
                this.listener.onProgress(task.t, (ExchangeTask) task.u, this.request, this.callback);
            }
        }
    }
}
