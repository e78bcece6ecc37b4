/*
 * Fills a lazy column in a fixed order. An optional hidden-row item comes first, then an all-row
 * and a fav-row item, then one item per element of items. The two header items share the query,
 * both focus requesters and onFilterChange, and differ only in AllRowContent's mode, 0 or 1. The
 * list items take their keys and content types from providers built over the same list, and
 * GridContent receives all captured state, including favoriteIds, rowsState and filters.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class LazyColumnContent implements UnaryCallback {
  // fields
  public final int hiddenCount;
  
  public final List items;
  
  public final ValueProvider2 hiddenContent;
  
  public final int adultHiddenCount;
  
  public final String query;
  
  public final androidx.compose.ui.focus.FocusRequester firstFilter;
  
  public final androidx.compose.ui.focus.FocusRequester secondFilter;
  
  public final kotlin.jvm.functions.Function1 onFilterChange;
  
  public final Set favoriteIds;
  
  public final Combiner rowsState;
  
  public final FlowSource[] filters;

  // initializers
  public LazyColumnContent(int hiddenCount, List items, ValueProvider2 hiddenContent, int adultHiddenCount, String query, androidx.compose.ui.focus.FocusRequester firstFilter, 
  androidx.compose.ui.focus.FocusRequester secondFilter, kotlin.jvm.functions.Function1 onFilterChange, Set set, Combiner combiner, 
  FlowSource[] filters) {
    this.hiddenCount = hiddenCount;
    this.items = items;
    this.hiddenContent = hiddenContent;
    this.adultHiddenCount = adultHiddenCount;
    this.query = query;
    this.firstFilter = firstFilter;
    this.secondFilter = secondFilter;
    this.onFilterChange = onFilterChange;
    this.favoriteIds = set;
    this.rowsState = combiner;
    this.filters = (filters);
  }

  // public methods
  @Override
  public final Object invoke(Object lazyScope) {
    LazyRowsScope $this$LazyColumn = (LazyRowsScope)lazyScope;
    Checks.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
    int hiddenCount = this.hiddenCount;
    // The hidden row is added only for a positive count, so with zero hidden entries the column
    // starts at all-row.
    if (hiddenCount > 0) {
      ValueProvider2 hiddenContent = this.hiddenContent;
      int adultHiddenCount = this.adultHiddenCount;
      HiddenRowContent hiddenRow = new HiddenRowContent(hiddenCount, hiddenContent, adultHiddenCount);
      // Fixed string keys keep the header items apart from the list items. Each body is wrapped in
      // a ComposableLambda with its own constant key.
      EpisodeFormatter.item($this$LazyColumn, "hidden-row", new ComposableLambda(223237633, hiddenRow, true), 2);
    }
    String query = this.query;
    androidx.compose.ui.focus.FocusRequester firstFilter = this.firstFilter;
    androidx.compose.ui.focus.FocusRequester secondFilter = this.secondFilter;
    kotlin.jvm.functions.Function1 onFilterChange = this.onFilterChange;
    AllRowContent allRow = new AllRowContent(query, firstFilter, secondFilter, onFilterChange, 0);
    EpisodeFormatter.item($this$LazyColumn, "all-row", new ComposableLambda(1475951014, allRow, true), 2);
    AllRowContent favRow = new AllRowContent(query, firstFilter, secondFilter, onFilterChange, 1);
    EpisodeFormatter.item($this$LazyColumn, "fav-row", new ComposableLambda(-894322723, favRow, true), 2);
    RowKeyFunction rowKey = new RowKeyFunction(8);
    List items = this.items;
    // The item count is fixed by the list size at the time of this call; the key provider, the
    // type provider and GridContent all hold this same list.
    int size = items.size();
    ItemKeyProvider keyProvider = new ItemKeyProvider(0, rowKey, items);
    ItemTypeProvider typeProvider = new ItemTypeProvider(4, items);
    Combiner rowsState = this.rowsState;
    FlowSource[] filters = this.filters;
    Set favoriteIds = this.favoriteIds;
    GridContent gridContent = new GridContent(items, favoriteIds, query, firstFilter, secondFilter, rowsState, onFilterChange, filters);
    $this$LazyColumn.items(size, keyProvider, typeProvider, new ComposableLambda(-632812321, gridContent, true));
    return kotlin.Unit.INSTANCE;
  }
}
