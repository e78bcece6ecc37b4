/*
 * Factory interface that produces ChannelQueries from a SharedBuffer.
 */
package unnamed;

public interface ValueFactory {
    ChannelQueries create(SharedBuffer sharedBuffer);
}
