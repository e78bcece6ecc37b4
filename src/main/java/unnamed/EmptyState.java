/*
 * Snapshotable whose readiness is the active flag fixed at construction; snapshot always returns
 * null, and toString reads Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements Snapshotable {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isReady() {
        return active;
    }

    @Override
    public final Result snapshot() {
        return null;
    }

    @Override
    public final String toString() {
        return ComposeEndHelper.append(new StringBuilder("Empty{"), active ? "Active" : "New", '}');
    }
}
