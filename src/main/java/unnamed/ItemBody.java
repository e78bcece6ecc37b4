package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A results section's row at an index (VotePageKt.renderIdeas): the section's row content for that item. */
public final class ItemBody {
    public final List items;
    public final Object itemContent;
    public final Function1 keyOf;
    public final int kind;

    public ItemBody(List items, Object itemContent, Function1 keyOf, int kind) {
        this.items = items;
        this.itemContent = itemContent;
        this.keyOf = keyOf;
        this.kind = kind;
    }

    public Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(((Number) index).intValue()) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return EG0.a;
        }
        Object item = items.get(((Number) index).intValue());
        ComposeBridge.call(itemContent, scope, item, composer, dirty & 14);
        return EG0.a;
    }
}
