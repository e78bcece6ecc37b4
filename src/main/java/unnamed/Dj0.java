package unnamed;

/** A mutable int shared with a lambda (kotlin.jvm.internal.Ref.IntRef): the value is s. */
public final class Dj0 {

    public int s;

    public Dj0(int value) {
        this.s = value;
    }
}
