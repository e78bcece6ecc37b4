package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** The TV's address on the local network, as a phone on the same network reaches it. */
public final class LocalAddress {
    private LocalAddress() {
    }

    /** The first IPv4 address of an interface that is up and not loopback; 127.0.0.1 when none. */
    public static String find() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // No interfaces to list
        }
        return "127.0.0.1";
    }
}
