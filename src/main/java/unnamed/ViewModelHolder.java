package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A composition's coroutine scope kept in a slot (rememberCoroutineScope's holder). */
public final class ViewModelHolder {
    public final CoroutineScope s;

    public ViewModelHolder(CoroutineScope scope) {
        this.s = scope;
    }
}
