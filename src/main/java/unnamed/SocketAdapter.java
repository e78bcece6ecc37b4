/*
 * Lets an adapter check support, set protocols on an SSLSocket, and read back the chosen one.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    String getSelectedProtocol(SSLSocket socket);

    boolean isSupported();

    void configureProtocols(SSLSocket socket, String hostname, List protocols);

    boolean matchesSocket(SSLSocket socket);
}
