/*
 * Exposes a shared instance and kb0.v as a static default value.
 */
package unnamed;

public final class ConstantHolder {
    public static final ConstantHolder instance = new ConstantHolder();
    public static final kb0 defaultValue = kb0.v;
}
