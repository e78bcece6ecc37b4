/*
 * One comparator whose rule is picked by kind, with context holding what that rule needs: 0 orders
 * integer indices by the EntryIndex ids they point to, 1 orders network interfaces by
 * Policy.priorityOf of their names, 2 orders ChannelRefs against a reference ChannelEntity, and
 * any other kind orders TileRows. Every case compares ascending through Kotlin's compareValues.
 */
package unnamed;

import java.net.NetworkInterface;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final Object context;
    public final int kind;

    public SortComparator(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Kind 1 with Defaults.DefaultPolicy as context; the kind 1 branch reads only the interface
     * names.
     */
    public SortComparator() {
        this.kind = 1;
        Policy policy = Defaults.DefaultPolicy;
        this.context = policy;
    }

    @Override
    public final int compare(Object object, Object object2) {
        Integer rank;
        int result;
        Object context = this.context;
        switch (this.kind) {
            case 0: {
                int index = ((Number) object).intValue();
                EntryIndex entryIndex = (EntryIndex)context;
                result = kotlin.comparisons.ComparisonsKt.compareValues(entryIndex.ids[index], entryIndex.ids[((Number)object2).intValue()]);
                break;
            }
            case 1: {
                String name1 = ((NetworkInterface) object).getName();
                rank = Policy.priorityOf(name1);
                String name2 = ((NetworkInterface) object2).getName();
                return kotlin.comparisons.ComparisonsKt.compareValues(rank, Policy.priorityOf(name2));
            }
            case 2: {
                // Rank channels matching the reference channel's id first, then by name check
                ChannelEntity first = ((ChannelRef) object).channel;
                ChannelEntity reference = (ChannelEntity) context;
                long referenceId = reference.providerId;
                // Rank is 1 for a provider id equal to the reference's plus 2 for a name
                // isForeignName flags, and lower ranks sort first: a same-provider unflagged
                // channel (1) precedes an other-provider flagged one (2).
                rank = (first.providerId == referenceId ? 1 : 0) + (ChannelSearch.isForeignName(first.name) ? 2 : 0);
                ChannelEntity second = ((ChannelRef) object2).channel;
                result = kotlin.comparisons.ComparisonsKt.compareValues(rank, (second.providerId == referenceId ? 1 : 0) + (ChannelSearch.isForeignName(second.name) ? 2 : 0));
                break;
            }
            default: {
                TileRow row = (TileRow)object;
                MutableState state = (MutableState)context;
                // Favourites map to 0 and other rows to 1, so favourite events sort ahead of the
                // rest.
                result = kotlin.comparisons.ComparisonsKt.compareValues(!SportsHubKt.isFavouriteEvent(state, row) ? 1 : 0, !SportsHubKt.isFavouriteEvent(state, (TileRow) object2) ? 1 : 0);
            }
        }
        return result;
    }
}
