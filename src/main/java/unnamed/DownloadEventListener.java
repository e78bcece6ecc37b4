/*
 * Callbacks for download task events. Each passes the task's int id and the task; progress also
 * passes an int and errors also pass the exception.
 */
package unnamed;

public interface DownloadEventListener {
    void onTaskAdded(int id, DownloadTask task);
    void onTaskRemoved(int id, DownloadTask task);
    void onTaskPaused(int id, DownloadTask task);
    void onTaskProgress(int id, DownloadTask task, int progress);
    void onTaskCompleted(int id, DownloadTask task);
    void onTaskError(int id, DownloadTask task, Exception e);
}
