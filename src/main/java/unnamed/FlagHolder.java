/*
 * Keeps flag bits in an AtomicFlags word that hasFlag reads and addFlag sets with a
 * compare-and-set loop; merge returns null.
 */
package unnamed;

public abstract class FlagHolder implements Combinable {
    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlag(int flag) {
        return (flag & flags.get()) != 0;
    }

    @Override
    public ChainNode merge(ChainNode node1, ChainNode node2, ChainNode node3) {
        return null;
    }

    public final void addFlag(int flag) {
        // Retries until the bits are written or already present; with flags 0b01, adding 0b10
        // writes 0b11, but adding 0b11 returns at once because one bit already matches.
        int current;
        do {
            current = flags.get();
            if ((current & flag) != 0) {
                return;
            }
        } while (!flags.compareAndSet(current, current | flag));
    }
}
