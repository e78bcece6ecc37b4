package unnamed;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

/**
 * The services backup: rootDir is the directory of the cache files and delegate their encryption
 * (a SinkFlow). Built with a DatabaseDao in rootDir and the episodes' insert adapter in delegate it
 * runs the playlist_episodes queries. The build had merged into this class parts of Retrofit's
 * executor call adapter, Media3's forwarding media source event listener and program stream SCR
 * seeker, emoji2's add-span callback and Compose text's word boundary iterator: those are the real
 * libraries' classes.
 */
public final class ServiceCache {

    public Object rootDir;
    public Object delegate;

    public ServiceCache() {
    }

    public ServiceCache(Object rootDir, Object encryption) {
        this.rootDir = rootDir;
        this.delegate = encryption;
    }

    public File jsonFile() {
        return new File((File) rootDir, "welremex-services.json");
    }

    public File encryptedFile() {
        return new File((File) rootDir, "welremex-services.enc");
    }

    /**
     * Moves the plaintext cache into the encrypted file. Returns the plaintext once the encrypted
     * copy reads back equal to it, otherwise {@code null}.
     */
    public String readCachedServices() {
        // Returns null when there is no plaintext, when it can't be read, or when the round-trip
        // check fails. It also returns null when an up-to-date encrypted copy decrypts, and then
        // deletes the plaintext.
        if (!jsonFile().exists()) {
            return null;
        }
        Object raw;
        try {
            raw = FileUtils.readText(jsonFile());
        } catch (Throwable err) {
            raw = RuntimeHelpers.createFailure(err);
        }
        // A read failure becomes a kotlin.Result.Failure and is treated the same as a missing file.
        String json = (String) (raw instanceof kotlin.Result.Failure ? null : raw);
        if (json == null) {
            return null;
        }

        boolean encryptedExists = encryptedFile().exists();
        SinkFlow store = (SinkFlow) delegate;
        // Equal timestamps count as already migrated. A plaintext written after the encrypted copy
        // is encrypted again.
        if (encryptedExists && jsonFile().lastModified() <= encryptedFile().lastModified()) {
            // Already migrated & unchanged since: drop the plaintext if the encrypted copy is readable.
            Object decrypted;
            try {
                decrypted = store.read(encryptedFile());
            } catch (Throwable err) {
                decrypted = RuntimeHelpers.createFailure(err);
            }
            // If decryption fails, control falls through and re-encrypts from the plaintext.
            if (!(decrypted instanceof kotlin.Result.Failure)) {
                jsonFile().delete();
                return null;
            }
        }
        // Keep the plaintext unless the encrypted copy reads back equal to it.
        Object valid;
        // An exception from the write or the read-back counts as a failed check, just like a
        // mismatch.
        try {
            writeEncrypted(json);
            valid = store.read(encryptedFile()).equals(json);
        } catch (Throwable err) {
            valid = RuntimeHelpers.createFailure(err);
        }
        if (!(Boolean) (valid instanceof kotlin.Result.Failure ? Boolean.FALSE : valid)) {
            return null;
        }
        // The plaintext is deleted only after the encrypted copy has read back equal to it.
        jsonFile().delete();
        return json;
    }

    /** Encrypt {@code json} into the cache file, replacing any previous content. */
    public void writeEncrypted(String json) throws IOException, GeneralSecurityException {
        // Writes into a temporary file first, so the target is only ever replaced by a fully
        // written file.
        File tmpDir = new File((File) rootDir, ".backup-tmp");
        tmpDir.mkdirs();
        File tmp = new File(tmpDir, "welremex-services.enc");
        // Clears a temporary file left over from an earlier failed run.
        tmp.delete();
        try {
            ((SinkFlow) delegate).write(tmp, json);
            // If the first rename fails, the old copy is deleted and the rename retried. If that
            // also fails, no encrypted file is left and IllegalStateException is thrown.
            if (!tmp.renameTo(encryptedFile())) {
                encryptedFile().delete();
                if (!tmp.renameTo(encryptedFile())) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
        } finally {
            // Runs on success and on failure. The directory is only removed if it is empty.
            tmp.delete();
            tmpDir.delete();
        }
    }

    public Object queryByList(List list, Continuation continuation) {
        return CoroutinesRoom.execute(
                (DatabaseDao) rootDir,
                true,
                new ListQueryTask(this, list, 1),
                continuation);
    }

    public Object queryUidsByProvider(long providerId, Continuation continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT uid FROM playlist_episodes WHERE providerId = ?", 1);
        statement.bindLong(1, providerId);
        return CoroutinesRoom.execute(
                (DatabaseDao) rootDir,
                false,
                new CancellationSignal(),
                new StatementQueryTask(this, statement, 1),
                continuation);
    }
}
