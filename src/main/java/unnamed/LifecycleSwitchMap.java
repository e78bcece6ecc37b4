/*
 * Fills a table indexed by SU ordinal with case 1 for ON_STOP, 2 for ON_START and 0 for every
 * other constant, for switches over SU.
 */
package unnamed;

/** Case numbers for switching on SU constants. */
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$unnamed$SU;

    static {
        int[] table = new int[SU.values().length];
        try {
            table[SU.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[SU.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SU = table;
    }
}
