package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

/** Compose members of StateUtils: interaction and flow states (see States). */
public final class StateUtils {
    private StateUtils() {
    }

    public static State collectIsFocusedAsState(InteractionSource source, Composer composer, int changed) {
        return States.collectIsFocusedAsState(source, composer);
    }

    public static State collectIsFocused(InteractionSource source, Composer composer, int changed) {
        return States.collectIsFocusedAsState(source, composer);
    }

    public static State collectIsPressedAsState(InteractionSource source, Composer composer, int changed) {
        return States.collectIsPressedAsState(source, composer);
    }

    public static State collectAsState(Object flow, Composer composer) {
        return States.collectAsState(flow, composer);
    }

    public static State J(androidx.compose.foundation.interaction.InteractionSource source, Composer composer, int changed) {
        return States.collectIsFocusedAsState(source, composer);
    }
}
