package unnamed;

/**
 * The default uncaught-exception handler: logs the crash through TelemetryReporter.reportCrash,
 * then hands the exception to the handler that was installed before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            TelemetryReporter.reportCrash(throwable);
        } catch (Throwable ignored) {
            // Logging the crash must not hide it.
        }
        Thread.UncaughtExceptionHandler previous = this.previous;
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
