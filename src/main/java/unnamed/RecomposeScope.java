package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The restart scope a composable gets back from endRestartGroup. The code stores the block that
 * recomposes it in one of the fields below (d, block, updateBlock, updater or restart); when the
 * runtime restarts the scope, that block runs with the wrapped composer and the changed bits.
 */
public final class RecomposeScope {
    public Object d;
    public Object block;
    public Object updateBlock;
    public Object updater;
    public Object restart;

    public RecomposeScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Object fn = d != null ? d : block != null ? block : updateBlock != null ? updateBlock : updater != null ? updater : restart;
            if (fn != null) {
                ComposeBridge.call(fn, Composer.of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public void updateScope(Object fn) {
        d = fn;
    }
}
