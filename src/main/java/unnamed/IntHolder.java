/*
 * A mutable box around one Integer, which starts as null.
 */
package unnamed;

public final class IntHolder {
    public Integer value;
}
