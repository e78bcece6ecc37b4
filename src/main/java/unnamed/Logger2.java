package unnamed;

import java.io.File;

/**
 * The app's activity markers: a "pace-" file in the files dir (pace-watching, pace-syncing) is
 * present while that activity runs, in either process.
 */
public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();
    public static volatile File filesDir;

    private Logger2() {
    }

    public static boolean isActive(String name) {
        File dir = filesDir;
        return dir != null && new File(dir, name).exists();
    }

    /** Marks an activity (e.g. "preview") as running or not: its "pace-" file is made or removed. */
    public final void setFlag(String name, boolean active) {
        File dir = filesDir;
        if (dir == null) {
            return;
        }
        File marker = new File(dir, "pace-" + name);
        try {
            if (active) {
                marker.createNewFile();
            } else {
                marker.delete();
            }
        } catch (java.io.IOException e) {
            // The marker is advisory: a failed write leaves the activity unmarked.
        }
    }
}
