/*
 * Callback receiving one packet together with the PacketInfo that accompanies it.
 */
package unnamed;

public interface Callback3 {
    void handle(Packet packet, PacketInfo info);
}
