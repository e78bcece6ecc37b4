package unnamed;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's activity markers: a "pace-" file in the files dir (pace-watching, pace-syncing) is
 * present while that activity runs, in either process.
 */
public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();
    public static volatile File filesDir;
    /** The names ("player", "preview") whose playback is under way. */
    private static final Set<String> watching = new HashSet<>();

    private Logger2() {
    }

    public static boolean isActive(String name) {
        File dir = filesDir;
        return dir != null && new File(dir, name).exists();
    }

    /**
     * Marks playback under the given name as running or not: pace-watching is present while any
     * name is running.
     */
    public void setFlag(String name, boolean active) {
        synchronized (watching) {
            if (active) {
                watching.add(name);
            } else {
                watching.remove(name);
            }
            File dir = filesDir;
            if (dir == null) {
                return;
            }
            File marker = new File(dir, "pace-watching");
            try {
                if (!watching.isEmpty()) {
                    marker.createNewFile();
                } else {
                    marker.delete();
                }
            } catch (java.io.IOException ignored) {
                // A marker that can't be written leaves the state as it was.
            }
        }
    }
}
