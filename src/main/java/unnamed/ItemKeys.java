package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The content type of a results section's row at an index (VotePageKt.renderIdeas): none, as items(list) leaves it. */
public final class ItemKeys implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ItemKeys(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
