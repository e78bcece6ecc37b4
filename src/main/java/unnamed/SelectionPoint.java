/*
 * Lists the three positions a selection operation can refer to.
 */
package unnamed;

public enum SelectionPoint {
    Cursor,
    SelectionStart,
    SelectionEnd;
}
