/*
 * Adds no members, so all of its behavior comes from Z2.
 */
package unnamed;

public final class CustomTypefaceSpan extends Z2 {
}
