/*
 * Function that applies a Replacement to the current text selection and returns whether it acted:
 * false when collapsed is set or enabled is clear, true otherwise. An active edit session receives
 * the change as a collapse-then-insert edit list; without one, the new text and caret are computed
 * directly from the selection source and emitted to the sink.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextReplaceAction extends Lambda2 implements Function1 {
    public final boolean collapsed;
    public final boolean enabled;
    public final TextEditorState editor;
    public final PositionSource selection;
    public TextReplaceAction(boolean collapsed, boolean enabled, TextEditorState node, ActionScope actionScope, PositionSource positionSource) {
        super(1);
        this.collapsed = collapsed;
        this.enabled = enabled;
        this.editor = node;
        this.selection = positionSource;
    }
    @Override
    public final Object invoke(Object obj) {
        Replacement replacement = (Replacement) obj;
        boolean z = this.collapsed;
        boolean z2 = this.enabled;
        Boolean valueOf = Boolean.FALSE;
        if (!z && z2) {
            TextEditorState node = this.editor;
            EditSession backing = node.session;
            Sink sink = node.output;
            Unit unit = null;
            if (backing != null) {
                // Edits are applied in list order: first collapse the selection, then insert the
                // replacement.
                List orderedAppend = ListUtils.listOf(new Edit[]{new CollapseSelection(), new InsertText(replacement, 1)});
                PositionSource applied = node.transformer.applyEdits(orderedAppend);
                backing.apply(null, applied);
                sink.emit(applied);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                PositionSource q = this.selection;
                String str = q.source.text;
                Preconditions.checkNotNullParameter(str, "<this>");
                Preconditions.checkNotNullParameter(replacement, "replacement");
                int i = Sampler.DEFAULT;
                long j = q.range;
                // The packed range keeps the start in the high 32 bits and the end in the low 32
                // bits.
                int i2 = (int) (j >> 32);
                int i3 = (int) (j & 4294967295L);
                if (i3 >= i2) {
                    String str2 = new StringBuilder().append(str, 0, i2).append(replacement).append(str, i3, str.length()).toString();
                    // The caret goes right after the inserted text: with start 2 and a replacement
                    // text of length 3 it lands at 5, as a collapsed range.
                    int length = replacement.text.length() + i2;
                    sink.emit(new PositionSource(4, RoomSqlFactory.toRange(length, length), str2));
                } else {
                    throw new IndexOutOfBoundsException(StringFormat.format("End index (", i3, ") is less than start index (", i2, ")."));
                }
            }
            valueOf = Boolean.TRUE;
        }
        return valueOf;
    }
}
