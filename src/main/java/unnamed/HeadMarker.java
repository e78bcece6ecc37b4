/*
 * A node that adds nothing of its own except printing "<Head>".
 */
package unnamed;

public final class HeadMarker extends BaseModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
