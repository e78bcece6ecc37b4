/*
 * Resolves the shaded protobuf ExtensionRegistry class once at class load, leaving the public
 * field null when that class is absent.
 */
package unnamed;

public abstract class ExtensionRegistryLookup {
    public static final Class extensionRegistryClass;

    static {
        Class clsForName;
        try {
            clsForName = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            clsForName = null;
        }
        extensionRegistryClass = clsForName;
    }
}
