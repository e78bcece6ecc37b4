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

    /**
     * Marks playback under the given name as running or not: pace-watching is present while any
     * name is running (LogUtil touches it every 10 s) and goes 15 s after the last one stops.
     */
    public void setFlag(String name, boolean active) {
        LogUtil.update(name, active);
    }
}
