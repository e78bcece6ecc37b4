/*
 * Lists three focus states of a field: focused, or unfocused while empty or not empty.
 */
package unnamed;

public enum FieldFocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
