package unnamed;

/** A mutable boolean shared with a lambda (kotlin.jvm.internal.Ref.BooleanRef): the value is s. */
public final class Bj0 {

    public boolean s;

    public Bj0(boolean value) {
        this.s = value;
    }
}
