/*
 * Empty abstract base that implements RowContent and adds no members.
 */
package unnamed;

public abstract class AbstractRowContent implements RowContent {}
