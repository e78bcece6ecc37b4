package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

/** Compose members of L5: interaction states (see States). */
public final class L5 {
    private L5() {
    }

    public static State J(InteractionSource source, Composer composer, int changed) {
        return States.collectIsFocusedAsState(source, composer);
    }
}
