package unnamed;

import java.io.Serializable;

/** A value computed on first use: Kotlin's Lazy (kotlin.Lazy) as the code holds it. */
public final class LazyValue implements kotlin.Lazy<Object>, Serializable {

    private final kotlin.Lazy<Object> lazy;

    public LazyValue(kotlin.Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
