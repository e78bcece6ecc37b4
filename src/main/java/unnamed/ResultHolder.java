/*
 * Immutable holder for one ResultDelegate, fixed at construction.
 */
package unnamed;

public final class ResultHolder {
    public final ResultDelegate delegate;

    public ResultHolder(ResultDelegate delegate) {
        this.delegate = delegate;
    }
}
