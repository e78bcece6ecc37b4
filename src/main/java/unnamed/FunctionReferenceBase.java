package unnamed;

/** Base of the compiled Kotlin function references (kotlin.jvm.internal.FunctionReferenceImpl). */
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
