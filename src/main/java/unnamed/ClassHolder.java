package unnamed;

/**
 * Pairs a Component with a Class reference that is always ErrorUtils.class, whatever argument is
 * passed.
 */
public final class ClassHolder {
    public final Component holder;
    public final Class<?> holderClass;

    public ClassHolder(Component holder) {
        super();

        this.holder = holder;
        this.holderClass = ErrorUtils.class;
    }
}
