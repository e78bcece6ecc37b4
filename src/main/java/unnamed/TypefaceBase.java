/*
 * Final DrawInvalidator subclass that adds nothing beyond its no-argument constructor.
 */
package unnamed;

public final class TypefaceBase extends DrawInvalidator {
    public TypefaceBase() {
        super();
    }
}
