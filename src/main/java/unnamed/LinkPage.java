package unnamed;

/** The settings page that shows a link as a QR code (PairingScreens.linkScreen): its address, title and description. */
public final class LinkPage implements ScreenState {
    public final String url;
    public final String title;
    public final String description;

    public LinkPage(String url, String title, String description) {
        this.url = url;
        this.title = title;
        this.description = description;
    }
}
