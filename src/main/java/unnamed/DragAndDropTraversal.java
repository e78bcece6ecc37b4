/*
 * Tree traversal callback whose mode is fixed by the constructor. Mode 0 visits DragSession nodes:
 * it skips the subtree of a session that has not started and fails on a session whose self
 * reference is already set. Mode 1 visits hover nodes and cancels the traversal at the first node
 * that is hovering.
 */
package unnamed;

public final class DragAndDropTraversal extends Lambda2 implements Callback {
    public final int mode;
    public final BooleanRef isDragFinished;

    /**
     * This constructor selects mode 1, the hover check.
     */
    public DragAndDropTraversal(BooleanRef isDragFinished) {
        super(1);

        this.mode = 1;
        this.isDragFinished = isDragFinished;
    }

    /**
     * This constructor selects mode 0, the drag-session check. Only the flag argument is stored.
     */
    public DragAndDropTraversal(AvatarCache checkIfJobInProgress, DragSession dragSession, BooleanRef isDragFinished) {
        super(1);

        this.mode = 0;
        this.isDragFinished = isDragFinished;
    }

    @Override
    public final Object traverse(Object obj) {
        TraversalResult traversalResult;
        switch (this.mode) {
            case 0:
                DragSession dragEvent = (DragSession) obj;
                if (!dragEvent.started) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                if (dragEvent.selfReference == null) {
                    dragEvent.selfReference = null;
                    this.isDragFinished.value = this.isDragFinished.value;
                    return TraversalResult.ContinueTraversal;
                }
                ErrorUtils.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                throw null;

            default:
                // The first hovering node writes false into the shared flag, so the caller can
                // read the outcome after the traversal ends; if no node hovers, the flag keeps its
                // value.
                if (((PointerHoverIconNode) obj).isHovering) {
                    this.isDragFinished.value = false;
                    traversalResult = TraversalResult.CancelTraversal;
                } else {
                    traversalResult = TraversalResult.ContinueTraversal;
                }
                return traversalResult;
        }
    }
}
