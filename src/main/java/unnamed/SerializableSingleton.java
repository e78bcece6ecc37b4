/*
 * Holds one shared serializable instance, created when the class initializes.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {

    public static final SerializableSingleton INSTANCE = new SerializableSingleton();
}
