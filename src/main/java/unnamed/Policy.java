package unnamed;

/** A shared singleton whose instances differ only by kind (Defaults keeps kind 2, ProviderViewModel kind 10). */
public final class Policy {
    public final int kind;

    public Policy(int kind) {
        this.kind = kind;
    }
}
