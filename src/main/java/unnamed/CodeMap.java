package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;

/**
 * A map built in place and then frozen (Kotlin's buildMap, kotlin.collections.builders.MapBuilder):
 * put while building, build() gives the read-only map.
 */
public final class CodeMap extends AbstractMap<Object, Object> {

    /** The library's map builder, or the built map. */
    public final Map<Object, Object> map;

    public CodeMap() {
        this(new MapBuilder<>());
    }

    public CodeMap(Map<Object, Object> map) {
        this.map = map;
    }

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }

    /** The read-only map; later puts fail. */
    public CodeMap build() {
        return new CodeMap(((MapBuilder<Object, Object>) map).build());
    }
}
