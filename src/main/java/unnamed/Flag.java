package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What EventHandler kind 8's DisposableEffect undoes when the player goes (kind 4): event mode,
 * with its fixed 15 s live cushion, ends.
 */
public final class Flag implements DisposableEffectResult {
    public final int kind;

    public Flag(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        PlayerTuning.diagnostics = false;
    }
}
