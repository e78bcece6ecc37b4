package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier as the code holds it (D10, Modifier2 ...): the real modifier, wrapped so the code's
 * own member names work; it is itself a real modifier, so it can be handed on as one.
 */
public class Modifier implements androidx.compose.ui.Modifier {
    public final androidx.compose.ui.Modifier real;

    protected Modifier(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    /** The app's modifier for a real one. */
    public static Modifier wrap(androidx.compose.ui.Modifier modifier) {
        if (modifier instanceof Modifier) return (Modifier) modifier;
        if (modifier == null || modifier == androidx.compose.ui.Modifier.Companion) return ModifierCompanion.INSTANCE;
        return new Modifier(modifier);
    }

    @Override
    public Modifier then(androidx.compose.ui.Modifier other) {
        return wrap(real.then(ComposeBridge.unwrapModifier(other)));
    }

    public Modifier i(androidx.compose.ui.Modifier other) {
        return then(other);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Modifier ? real.equals(((Modifier) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
