package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/** Appends one line to a log file; a failed write is dropped. */
public final class FileAppendTask implements Runnable {
    public final File file;
    public final int kind;
    public final String line;

    public FileAppendTask(File file, int kind, String line) {
        this.file = file;
        this.kind = kind;
        this.line = line;
    }

    @Override
    public void run() {
        try (Writer out = new FileWriter(file, true)) {
            out.write(line);
            out.write('\n');
        } catch (IOException ignored) {
            // the log is best effort
        }
    }
}
