/*
 * Wraps streams for keyset-based stream encryption. Encrypting output is delegated to the
 * StreamEncryptor of the primary entry. Decrypting input is handed to a DecryptingInputStream that
 * holds the whole keyset wrapper.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

public final class KeysetStreamEncryptor implements StreamEncryptor {
    public KeysetPrimitives wrapper;

    @Override
    public final InputStream wrapInput(InputStream inputStream, byte[] associatedData) {
        DecryptingInputStream decryptingInputStream = new DecryptingInputStream();
        decryptingInputStream.started = false;
        decryptingInputStream.buffer = null;
        decryptingInputStream.wrapper = this.wrapper;
        // A non-markable input is wrapped in a BufferedInputStream. Marking with the largest limit
        // lets a later reset return to the first byte, however much was read.
        if (inputStream.markSupported()) {
            decryptingInputStream.stream = inputStream;
        } else {
            decryptingInputStream.stream = new BufferedInputStream(inputStream);
        }
        decryptingInputStream.stream.mark(Integer.MAX_VALUE);
        // The associated data array is copied, so later changes made by the caller do not reach
        // the stream.
        decryptingInputStream.associatedData = (byte[]) associatedData.clone();
        return decryptingInputStream;
    }

    @Override
    public final OutputStream wrapOutput(FileOutputStream fileOutputStream, byte[] associatedData) throws IOException, GeneralSecurityException {
        return ((StreamEncryptor) ((PrimitiveEntry) this.wrapper.primitive).value).wrapOutput(fileOutputStream, associatedData);
    }
}
