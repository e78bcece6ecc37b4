package unnamed;

import java.util.Map;

/**
 * One request the pairing server has read: the method in upper case, the path without its query,
 * the headers by lower-case name, and the body bytes.
 */
public final class HttpRequest2 {
    public final String method;
    public final String path;
    public final Map headers;
    public final Object body;

    public HttpRequest2(String method, String path, Map headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
    }
}
