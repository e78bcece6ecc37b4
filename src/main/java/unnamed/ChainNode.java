/*
 * Linked node base whose instances each take the next IdAllocator id when constructed.
 */
package unnamed;

public abstract class ChainNode {
    public ChainNode next;
    public int sequenceId;

    public abstract ChainNode duplicate();
    public abstract void attach(ChainNode chainNode);

    {
        sequenceId = IdAllocator.instance().nextId();
    }
}
