/*
 * Bouncy Castle JSSE adapter for ALPN. It reads the negotiated application protocol from a
 * BCSSLSocket and, on sockets that matchesSocket accepts, copies the protocol list into the
 * socket's parameters.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnSupport implements SocketAdapter {
    public static final BcSocketAdapterFactory defaultHelper = new BcSocketAdapterFactory();

    @Override
    public boolean matchesSocket(SSLSocket sSLSocket) {
        return false;
    }

    @Override
    public String getSelectedProtocol(SSLSocket sSLSocket) {
        String applicationProtocol = ((BCSSLSocket) sSLSocket).getApplicationProtocol();
        // A null and an empty negotiated protocol both become null, so callers test a single
        // value.
        return (applicationProtocol == null || CollectionUtils.areEqual(applicationProtocol, "")) ? null : applicationProtocol;
    }

    @Override
    public boolean isSupported() {
        return BouncyCastleSupport.available;
    }

    @Override
    public void configureProtocols(SSLSocket obj, String str, List list) {
        CollectionUtils.checkNotNullParameter(list, "protocols");
        if (matchesSocket(obj)) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) obj;
            BCSSLParameters ap = bCSSLSocket.getParameters();
            PlatformSupport platform = PlatformSupport.INSTANCE;
            // The list goes through PathUtils.protocolNames before becoming the array, and the
            // changed parameters are then set back on the socket.
            ap.setApplicationProtocols((String[]) PathUtils.protocolNames(list).toArray(new String[0]));
            bCSSLSocket.setParameters(ap);
        }
    }
}
