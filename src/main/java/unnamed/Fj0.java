package unnamed;

/** A mutable reference shared with a lambda (kotlin.jvm.internal.Ref.ObjectRef): the value is s. */
public final class Fj0 {

    public Object s;

    public Fj0(Object value) {
        this.s = value;
    }
}
