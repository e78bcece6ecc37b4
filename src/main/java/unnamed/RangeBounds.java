/*
 * Interval that exposes integer start and end positions as getters.
 */
package unnamed;

public interface RangeBounds extends Interval {

    int getStart();
    int getEnd();
}
