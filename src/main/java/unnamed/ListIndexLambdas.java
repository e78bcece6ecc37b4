package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The content type of a lazy list's item by index: mode 18 the default, none (LazyListScope.items(list) without contentType). */
public final class ListIndexLambdas implements Function1<Object, Object> {
    public final int mode;
    public final List items;

    public ListIndexLambdas(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
