/*
 * Builds an up-next playlist and a description for a selected video source, records a playback
 * pointer for it, and hands both to the callback. The selected option goes first, followed by the
 * other list items whose row uid differs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class WatchNotifier implements ValueProvider2 {
    public final VodSourceOption state;
    public final VodEntity context;
    public final List items;
    public final VodSourceStore repository;
    public final String title;
    public final VodDetails metadata;
    public final Combiner callback;
    public final String defaultTitle;
    public final String subtitle;

    public WatchNotifier(VodSourceOption listItem, VodEntity mediaItem, List list, VodSourceStore vodSourceStore, String str, VodDetails metadata, Combiner callback, String str2, String str3) {
        this.state = listItem;
        this.context = mediaItem;
        this.items = list;
        this.repository = vodSourceStore;
        this.title = str;
        this.metadata = metadata;
        this.callback = callback;
        this.defaultTitle = str2;
        this.subtitle = str3;
    }

    @Override
    public final Object getValue2() {
        VodSourceOption current = this.state;
        // With no selected option, one is made from the entity with an empty label, so the
        // playlist always has at least one entry.
        if (current == null) {
            current = new VodSourceOption(this.context, "");
        }
        List upNextItems = ListFactory.listOf(current);
        ArrayList relatedItems = new ArrayList();
        VodEntity currentItem = current.row;
        for (Object obj : this.items) {
            // Drops entries matching the selected uid so it isn't listed twice; with items A, B, C
            // and B selected, the result is B, A, C.
            if (!Preconditions.areEqual(((VodSourceOption) obj).row.uid, currentItem.uid)) {
                relatedItems.add(obj);
            }
        }
        List upNext = CollectionUtils.plus(upNextItems, relatedItems);
        VodSourceStore vodSourceStore = this.repository;
        WatchProgressStore progressStore = vodSourceStore.watchStoreProvider.get();
        // Stores a pointer with season and position 0 under this.title, keyed to the selected
        // stream url.
        progressStore.saveItemProgress(0, 0, this.title, currentItem.streamUrl);
        VodDetails metadata = this.metadata;
        String title = this.defaultTitle;
        List metaParts = ArrayUtils.filterNotNull(new String[]{metadata != null ? metadata.primaryDetail : null, metadata != null ? metadata.secondaryDetail : null, metadata != null ? metadata.tertiaryDetail : null});
        int i1 = 62;
        String metaText = CollectionUtils.joinToString(metaParts, "  ·  ", null, null, null, i1);
        String subtitle = this.subtitle;
        String subtitleText = subtitle != null && subtitle.length() != 0 ? subtitle : null;
        // Description lines are the default title, the metadata details joined by a dot separator,
        // and a non-empty subtitle; null details are dropped first, so "Drama", null, "PG" gives
        // "Drama  ·  PG", and an empty result drops that line.
        String description = CollectionUtils.joinToString(ListUtils.listOfNotNull(new String[]{title, metaText.length() != 0 ? metaText : null, subtitleText}), "\n", null, null, null, i1);
        List playlistItems = new ArrayList(CollectionSizing.collectionSizeOrDefault(upNext, 10));
        for (Object obj : upNext) {
            VodSourceOption listItem = (VodSourceOption) obj;
            String label = listItem.label;
            // Options with an empty label fall back to the default title.
            if (label.length() == 0) {
                label = title;
            }
            playlistItems.add(new Pair2(label, listItem.row.streamUrl));
        }
        this.callback.combine(description, playlistItems);
        return Unit.INSTANCE;
    }
}
