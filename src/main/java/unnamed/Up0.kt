package unnamed

import androidx.compose.ui.semantics.semantics

/** Modifier.semantics(mergeDescendants, properties) under the name the code calls. */
object Up0 {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier, mergeDescendants: Boolean, properties: rG): Modifier =
        Modifier.wrap(ComposeBridge.unwrapModifier(modifier).semantics(mergeDescendants) { properties.c(this) })
}
