/*
 * Declares a pair whose key and value are both EntryComponent instances.
 */
package unnamed;

public interface KeyValueEntry {
    EntryComponent getValue();

    EntryComponent getKey();
}
