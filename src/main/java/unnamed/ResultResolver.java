/*
 * Lookup source that also resolves a lookup key to a Base target.
 */
package unnamed;

public interface ResultResolver extends LookupSource {
    Base resolveTarget(LookupKey key);
}
