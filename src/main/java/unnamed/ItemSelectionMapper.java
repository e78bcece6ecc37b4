/*
 * Maps a q8 item to an Hp value and keeps a running float offset per key in a shared map. For a
 * selected item, the offset stored under b()'s key is loaded, shifted by one when c()'s key
 * differs, and stored back under c()'s key. Repeated moves therefore accumulate: with 2.0 stored
 * under "a", b key "a", c key "b" and both direction checks false, 3.0 is stored under "b".
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ItemSelectionMapper extends YR implements rG {
    /**
     * Mutated by c(), so its contents depend on the order of calls.
     */
    public final Map selectionStates;
    public final tn motionConfig;
    public final rG leadingMapper;
    public final rG trailingMapper;
    public final rG contentMapper;
    public final ox0 selectedItems;
    public final i30 layoutDirection;

    public ItemSelectionMapper(Map selectionStates, tn motionConfig, rG leadingMapper, rG trailingMapper, rG contentMapper, ox0 selectedItems, i30 layoutDirection) {
        super(1);
        this.selectionStates = selectionStates;
        this.motionConfig = motionConfig;
        this.leadingMapper = leadingMapper;
        this.trailingMapper = trailingMapper;
        this.contentMapper = contentMapper;
        this.selectedItems = selectedItems;
        this.layoutDirection = layoutDirection;
    }

    @Override // unnamed.rG
    public final Object c(Object obj) {
        Hp result;
        q8 item = (q8) obj;
        // Membership is tested with b(), not c(); an item whose b() is not selected gets the fixed
        // default below.
        if (((List) this.selectedItems.getValue()).contains(item.b())) {
            String key = ((O30) item.b()).x;
            Map map = this.selectionStates;
            Float f = (Float) map.get(key);
            float offset = f != null ? f.floatValue() : 0.0f;
            if (f == null) {
                // A missing key is seeded with 0 so that later calls find an entry.
                map.put(((O30) item.b()).x, 0.0f);
            }
            if (!jP.h(((O30) item.c()).x, ((O30) item.b()).x)) {
                // If either check is true the shift is -1, otherwise it is +1.
                if (((Boolean) this.motionConfig.c.getValue()).booleanValue() || XQ.e(this.layoutDirection)) {
                    offset -= 1.0f;
                } else {
                    offset += 1.0f;
                }
            }
            map.put(((O30) item.c()).x, Float.valueOf(offset));
            result = new Hp((qz) this.leadingMapper.c(item), (XA) this.trailingMapper.c(item), offset, (mu0) this.contentMapper.c(item));
        } else {
            // This default Hp uses offset 0 and does not touch the map.
            result = new Hp(qz.b, XA.b, 0.0f, new mu0(true, ComposeSlot.B));
        }
        return result;
    }
}
