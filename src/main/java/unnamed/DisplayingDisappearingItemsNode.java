/*
 * Drawing node tied to one lazy-layout animator. Equality and hash depend on that animator alone.
 * s0 calls the animator's e(), r0 only touches it, and h draws through the scope once the
 * animator's h list is empty.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends BaseModifierNode implements EventListener2 {

    public androidx.compose.foundation.lazy.layout.a animator;

    @Override
    public final void b0() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        DisplayingDisappearingItemsNode other = (DisplayingDisappearingItemsNode) object;
        if (!jP.h(this.animator, other.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final void h(DrawScope2 drawScope2) {
        // Only an empty list reaches drawScope2.a(). Otherwise the first item goes to
        // StringFormat.requireType and the method ends by throwing.
        ArrayList items = this.animator.h;
        if (items.size() > 0) {
            StringFormat.requireType(items.get(0));
            throw null;
        }
        drawScope2.a();
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the animator, so equal nodes share a hash.
        return this.animator.hashCode();
    }

    @Override
    public final void r0() {
        // getClass() on a null animator throws NullPointerException, so this call only checks that
        // the animator is set.
        this.animator.getClass();
    }

    @Override
    public final void s0() {
        this.animator.e();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
