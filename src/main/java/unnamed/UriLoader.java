package unnamed;

import android.net.Uri;

import java.io.IOException;

/**
 * Loads a ListBackedRecord for a Uri from the given Sr source and may throw IOException.
 */
public interface UriLoader {
  ListBackedRecord load(Uri uri, Sr source) throws IOException;
}
