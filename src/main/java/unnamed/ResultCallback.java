/*
 * Receives a call's outcome: the failed call with its IOException, or the response.
 */
package unnamed;

import java.io.IOException;

public interface ResultCallback {
    void onFailure(ActiveCall activeCall, IOException iOException);

    void onResponse(HttpResponse httpResponse);
}
