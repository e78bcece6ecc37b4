/*
 * Holds one shared MessageFactory, built once at class load from ComposeOps.DEFAULT.
 */
package unnamed;

public abstract class DefaultsHolder2 {

    public static final MessageFactory defaults;

    static {
        defaults = new MessageFactory(ComposeOps.DEFAULT);
    }

}
