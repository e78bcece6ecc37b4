/*
 * Callback type that receives one Ze0 per onEvent call.
 */
package unnamed;

public interface EventListener {
    void onEvent(Ze0 event);
}
