package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Feed statistics by channel uid, kept in feed-stats.tsv: start times, widths, failures and stuck
 * pictures; and the feeds the running feed test found working. Entries are read and changed only
 * under lock; dirty marks changes not yet written.
 */
public final class CardRegistry {
    public static final Object lock = new Object();
    /** Set once by IptvApp. */
    public static File statsFile;
    public static final HashMap<String, CardEntry> entries = new HashMap<>();
    public static boolean dirty;
    private static boolean loaded;
    /** Feeds the feed test played through without a failure. */
    private static final HashSet<String> working = new HashSet<>();

    private CardRegistry() {
    }

    /** Reads the file once. Call under lock. */
    public static void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        File file = statsFile;
        if (file == null || !file.exists()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split("\t");
                if (f.length < 8) {
                    continue;
                }
                try {
                    CardEntry e = new CardEntry();
                    e.smoothedMs = Integer.parseInt(f[1]);
                    e.count = Integer.parseInt(f[2]);
                    e.width = Integer.parseInt(f[3]);
                    e.lastSeenMs = Long.parseLong(f[4]);
                    e.heldAt = Long.parseLong(f[5]);
                    e.decayedTotal = Integer.parseInt(f[6]);
                    e.decayedCount = Integer.parseInt(f[7]);
                    entries.put(f[0], e);
                } catch (NumberFormatException ignored) {
                    // a damaged line is dropped
                }
            }
        } catch (IOException ignored) {
            // unreadable statistics start empty
        }
    }

    /** Loads, then drops entries not seen for 30 days. Call under lock. */
    public static void prune() {
        load();
        long cutoff = System.currentTimeMillis() - 30L * 86400000L;
        Iterator<CardEntry> it = entries.values().iterator();
        while (it.hasNext()) {
            long seen = it.next().lastSeenMs;
            if (seen != 0L && seen < cutoff) {
                it.remove();
                dirty = true;
            }
        }
    }

    /** Records a failure of the feed with this uid. */
    public static void setCurrent(String id) {
        if (id == null) {
            return;
        }
        synchronized (lock) {
            load();
            CardEntry e = entries.get(id);
            if (e == null) {
                e = new CardEntry();
                entries.put(id, e);
            }
            e.decayedCount++;
            e.decayedTotal++;
            e.lastSeenMs = System.currentTimeMillis();
            working.remove(id);
            dirty = true;
        }
    }

    /** Writes changed entries to the file, in the background. */
    public static void commit() {
        final StringBuilder text = new StringBuilder();
        final File file;
        synchronized (lock) {
            file = statsFile;
            if (!dirty || file == null) {
                return;
            }
            dirty = false;
            for (Map.Entry<String, CardEntry> item : entries.entrySet()) {
                CardEntry e = item.getValue();
                text.append(item.getKey()).append('\t').append(e.smoothedMs).append('\t').append(e.count)
                        .append('\t').append(e.width).append('\t').append(e.lastSeenMs).append('\t')
                        .append(e.heldAt).append('\t').append(e.decayedTotal).append('\t')
                        .append(e.decayedCount).append('\n');
            }
        }
        BackgroundIo.executor.execute(() -> {
            try (Writer out = new FileWriter(file)) {
                out.write(text.toString());
            } catch (IOException ignored) {
                // the statistics are rebuilt as feeds play
            }
        });
    }

    public static void markWorking(String id) {
        if (id == null) {
            return;
        }
        synchronized (lock) {
            working.add(id);
        }
    }

    /**
     * Index in ids of the best feed the test found working: fewest failures, then the quickest
     * start; null when none worked.
     */
    public static Integer bestIndexOf(List<String> ids) {
        synchronized (lock) {
            load();
            Integer best = null;
            CardEntry bestEntry = null;
            for (int i = 0; i < ids.size(); i++) {
                String id = ids.get(i);
                if (id == null || !working.contains(id)) {
                    continue;
                }
                CardEntry e = entries.get(id);
                if (best == null || better(e, bestEntry)) {
                    best = i;
                    bestEntry = e;
                }
            }
            return best;
        }
    }

    private static boolean better(CardEntry e, CardEntry than) {
        int failures = e == null ? 0 : e.decayedCount;
        int thanFailures = than == null ? 0 : than.decayedCount;
        if (failures != thanFailures) {
            return failures < thanFailures;
        }
        int ms = e == null || e.count == 0 ? Integer.MAX_VALUE : e.smoothedMs;
        int thanMs = than == null || than.count == 0 ? Integer.MAX_VALUE : than.smoothedMs;
        return ms < thanMs;
    }

    /** Forgets the feed test's marks. */
    public static void reset() {
        synchronized (lock) {
            working.clear();
        }
    }

    /** What is kept of the feed with this channel uid, or null (none yet, or no uid). */
    public static CardEntry find(String id) {
        if (id == null) {
            return null;
        }
        synchronized (lock) {
            load();
            return entries.get(id);
        }
    }
}
