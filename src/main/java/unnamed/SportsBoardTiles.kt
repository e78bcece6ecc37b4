/*
 * Creates a fresh TileState, wires it into host callback, binder, action and release objects, and
 * runs them with the pairing controller inside LayerManySections through ErrorUtils.runScoped.
 */
package unnamed

class SportsBoardTiles(private val host: ScrollableHost) {
    suspend operator fun invoke(pairing: PairingController) {
        val state = TileState()
        val hostCallback = HostCallback(host, 2, state)
        val stateBinder = StateBinder(state, 17, host)
        val firstAction = HostAction(host, 0)
        val secondAction = HostAction(host, 1)
        val stateRelease = StateRelease(state, 4, host)
        ErrorUtils.runScoped(
            LayerManySections(host, pairing, hostCallback, stateBinder, firstAction, secondAction, stateRelease, null)
        )
    }
}
