package unnamed;

/** Base of the compiled Kotlin function references (kotlin.jvm.internal.FunctionReferenceImpl). */
public abstract class EG extends kotlin.jvm.internal.FunctionReferenceImpl {

    public EG(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A reference bound to its receiver. */
    public EG(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
