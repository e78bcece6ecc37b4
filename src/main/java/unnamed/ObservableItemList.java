/*
 * List contract that adds copying, appending an sf item, a plain List view and indexed item
 * access.
 */
package unnamed;

import java.util.List;

public interface ObservableItemList extends List {
    ObservableItemList copy();

    void addItem(sf item);

    List asList();

    Object getItem(int index);
}
