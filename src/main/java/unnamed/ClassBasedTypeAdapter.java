/*
 * Adds nothing to y7 and only passes the Class to its constructor.
 */
package unnamed;

public final class ClassBasedTypeAdapter extends y7 {

    public ClassBasedTypeAdapter(Class clazz) {
        super(clazz);
    }
}
