package unnamed;

import android.net.Uri;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import java.util.Map;

/**
 * A server answered with a status other than success. The player reports it as a bad HTTP status
 * (PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS); statusCode is the status.
 */
public final class HttpStatusException extends HttpDataSource.HttpDataSourceException {
    public final int statusCode;
    public final Map headers;

    public HttpStatusException(int statusCode, String message, Map headers) {
        super(message != null ? message : "http " + statusCode, new DataSpec(Uri.EMPTY),
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, HttpDataSource.HttpDataSourceException.TYPE_OPEN);
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
