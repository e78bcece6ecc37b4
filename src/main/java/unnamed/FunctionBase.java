package unnamed;

/** Base of the compiled Kotlin lambdas (kotlin.jvm.internal.Lambda): carries the arity. */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda<Object> {

    public FunctionBase(int arity) {
        super(arity);
    }
}
