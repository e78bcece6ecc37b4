/*
 * Callback interface whose single method accepts one XJ0 value and returns nothing.
 */
package unnamed;

public interface ActionCallback {
    void accept(XJ0 value);
}
