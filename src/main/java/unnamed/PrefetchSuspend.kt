/*
 * Animates offsetState to 1f over 225 ms with cy.a easing, suspending while animateTo runs.
 */
package unnamed

import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.animateOffsetIn(controller: ProgressController) {
    controller.offsetState.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 225,
            easing = cy.a,
        ),
    )
}
