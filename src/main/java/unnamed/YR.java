package unnamed;

/** Base of the compiled Kotlin lambdas (kotlin.jvm.internal.Lambda): carries the arity. */
public abstract class YR extends kotlin.jvm.internal.Lambda<Object> {

    public YR(int arity) {
        super(arity);
    }
}
