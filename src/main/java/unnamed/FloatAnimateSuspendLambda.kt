/*
 * Suspending lambda that animates the holder's animatable to startValue with the spec picked by
 * holder.reversed, and does nothing while the holder has no animatable.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FloatAnimateSuspendLambda(
    val holder: AnimatableHolder,
    val startValue: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val animatable = holder.animatable
        if (animatable != null) {
            val spec = if (holder.reversed) androidx.compose.material3.a.f else androidx.compose.material3.a.g
            animatable.animateTo(startValue, spec)
        }
    }
}
