package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

/**
 * wrapInput declares no checked exceptions, so its implementations can report failures only as
 * unchecked exceptions. wrapOutput accepts only a FileOutputStream.
 */
public interface StreamEncryptor {
  /**
   * Returns an input stream that wraps {@code ciphertext}.
   *
   * @param ciphertext the input stream to be wrapped
   * @param aad additional information which is used to initialize the streaming primitive.
   */
  InputStream wrapInput(InputStream ciphertext, byte[] aad);

  /**
   * Returns an output stream that wraps {@code ciphertext}.
   *
   * @param ciphertext the output stream to be wrapped.
   * @param aad additional information, which is used to initialize the streaming primitive.
   */
  OutputStream wrapOutput(FileOutputStream ciphertext, byte[] aad)
          throws IOException, GeneralSecurityException;
}
