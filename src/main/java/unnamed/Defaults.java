/*
 * Holds one shared Policy instance, built with argument 2, as a constant.
 */
package unnamed;

public abstract class Defaults {
    public static final Policy DefaultPolicy = new Policy(2);
}
