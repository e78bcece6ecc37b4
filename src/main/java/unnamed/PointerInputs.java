/*
 * Provides an empty TouchState constant and pointerInput, which appends a
 * SuspendPointerInputElement built from key and block to the given modifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputs {
    public static final TouchState EmptyPointerInput = new TouchState(EmptyList.INSTANCE, null);

    public static final Modifier2 pointerInput(Modifier2 modifier, Object key, Combiner block) {
        return modifier.then(new SuspendPointerInputElement(key, null, block, 6));
    }
}
