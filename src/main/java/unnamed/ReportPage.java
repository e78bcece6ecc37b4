package unnamed;

/** The settings page that reports a problem (PairingScreens.reportScreen). */
public final class ReportPage implements ScreenState {
}
