package unnamed;

/** A shared singleton whose instances differ only by kind (Defaults keeps kind 2, ProviderViewModel kind 10). */
public final class Policy {
    public final int kind;

    public Policy(int kind) {
        this.kind = kind;
    }

    /**
     * A network interface's rank by its name, lower first: wired (eth), then Wi-Fi (wlan), then
     * any other.
     */
    public static Integer priorityOf(String name) {
        if (name.startsWith("eth")) {
            return 0;
        }
        return name.startsWith("wlan") ? 1 : 2;
    }
}
