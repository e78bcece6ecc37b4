package unnamed;

/** A Kotlin function of no arguments (see qG) whose invoke is getValue2. */
public interface ValueSource extends qG {

    Object getValue2();

    @Override
    default Object a() {
        return getValue2();
    }
}
