/*
 * Creates Compose snapshot states and wraps each runtime result in the app's State or MutableState
 * wrapper. The composable members pass the wrapper's real composer, with 0 for the runtime's
 * $changed and $default ints. They then call composer.sync() after the runtime call and before
 * returning the state. The one-argument collectAsState sends any flow that is not a StateFlow to
 * the initial-value variant, with null as its initial value.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Snapshot states: mutableStateOf, collectAsState, interaction states; the holders below call these. */
public final class States {
    private States() {
    }

    public static MutableState mutableStateOf(Object value) {
        // Structural equality means that setting a value equal by equals() to the current one
        // records no change, so readers are not recomposed.
        return new MutableState(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    @SuppressWarnings("unchecked")
    public static MutableState mutableStateOf(Object value, Object policy) {
        // A null policy falls back to structural equality. Any other object is cast to
        // SnapshotMutationPolicy, so an object of the wrong type fails here with
        // ClassCastException.
        return new MutableState(SnapshotStateKt.mutableStateOf(value, policy == null ? SnapshotStateKt.structuralEqualityPolicy() : (SnapshotMutationPolicy<Object>) policy));
    }

    /** StateFlow.collectAsState() for the current composer. */
    @SuppressWarnings("unchecked")
    public static State collectAsState(Object flow, Composer composer) {
        // A plain Flow has no current value, so the state reads null until the flow first emits.
        if (!(flow instanceof StateFlow)) return collectAsState(flow, null, composer);
        // The StateFlow's current value is the initial value. State.wrap returns the MutableState
        // wrapper when the runtime hands back a MutableState.
        State state = State.wrap(SnapshotStateKt.collectAsState((StateFlow<Object>) flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0));
        composer.sync();
        return state;
    }

    /** Flow.collectAsState(initial) for the current composer. */
    @SuppressWarnings("unchecked")
    public static State collectAsState(Object flow, Object initial, Composer composer) {
        // Only the type argument is unchecked. An object that is not a Flow fails here with
        // ClassCastException.
        State state = State.wrap(SnapshotStateKt.collectAsState((Flow<Object>) flow, initial, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0));
        composer.sync();
        return state;
    }

    public static State collectIsFocusedAsState(InteractionSource source, Composer composer) {
        State state = State.wrap(FocusInteractionKt.collectIsFocusedAsState(source, composer.real, 0));
        composer.sync();
        return state;
    }

    public static State collectIsPressedAsState(InteractionSource source, Composer composer) {
        State state = State.wrap(PressInteractionKt.collectIsPressedAsState(source, composer.real, 0));
        composer.sync();
        return state;
    }

    /** produceState(initialValue, key1, producer) for the current composer. */
    @SuppressWarnings("unchecked")
    public static State produceState(Object initialValue, Object key1, kotlin.jvm.functions.Function2 producer, Composer composer) {
        // The producer is cast to the runtime's ProduceStateScope function type. The runtime
        // relaunches it whenever key1 changes between compositions.
        State state = State.wrap(SnapshotStateKt.produceState(initialValue, key1,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.ProduceStateScope<Object>, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) producer,
                composer.real, 0));
        composer.sync();
        return state;
    }
}
