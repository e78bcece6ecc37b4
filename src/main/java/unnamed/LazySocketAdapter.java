/*
 * Defers creating the real socket adapter until a socket the selector supports arrives, then
 * forwards protocol queries and TLS configuration to that one delegate.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements SocketAdapter {
    public SocketAdapter delegate;
    public final SslSocketSelector selector;
    public LazySocketAdapter(SslSocketSelector selector) {
        this.selector = selector;
    }
    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return this.selector.isSupported(sSLSocket);
    }
    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        SocketAdapter delegateFor = delegateFor(sSLSocket);
        if (delegateFor != null) {
            return delegateFor.getSelectedProtocol(sSLSocket);
        }
        return null;
    }
    @Override
    public final boolean isSupported() {
        return true;
    }
    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        Preconditions.checkNotNullParameter(list, "protocols");
        SocketAdapter delegateFor = delegateFor(sSLSocket);
        if (delegateFor != null) {
            delegateFor.configureTlsExtensions(sSLSocket, str, list);
        }
    }
    /**
     * Synchronized so only one delegate is created; once set it is returned for every later socket
     * without asking the selector again, and before that an unsupported socket gets null, so the
     * callers return null or do nothing.
     */
    public final synchronized SocketAdapter delegateFor(SSLSocket sSLSocket) {
        if (this.delegate == null && this.selector.isSupported(sSLSocket)) {
            this.delegate = this.selector.createProvider(sSLSocket);
        }
        return this.delegate;
    }
}
