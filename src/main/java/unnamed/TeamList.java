package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.builders.ListBuilder;

/**
 * A list built in place and then frozen (Kotlin's buildList, kotlin.collections.builders.ListBuilder):
 * ListFactory.create() starts one, ListFactory.snapshot(list) gives the read-only list.
 */
public final class TeamList extends AbstractList<Object> implements RandomAccess {

    /** The library's list builder, or the built list. */
    public final List<Object> list;

    public TeamList(List<Object> list) {
        this.list = list;
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    /** The read-only list; later adds fail. */
    public TeamList build() {
        return new TeamList(((ListBuilder<Object>) list).build());
    }
}
