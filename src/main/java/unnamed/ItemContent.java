package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The key of a results section's row at an index (VotePageKt.renderIdeas): keyOf applied to that row's item. */
public final class ItemContent implements Function1<Object, Object> {
    public final int kind;
    public final Function1 keyOf;
    public final List items;

    public ItemContent(int kind, Function1 keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return keyOf.invoke(items.get(((Number) index).intValue()));
    }
}
