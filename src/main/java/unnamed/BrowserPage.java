package unnamed;

/** The settings page that sends this TV's services to a browser (CommonUtils.SendToBrowserPage). */
public final class BrowserPage implements ScreenState {
}
