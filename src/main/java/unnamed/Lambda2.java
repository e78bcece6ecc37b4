package unnamed;

/** Base of the compiled Kotlin lambdas (kotlin.jvm.internal.Lambda): carries the arity. */
public abstract class Lambda2 extends kotlin.jvm.internal.Lambda<Object> {

    public Lambda2(int arity) {
        super(arity);
    }
}
