/*
 * Coroutine context element that keeps its key and hands lookup, key removal and combining to the
 * CloseableKt helpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextElement implements CoroutineContextElement {
    public final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContextElement get(ContextKey key) {
        return CloseableKt.elementGet(this, key);
    }

    /**
     * Folding applies the operation once, to the initial value and this element, as a context that
     * holds one element.
     */
    @Override
    public final Object fold(Object initial, EffectBlock operation) {
        return operation.combine(initial, this);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return CloseableKt.elementMinusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CloseableKt.elementPlus(this, context);
    }
}
