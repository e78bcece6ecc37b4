/*
 * Contract with two operations: cancel, and bind taking an EffectBlock.
 */
package unnamed;

public interface Subscription {

    void cancel();

    void bind(EffectBlock block);
}
