/*
 * Adds a no-argument onChanged notification to the Base interface.
 */
package unnamed;

public interface Callback2 extends Base {
    void onChanged();
}
