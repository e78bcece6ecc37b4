/*
 * Holds one z value, fixed when the object is built.
 */
package unnamed;

public final class StateHolder3 {
    public final z value;

    public StateHolder3(z zVar) {
        this.value = zVar;
    }
}
