/*
 * Factory interface that builds a ResolvedLocation from an int, an ActionTarget and an int array.
 */
package unnamed;

public interface SpanFactory {
    ResolvedLocation create(int i, ActionTarget actionTarget, int[] iArr);
}
