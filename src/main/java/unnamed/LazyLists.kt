/*
 * Adapts the code's untyped content values to LazyColumn and LazyRow. column and row turn a
 * parameter into its library default when its bit in default is set or, for object parameters,
 * when it is null. They hand the list a scope builder that wraps each LazyListScope in
 * LazyRowsScope. Through that wrapper, the code's items, item and stickyHeader calls reach the
 * real scope, and item content is routed through itemContent.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as UiModifier

/** A lazy list's content scope as the code holds it: items and item take the code's lambdas. */
class LazyRowsScope(@JvmField val real: LazyListScope) {
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        // A null key leaves the list's own index keys. A null contentType becomes a function
        // returning null, because items needs a function there. Each index reaches the content
        // with changed 0.
        real.items(
            count,
            key?.let { ComposeBridge.map<Int, Any>(it) },
            contentType?.let { ComposeBridge.map<Int, Any?>(it) } ?: { null },
        ) { index -> LazyLists.itemContent(itemContent)(this, index, currentComposer, 0) }
    }

    @Suppress("UNCHECKED_CAST")
    fun item(key: Any?, contentType: Any?, content: Any?) {
        // Unlike items, the content is converted once here, and the single item always sees index
        // 0.
        val block = LazyLists.itemContent(content)
        real.item(key, contentType) { block(this, 0, currentComposer, 0) }
    }

    @OptIn(ExperimentalFoundationApi::class)
    fun stickyHeader(key: Any?, contentType: Any?, content: Any?) {
        // Sticky headers get only the scope and the wrapped composer, with no index.
        real.stickyHeader(key, contentType) { ComposeBridge.call(content, this, Composer.of(currentComposer), 0) }
    }
}

/** LazyColumn and LazyRow for the code's content lambdas; bit n of [default] leaves parameter n at its default. */
object LazyLists {
    /** The code's item content as the (scope, index) composable the list calls. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun itemContent(content: Any?): (LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
        // A ComposableLambda is invoked directly with the library composer; anything else goes
        // through ComposeBridge.call with that composer wrapped by Composer.of.
        if (content is ComposableLambda) return { scope, index, composer, changed -> content.invoke(scope, index, composer, changed) }
        return { scope, index, composer, changed -> ComposeBridge.call(content, scope, index, Composer.of(composer), changed) }
    }

    /**
     * Each time the list builds its content, a new LazyRowsScope wraps the scope it hands over
     * before the code's content runs.
     */
    private fun scope(content: Any?): LazyListScope.() -> Unit = { ComposeBridge.call(content, LazyRowsScope(this)) }

    @JvmStatic
    fun column(
        modifier: UiModifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        // d(bit) tests one bit of default. With default 129 (bits 0 and 7), the modifier becomes
        // the plain Modifier and userScrollEnabled is true, whatever was passed.
        fun d(bit: Int) = default and (1 shl bit) != 0
        ComposeUi.emit(composer) {
            // The two Boolean parameters fall back only by their bits, since they cannot be null.
            LazyColumn(
                modifier = if (d(0)) UiModifier else ComposeBridge.unwrapModifier(modifier),
                state = if (d(1) || state == null) rememberLazyListState() else state as LazyListState,
                contentPadding = if (d(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding as PaddingValues,
                reverseLayout = if (d(3)) false else reverseLayout,
                verticalArrangement = if (d(4) || verticalArrangement == null) Arrangement.Top else verticalArrangement as Arrangement.Vertical,
                horizontalAlignment = if (d(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment as Alignment.Horizontal,
                flingBehavior = if (d(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior as FlingBehavior,
                userScrollEnabled = if (d(7)) true else userScrollEnabled,
                content = scope(content),
            )
        }
    }

    @JvmStatic
    fun row(
        modifier: UiModifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, horizontalArrangement: Any?,
        verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        // Uses the same bit layout as column, except that bits 4 and 5 are the horizontal
        // arrangement and vertical alignment, defaulting to Start and Top.
        fun d(bit: Int) = default and (1 shl bit) != 0
        ComposeUi.emit(composer) {
            LazyRow(
                modifier = if (d(0)) UiModifier else ComposeBridge.unwrapModifier(modifier),
                state = if (d(1) || state == null) rememberLazyListState() else state as LazyListState,
                contentPadding = if (d(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding as PaddingValues,
                reverseLayout = if (d(3)) false else reverseLayout,
                horizontalArrangement = if (d(4) || horizontalArrangement == null) Arrangement.Start else horizontalArrangement as Arrangement.Horizontal,
                verticalAlignment = if (d(5) || verticalAlignment == null) Alignment.Top else verticalAlignment as Alignment.Vertical,
                flingBehavior = if (d(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior as FlingBehavior,
                userScrollEnabled = if (d(7)) true else userScrollEnabled,
                content = scope(content),
            )
        }
    }
}
