/*
 * Abstract element test node with copy support and an untyped child list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PredicateNode {
	public abstract boolean contains(Element element);


	public abstract boolean accepts(Element element);

	public abstract PredicateNode copy();

	public ArrayList children;
}
