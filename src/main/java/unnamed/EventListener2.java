/*
 * Extends Iu with two callbacks: onEvent, which takes a uS, and onStopped.
 */
package unnamed;

public interface EventListener2 extends Iu {
    void onEvent(uS scope);

    void onStopped();
}
