package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The key of a lazy list's item by index: the item key function applied to the list's item (LazyListScope.items(list, key)). */
public final class IndexedKeyLambdas implements Function1<Object, Object> {
    public final Function1 key;
    public final List items;
    public final int mode;

    public IndexedKeyLambdas(Function1 key, List items, int mode) {
        this.key = key;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
