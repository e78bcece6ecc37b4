/*
 * Moves files and reads file metadata through java.nio.file. move does an atomic replace and turns
 * a missing source into FileNotFoundException. metadata reads attributes without following
 * symbolic links and returns null when they cannot be read. Both methods wrap their body in a
 * catch-all that passes the throwable to sneakyThrow, which rethrows it unchanged, so checked IO
 * exceptions escape methods that do not declare them. Timestamps go through toNullableMillis,
 * which turns a zero time into null.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends BaseFileSystem {

    /**
     * A time of exactly 0 ms is treated as unavailable, so a missing creation time gives null
     * rather than the epoch.
     */
    public static Long toNullableMillis(FileTime fileTime) {
        long millis = fileTime.toMillis();
        if (millis == 0) {
            return null;
        }
        return Long.valueOf(millis);
    }

    @Override
    public final void move(FileSystemPath fileSystemPath, FileSystemPath fileSystemPath2) {
        try {
            ComposerMemo.checkNotNullParameter(fileSystemPath, "source");
            ComposerMemo.checkNotNullParameter(fileSystemPath2, "target");
            try {
                // With ATOMIC_MOVE and REPLACE_EXISTING, the file either replaces any existing
                // target in one step or the call fails; this method does no copy-and-delete
                // fallback.
                Files.move(fileSystemPath.toNioPath(), fileSystemPath2.toNioPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // The NIO message is kept, so the new exception still names the path involved.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException unused) {
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final PathMetadata metadata(FileSystemPath fileSystemPath) {
        try {
            ComposerMemo.checkNotNullParameter(fileSystemPath, "path");
            Path nioPath = fileSystemPath.toNioPath();
            BasicFileAttributes readAttributes;
            try {
                // Because of NOFOLLOW_LINKS, a symlink's own attributes are read, so isRegularFile
                // and isDirectory describe the link itself, and its target is reported separately.
                readAttributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException unused) {
                // Any FileSystemException, including NoSuchFileException for a missing path, gives
                // null instead of an exception.
                return null;
            }
            Path linkTarget;
            if (readAttributes.isSymbolicLink()) {
                linkTarget = Files.readSymbolicLink(nioPath);
            } else {
                linkTarget = null;
            }
            boolean isRegularFile = readAttributes.isRegularFile();
            boolean isDirectory = readAttributes.isDirectory();
            FileSystemPath fileSystemPath2;
            if (linkTarget != null) {
                String separator = FileSystemPath.separator;
                // The link target text is converted to a FileSystemPath as written; it is not
                // resolved against the link's location here.
                fileSystemPath2 = PathParsing.toPath(linkTarget.toString(), false);
            } else {
                fileSystemPath2 = null;
            }
            Long size = readAttributes.size();
            FileTime creationTime = readAttributes.creationTime();
            Long nullableMillis = creationTime == null ? null : toNullableMillis(creationTime);
            FileTime lastModifiedTime = readAttributes.lastModifiedTime();
            Long nullableMillis2 = lastModifiedTime == null ? null : toNullableMillis(lastModifiedTime);
            FileTime lastAccessTime = readAttributes.lastAccessTime();
            return new PathMetadata(isRegularFile, isDirectory, fileSystemPath2, size, nullableMillis, nullableMillis2, lastAccessTime != null ? toNullableMillis(lastAccessTime) : null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast happens at run time and the original throwable
        // propagates; the RuntimeException return type lets callers write "throw sneakyThrow(th)"
        // so that the compiler treats that path as ending there.
        throw (T) thrown;
    }
}
