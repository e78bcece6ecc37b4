/*
 * Runs one action on a ViewBlockHost's view, chosen by kind. Kind 0 saves the view hierarchy
 * state. Kind 1 releases, kind 2 resets, and any other kind updates, each by passing the view to
 * the host's matching block.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.Unit;

public final class ViewBlockAction extends Lambda2 implements ValueProvider2 {

    public final ViewBlockHost owner;
    public final int kind;

    public ViewBlockAction(ViewBlockHost owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object getValue2() {
        switch (kind) {
            case 0 -> {
                // This branch returns a fresh SparseArray filled by saveHierarchyState, not Unit
                // like the others.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                this.owner.view.saveHierarchyState(sparseArray);
                return sparseArray;
            }
            case 1 -> {
                ViewBlockHost blockHost = this.owner;
                View view = blockHost.view;
                // The release block receives the view before the host's state is cleared.
                blockHost.getReleaseBlock().invoke(view);
                ViewBlockHost.clearState$ui_release(blockHost);
                return Unit.INSTANCE;
            }
            case 2 -> {
                ViewBlockHost blockHost = this.owner;
                View view = blockHost.view;
                blockHost.getResetBlock().invoke(view);
                return Unit.INSTANCE;
            }
            default -> {
                ViewBlockHost blockHost = this.owner;
                View view = blockHost.view;
                blockHost.getUpdateBlock().invoke(view);
                return Unit.INSTANCE;
            }
        }
    }
}
