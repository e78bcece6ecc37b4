package unnamed;

import java.io.File;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Kotlin's file reading and writing (kotlin.io.FilesKt, UTF-8) under the names the code calls. */
public final class FileUtils {

    private FileUtils() {
    }

    public static List readLines(File file) {
        return FilesKt.readLines(file, Charsets.UTF_8);
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void appendText(File file, String text) {
        FilesKt.appendText(file, text, Charsets.UTF_8);
    }
}
