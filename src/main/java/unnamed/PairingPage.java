package unnamed;

/** The settings page that pairs this TV with a phone (PairingScreens.pairingScreen). */
public final class PairingPage implements ScreenState {
}
