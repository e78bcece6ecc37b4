package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Sort key of a sports tile (TileRow): the rank of its sport among the given sport keys, unknown sports last. */
public final class CategoryRankSelector implements Function1<Object, Object> {
    public final int mode;
    public final List names;

    public CategoryRankSelector(int mode, List names) {
        this.mode = mode;
        this.names = names;
    }

    @Override
    public Object invoke(Object row) {
        int rank = names.indexOf(((TileRow) row).kind);
        return rank >= 0 ? rank : names.size();
    }
}
