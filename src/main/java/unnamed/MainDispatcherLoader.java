/*
 * Picks the dispatcher once, when the class is initialized, from the system property
 * kotlinx.coroutines.main.delay. Only the value "true" leads to wY.a, and only when wY.a is an Eu;
 * every other case uses et.B.
 */
package unnamed;

public abstract class MainDispatcherLoader {
    public static final Eu mainDispatcher;

    static {
        int propsValue = CA0.a;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {}
        Eu dispatcher;
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            dispatcher = et.B;
        } else {
            au defaultDispatcher = Xv.a;
            JJ main = wY.a;
            JJ immediate = main.x;
            dispatcher = !(main instanceof Eu) ? et.B : (Eu) main;
        }
        mainDispatcher = dispatcher;
    }
}
