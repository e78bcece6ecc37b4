package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.runtime.currentComposer

/** FlowRow (foundation's wrapping row) as the code calls it. */
object WrapLayout {
    /**
     * FlowRow(modifier, horizontal, vertical, maxItemsInEachRow, maxLines, overflow) { content }: a
     * max of 0 (or less) sets no limit; the content is the code's row content, called with the row scope.
     */
    @JvmStatic
    @OptIn(ExperimentalLayoutApi::class)
    fun row(
        modifier: androidx.compose.ui.Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical,
        maxItemsInEachRow: Int, maxLines: Int, overflow: Any?, content: ComposableLambda, composer: Composer, changed: Int,
    ) {
        ComposeUi.emit(composer) {
            FlowRow(
                ComposeBridge.unwrapModifier(modifier), horizontal, vertical,
                if (maxItemsInEachRow > 0) maxItemsInEachRow else Int.MAX_VALUE,
                if (maxLines > 0) maxLines else Int.MAX_VALUE,
                overflow as? FlowRowOverflow ?: FlowRowOverflow.Clip,
            ) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
