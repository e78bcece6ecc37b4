package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

/** Compose members of L5: interaction states (see States). */
public final class L5 {
    private L5() {
    }

    public static State J(InteractionSource source, Composer composer, int changed) {
        return States.collectIsFocusedAsState(source, composer);
    }

    /** tween(duration, delay, easing); bits 1, 2 and 4 of defaults leave duration 300, delay 0 and the standard easing. */
    public static androidx.compose.animation.core.TweenSpec<Object> h0(int durationMillis, int delayMillis, Object easing, int defaults) {
        return androidx.compose.animation.core.AnimationSpecKt.tween((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 || easing == null ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : (androidx.compose.animation.core.Easing) easing);
    }

    /** Dialog(onDismissRequest, properties) { content }. */
    public static void d(Object onDismiss, androidx.compose.ui.window.DialogProperties properties, ComposableLambda content, Composer composer,
            int changed) {
        ComposeUi.dialog(onDismiss, properties, content, composer);
    }
}
