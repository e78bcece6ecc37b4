/*
 * Encrypts and decrypts whole text files with a Tink streaming AEAD. The primitive is built lazily
 * on first use: the streaming config is registered, and the keyset is loaded or created through
 * AndroidKeysetManager. The primitive is then cached for every later write and read. Each file's
 * name is bound in as associated data, so a file only decrypts under the name it was written with.
 */
package unnamed;

import android.content.Context;

import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.streamingaead.StreamingAeadConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * The encrypted files of the services backup, as the security library's EncryptedFile keeps them:
 * AES256-GCM-HKDF 4 KB streaming encryption, the file's name as associated data, the keyset in its
 * own preferences under the Android Keystore master key.
 */
public final class SinkFlow {
    private static final String KEYSET_PREFS = "__androidx_security_crypto_encrypted_file_pref__";
    private static final String KEYSET_ALIAS = "__androidx_security_crypto_encrypted_file_keyset__";
    private static final String MASTER_KEY_URI = "android-keystore://_androidx_security_master_key_";

    private final Context context;
    private StreamingAead aead;

    public SinkFlow(Context context) {
        // Keeping the application context means the instance never holds a shorter-lived context
        // such as an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that two racing first calls cannot each build a keyset; once one call
     * succeeds, aead is non-null and reused.
     */
    private synchronized StreamingAead aead() throws GeneralSecurityException, IOException {
        if (aead == null) {
            StreamingAeadConfig.register();
            KeysetHandle keyset = new AndroidKeysetManager.Builder()
                    .withKeyTemplate(KeyTemplates.get("AES256_GCM_HKDF_4KB"))
                    .withSharedPref(context, KEYSET_ALIAS, KEYSET_PREFS)
                    .withMasterKeyUri(MASTER_KEY_URI)
                    .build()
                    .getKeysetHandle();
            aead = keyset.getPrimitive(StreamingAead.class);
        }
        return aead;
    }

    /** Encrypts text into file, replacing what it held. */
    public void write(File file, String text) throws IOException, GeneralSecurityException {
        // Try-with-resources closes the encrypting stream, which writes the final segment; without
        // that close the file would be incomplete and fail to decrypt.
        try (OutputStream out = aead().newEncryptingStream(new FileOutputStream(file), associatedData(file))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The decrypted text of file. */
    public String read(File file) throws IOException, GeneralSecurityException {
        try (InputStream in = aead().newDecryptingStream(new FileInputStream(file), associatedData(file))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads until -1, the end of the stream. A segment that fails authentication surfaces
            // as an IOException from read.
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }

    private static byte[] associatedData(File file) {
        return file.getName().getBytes(StandardCharsets.UTF_8);
    }
}
