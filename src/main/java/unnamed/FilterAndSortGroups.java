/*
 * Turns a group list and three id sets into the order in which the groups are shown. s builds a
 * fresh instance, fills the four fields from its arguments and runs w on it at once; w reads those
 * fields, so it depends on s having set them first. w drops hidden groups, may add an Other group
 * for VOD, and then splits the rest into favourite, pinned and unpinned groups. It hands these to
 * zl.O0 in the order pinned, unpinned, favourites.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class FilterAndSortGroups extends yz0 implements yG {
    public final PlaylistSource2 source;
    public List groups;
    public Set hiddenIds;
    public Set pinnedIds;
    public Set favouriteIds;

    public FilterAndSortGroups(PlaylistSource2 playlistSource, Continuation continuation) {
        super(5, continuation);
        this.source = playlistSource;
    }

    @Override
    public final Object s(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Each call gets its own instance, so the inputs of separate calls never share fields.
        FilterAndSortGroups filterAndSortGroups = new FilterAndSortGroups(this.source, (Continuation) obj5);
        filterAndSortGroups.groups = (List) obj;
        filterAndSortGroups.hiddenIds = (Set) obj2;
        filterAndSortGroups.pinnedIds = (Set) obj3;
        filterAndSortGroups.favouriteIds = (Set) obj4;
        return filterAndSortGroups.w(EG0.a);
    }

    @Override
    public final Object w(Object obj) {
        ug0.t(obj);
        List groups = this.groups;
        Set hidden = this.hiddenIds;
        Set pinned = this.pinnedIds;
        Set favourites = this.favouriteIds;
        ArrayList visible = new ArrayList();
        for (Object group : groups) {
            // Hidden groups are compared by id and are filtered out before any other step looks at
            // them.
            if (!hidden.contains(((SeriesItem) group).id)) {
                visible.add(group);
            }
        }
        // VOD lists get an "Other" group appended when none is present.
        if (this.source == PlaylistSource2.VOD && !groups.isEmpty()) {
            boolean hasOther = false;
            // This check scans the unfiltered groups, so a real Other group that is hidden counts
            // as present and no replacement is added.
            for (Object group : groups) {
                if (jP.h(((SeriesItem) group).id, CategoryPreferences.OTHER_CATEGORY)) {
                    hasOther = true;
                    break;
                }
            }
            if (!hasOther) {
                String otherId = CategoryPreferences.OTHER_CATEGORY;
                // A synthetic Other group is added only when its id is not hidden and the source
                // list was non-empty.
                if (!hidden.contains(otherId)) {
                    visible = new ArrayList(zl.N0(visible, new SeriesItem(Integer.MAX_VALUE, "Other", otherId)));
                }
            }
        }
        ArrayList favouriteGroups = new ArrayList();
        ArrayList otherGroups = new ArrayList();
        // Favourites are split off first, so a group that is both pinned and a favourite is placed
        // with the favourites. Example: groups A, B and C, with B hidden, C pinned and A a
        // favourite, give C and then A.
        for (Object group : visible) {
            if (favourites.contains(((SeriesItem) group).id)) {
                favouriteGroups.add(group);
            } else {
                otherGroups.add(group);
            }
        }
        ArrayList pinnedGroups = new ArrayList();
        // Both passes keep the input order among pinned and among unpinned groups.
        for (Object group : otherGroups) {
            if (pinned.contains(((SeriesItem) group).id)) {
                pinnedGroups.add(group);
            }
        }
        ArrayList unpinnedGroups = new ArrayList();
        for (Object group : otherGroups) {
            if (!pinned.contains(((SeriesItem) group).id)) {
                unpinnedGroups.add(group);
            }
        }
        List ordered = zl.O0(pinnedGroups, unpinnedGroups);
        List result = zl.O0(ordered, favouriteGroups);
        return result;
    }
}
