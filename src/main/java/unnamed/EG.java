package unnamed;

/**
 * Base of the compiled Kotlin function references (kotlin.jvm.internal.FunctionReferenceImpl in
 * the first commit). Java cannot extend FunctionReferenceImpl, whose Function type is raw, and also
 * implement qG / rG (Function0 / Function1 of Object), so it stands here on kotlin.jvm.internal.Lambda
 * and keeps what a reference holds: its receiver, owner, name and signature.
 */
public abstract class EG extends kotlin.jvm.internal.Lambda<Object> {
    protected final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public EG(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    /** A reference bound to its receiver. */
    public EG(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
