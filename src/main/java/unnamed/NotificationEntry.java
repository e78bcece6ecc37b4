package unnamed;

/** The settings page of one opened notification (ActionCallable kind 14): its id and focus key. */
public final class NotificationEntry implements ScreenState {
    public final String id;
    public final String focusKey;

    public NotificationEntry(String id, String focusKey) {
        this.id = id;
        this.focusKey = focusKey;
    }
}
