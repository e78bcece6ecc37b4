/*
 * Serves the samples of one track of a ProgressivePeriod, using trackIndex to pick the track's
 * entry in sampleQueues. Each read path first checks isPendingReset: while a reset is pending,
 * isReady is false, readData returns -3 and skipData returns 0. Before it reads or skips,
 * notifyFormat is called for the track, and when nothing comes back, retryIfDeferred is called.
 * checkError raises, in this order, a DRM session error, the loader's fatal error, and the current
 * load error once its count exceeds the retry limit.
 */
package unnamed;

import java.io.IOException;

public final class TrackSampleStream2 implements TrackSampleSource {
    public final ProgressivePeriod owner;
    public final int trackIndex;

    public TrackSampleStream2(ProgressivePeriod owner, int trackIndex) {
        this.owner = owner;
        this.trackIndex = trackIndex;
    }

    @Override
    public final boolean isReady() {
        ProgressivePeriod mediaPeriod = owner;
        return !mediaPeriod.isPendingReset() && mediaPeriod.sampleQueues[trackIndex].isReady(mediaPeriod.loadingFinished);
    }

    @Override
    public final void checkError() {
        try {
            ProgressivePeriod mediaPeriod = owner;
            SampleBufferQueue sampleQueue = mediaPeriod.sampleQueues[trackIndex];
            SessionHandle drmSession = sampleQueue.drmSession;
            // The session's exception is thrown only when getPriority returns 1; getClass makes a
            // null exception fail with NullPointerException.
            if (drmSession != null && drmSession.getPriority() == 1) {
                SessionException error = drmSession.getState();
                error.getClass();
                throw error;
            }
            int minRetryCount = mediaPeriod.errorPolicy.minRetryCount(mediaPeriod.dataType);
            LoadRunner loader = mediaPeriod.loader;
            IOException fatalError = (IOException) loader.tertiaryHolder;
            if (fatalError != null) {
                throw fatalError;
            }
            LoadTask task = (LoadTask) loader.secondaryHolder;
            if (task != null) {
                // A MIN_VALUE result from the policy is replaced by the task's default; e.g. with
                // a default of 3, the error is thrown once errorCount reaches 4.
                if (minRetryCount == Integer.MIN_VALUE) {
                    minRetryCount = task.defaultMinRetryCount;
                }
                IOException error2 = task.currentError;
                if (error2 != null && task.errorCount > minRetryCount) {
                    throw error2;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked IOExceptions unchanged, even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readData(SqlQuery sqlQuery, SampleBuffer buffer, int n) {
        ProgressivePeriod period = owner;
        int i = -3;
        if (!period.isPendingReset()) {

            int treeDepth = trackIndex;
            period.notifyFormat(treeDepth);
            SampleBufferQueue success = period.sampleQueues[treeDepth];
            int parent = success.read(sqlQuery, buffer, n, period.loadingFinished);
            // On -3, retryIfDeferred runs before -3 is returned; any other read result is passed
            // on as is.
            if (parent == -3) {
                period.retryIfDeferred(treeDepth);
                return i;
            }
            return parent;

        }
        return i;
    }

    @Override
    public final int skipData(long positionUs) {
        int pendingSampleCount;
        ProgressivePeriod period = owner;
        if (period.isPendingReset()) {
            return 0;
        }

        int treeDepth = trackIndex;
        period.notifyFormat(treeDepth);
        SampleBufferQueue highestAllocatedIndex = period.sampleQueues[treeDepth];
        // skipCount gives how many queued samples lie up to positionUs; exactly that many are
        // skipped and the count is returned.
        int queuedOffset = highestAllocatedIndex.skipCount(positionUs, period.loadingFinished);
        highestAllocatedIndex.skip(queuedOffset);
        pendingSampleCount = queuedOffset;
        // Skipping nothing also triggers retryIfDeferred.
        if (pendingSampleCount == 0) {
            period.retryIfDeferred(treeDepth);
            return pendingSampleCount;
        }
        return pendingSampleCount;

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
