/*
 * Declares scheduleDelayed, which takes a delay and two further arguments.
 */
package unnamed;

public interface DelayedScheduler {
    c80 scheduleDelayed(long delay, gS direction, Wu density);
}
