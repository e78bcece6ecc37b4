package unnamed;

import androidx.paging.compose.LazyPagingItems;

/** A paged list as a lazy list reads it (paging-compose LazyPagingItems), as the code holds it. */
public final class ListResult {
    public final LazyPagingItems real;

    public ListResult(LazyPagingItems real) {
        this.real = real;
    }

    /** The item at index, null while its page loads; reading it asks for the page. */
    public Object get(int index) {
        return real.get(index);
    }

    public int size() {
        return real.getItemCount();
    }

    /** The item count, under the name the browse grid's rows read it by. */
    public int getCount() {
        return size();
    }
}
