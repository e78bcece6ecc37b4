/*
 * Produces a Result snapshot and reports through isReady whether it is ready.
 */
package unnamed;

public interface Snapshotable {
    Result snapshot();

    boolean isReady();
}
