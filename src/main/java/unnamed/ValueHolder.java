package unnamed;

/**
 * Holds one U4 created in the constructor; getValue returns that same instance.
 */
public final class ValueHolder {
    public final U4 value;

    public final U4 getValue() {
        return this.value;
    }

    public ValueHolder() {
        this.value = new U4();
    }
}
