/*
 * Binary function whose single method merges two objects into one result.
 */
package unnamed;

public interface Combiner extends BinaryFunction {

    Object combine(Object arg, Object arg2);
}
