/*
 * Checks whether an SSLSocket is supported and creates a socket adapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketSelector {
    SocketAdapter createProvider(SSLSocket sslSocket);

    boolean isSupported(SSLSocket sslSocket);
}
