package unnamed

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween

/**
 * Animates [ProgressController.alphaState] down to 0 over 150 ms.
 */
suspend fun ProgressController.fadeInJob() {
    // Alpha ends at 0, so the element becomes fully transparent.
    alphaState.animateTo(0f, tween(150, easing = FastOutLinearInEasing))
}
