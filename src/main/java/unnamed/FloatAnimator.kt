package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A float Animatable (androidx.compose.animation.core.Animatable(initialValue)) as compiled code drives it. */
class FloatAnimator(initialValue: Float) {
    @JvmField
    val real = Animatable(initialValue)

    /** The current value; read in a draw block it redraws as the value moves. */
    val value: Float
        get() = real.value

    /** snapTo(target) as compiled code calls it, with its continuation first. */
    fun snapTo(continuation: Continuation<Any?>, target: Float): Any? =
        suspend { real.snapTo(target) }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /**
         * animateTo(target, spec, initialVelocity) with the compiler's default mask: bit 2 leaves
         * the spec a spring, bit 4 the velocity the current one (bit 8, the end-of-frame block, is
         * never given).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun animateToWithDefaults(
            owner: FloatAnimator, target: Float, spec: Any?, initialVelocity: Any?, continuation: Continuation<Any?>, defaults: Int,
        ): Any? = suspend {
            val animationSpec = if (defaults and 2 != 0 || spec == null) spring() else spec as AnimationSpec<Float>
            val velocity = if (defaults and 4 != 0 || initialVelocity == null) owner.real.velocity else (initialVelocity as Number).toFloat()
            owner.real.animateTo(target, animationSpec, velocity)
        }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
