/*
 * Platform variant that negotiates ALPN through the application-protocol methods of SSLSocket and
 * SSLParameters. ALPN_SUPPORTED is fixed once at class load. setProtocols writes the offered
 * protocol names into the socket's parameters, and getSelectedProtocol reads back the agreed name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class Java9AlpnPlatform extends Platform {
    public static final boolean ALPN_SUPPORTED;

    static {
        String property = System.getProperty("java.specification.version");
        Integer majorVersion;
        // A version string that toIntOrNull turns into a number decides directly, so 11 gives true
        // and 8 gives false. A string it returns null for falls back to probing SSLSocket for
        // getApplicationProtocol by reflection, and a missing or null property is handled the same
        // way.
        if (property != null) {
            majorVersion = StringReplaceUtils.toIntOrNull(property);
        } else {
            majorVersion = null;
        }
        boolean supported = false;
        if (majorVersion != null) {
            if (majorVersion.intValue() >= 9) {
                supported = true;
            }
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
                supported = true;
            } catch (NoSuchMethodException ignored) {
            }
        }
        ALPN_SUPPORTED = supported;
    }

    public Java9AlpnPlatform() {
        super(0);
    }

    @Override
    public final void setProtocols(SSLSocket sslSocket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        ArrayList filtered = new ArrayList();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocol = iterator.next();
            // HTTP_1_0 is never offered; the remaining protocols keep their order and are passed
            // on as their protocol strings.
            if ((Protocol) protocol != Protocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        ArrayList names = new ArrayList(CollectionSizing.collectionSizeOrDefault(filtered, 10));
        Iterator filteredIterator = filtered.iterator();
        while (filteredIterator.hasNext()) {
            names.add(((Protocol) filteredIterator.next()).protocol);
        }
        sslParameters.setApplicationProtocols((String[]) names.toArray(new String[0]));
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        String selectedProtocol;
        try {
            selectedProtocol = sslSocket.getApplicationProtocol();
        } catch (UnsupportedOperationException ignored) {
            return null;
        }
        // A null selection and an empty selection both map to null, as does a socket whose
        // getApplicationProtocol throws UnsupportedOperationException.
        if (!(selectedProtocol == null ? true : selectedProtocol.equals(""))) {
            return selectedProtocol;
        }
        return null;
    }
}
