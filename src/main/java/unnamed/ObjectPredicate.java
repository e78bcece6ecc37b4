/*
 * A single-method test that accepts or rejects an object.
 */
package unnamed;

public interface ObjectPredicate {

    boolean apply(Object object);
}
