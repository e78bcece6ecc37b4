package unnamed;

/** The time zone menu's content (kind 2): its entries. */
public final class v2 implements wG {
    public final rG onPicked;
    public final String zoneId;
    public final MutableState expanded;
    public final int kind;

    public v2(rG onPicked, String zoneId, MutableState expanded, int kind) {
        this.onPicked = onPicked;
        this.zoneId = zoneId;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object m(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ComposeMenusKt.TimeZoneMenuItems(zoneId, onPicked, expanded, c.real, 0);
        c.sync();
        return EG0.a;
    }
}
