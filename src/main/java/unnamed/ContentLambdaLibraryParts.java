/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * composer and an int. The constructor used fixes kind: kind 0 passes owner, payload, index and
 * extra to p00.q, and kind 1 passes payload, index, owner and extra to Mh0.q. All fields are
 * final, so each instance always repeats the same call.
 */
package unnamed;

/*
 * ContentLambda's library parts, moved unchanged: the restart lambdas of Compose's lazy layout
 * items (kind 0 an item's skippable content, kind 1 LazyLayoutPinnableItem(key, index,
 * pinnedItemList, content)).
 */
public final class ContentLambdaLibraryParts extends YR implements vG {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int index;
    public final Object extra;
    public final int flags;

    @Override
    public final Object o(Object l1, Object l2) {
        switch (this.kind) {
            case 0: {
                Composer $this$KeepScreenAwake = (Composer) l1;
                ((Number) l2).intValue();
                int $changed = si0.u(flags | 0x1);
                p00.q((GT) this.owner,
                        this.payload,
                        this.index,
                        this.extra,
                        $this$KeepScreenAwake,
                        $changed);
                return EG0.a;
            }

            default: {
                Composer $this$SettingsScaffold = (Composer) l1;
                ((Number) l2).intValue();
                int $changed = si0.u(flags | 0x1);
                // Kind 1 requires extra to be a ComposableLambda, or this cast throws
                // ClassCastException.
                ComposableLambda segment = (ComposableLambda) this.extra;
                Mh0.q(this.payload,
                        this.index,
                        (NT) this.owner,
                        segment,
                        $this$SettingsScaffold,
                        $changed);
                return EG0.a;
            }
        }
    }

    public ContentLambdaLibraryParts(GT entity, Object payload,
                         int index,
                         Object extra,
                         int flags) {
        super(2);
        kind = 0;
        this.owner = entity;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 1 puts the content in payload and the section in owner, which kind 0 uses for its
     * entity.
     */
    public ContentLambdaLibraryParts(Object content, int index, NT section,
                         ComposableLambda segment,
                         int flags) {
        super(2);
        kind = 1;
        this.payload = content;
        this.index = index;
        this.owner = section;
        this.extra = segment;
        this.flags = flags;
    }
}
