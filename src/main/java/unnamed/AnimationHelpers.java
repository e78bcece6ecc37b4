package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

/** Focus state and tween specs under the holder name the code calls (see States and L5). */
public final class AnimationHelpers {
    private AnimationHelpers() {
    }

    public static State collectIsFocusedAsState(InteractionSource source, Composer composer, int changed) {
        return States.collectIsFocusedAsState(source, composer);
    }

    public static androidx.compose.animation.core.TweenSpec<Object> tween(int durationMillis, int delayMillis, Object easing, int defaults) {
        return L5.h0(durationMillis, delayMillis, easing, defaults);
    }
}
