/*
 * Three constant instances of a class declaring no fields, so they differ only by reference
 * identity.
 */
package unnamed;

public final class ThreadPolicy extends DefaultStyleBase {
    public static final ThreadPolicy CALLER_RUNS = new ThreadPolicy();
    public static final ThreadPolicy DISCARD = new ThreadPolicy();
    public static final ThreadPolicy ABORT = new ThreadPolicy();
}
