/*
 * Abstract subclass of RoomSqlFactory that adds no members of its own.
 */
package unnamed;

public abstract class DefaultStyleBase extends RoomSqlFactory {}
