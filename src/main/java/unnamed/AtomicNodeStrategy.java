/*
 * Overrides five methods of iP with AtomicReferenceFieldUpdater operations, each on one of five
 * reference fields chosen by the updaters given to the constructor. W and X store into the next
 * and thread fields with lazySet, an ordered write that other threads may see later than a
 * volatile write would be seen. t, u and v compare-and-set the state, value and prev fields of the
 * given object and report whether the swap took place.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeStrategy extends iP {
    /**
     * Each updater must target the class of the objects later passed to the methods; a receiver of
     * another class makes the updater throw ClassCastException.
     */
    public final AtomicReferenceFieldUpdater threadField;
    public final AtomicReferenceFieldUpdater nextField;
    public final AtomicReferenceFieldUpdater prevField;
    public final AtomicReferenceFieldUpdater stateField;
    public final AtomicReferenceFieldUpdater valueField;

    public AtomicNodeStrategy(AtomicReferenceFieldUpdater threadField, AtomicReferenceFieldUpdater nextField, AtomicReferenceFieldUpdater prevField, AtomicReferenceFieldUpdater stateField, AtomicReferenceFieldUpdater valueField) {
        super();
        this.threadField = threadField;
        this.nextField = nextField;
        this.prevField = prevField;
        this.stateField = stateField;
        this.valueField = valueField;
    }

    @Override
    public final void W(x0 newValue, x0 selected) {
        this.nextField.lazySet(newValue, selected);
    }

    @Override
    public final void X(x0 currentThread, Thread currentContext) {
        this.threadField.lazySet(currentThread, currentContext);
    }

    // Each compare-and-set retries while the field still holds the expected value,
    // since compareAndSet may fail spuriously.
    @Override
    public final boolean t(y0 older, u0 last, u0 newer) {
        AtomicReferenceFieldUpdater previous;
        do {
            previous = this.stateField;
            if (previous.compareAndSet(older, last, newer)) {
                return true;
            }
        } while (previous.get(older) == last);
        // Reached only once the field no longer holds the expected value, so false means another
        // store won and the caller's update was not applied.
        return false;
    }

    @Override
    public final boolean u(y0 older, Object last, Object newer) {
        AtomicReferenceFieldUpdater previous;
        do {
            previous = this.valueField;
            if (previous.compareAndSet(older, last, newer)) {
                return true;
            }
        } while (previous.get(older) == last);
        return false;
    }

    @Override
    public final boolean v(y0 node, x0 older, x0 newer) {
        AtomicReferenceFieldUpdater previous;
        do {
            previous = this.prevField;
            if (previous.compareAndSet(node, older, newer)) {
                return true;
            }
        } while (previous.get(node) == older);
        return false;
    }
}
