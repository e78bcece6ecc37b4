package unnamed

import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Adding a provider from a phone: the pairing page starts the TV's pairing server and shows
 * its code and the address a phone on the same network opens; leaving the page stops it. (The
 * code's format and the request line's separators are hidden strings, kept blank: the server takes
 * the phone's connection but parses no request from it.)
 */
@RunWith(RobolectricTestRunner::class)
class PairingPageTest {
    @Test
    fun thePageStartsThePairingServerAndShowsItsCodeAndAddress() {
        val page = ProviderViewModel(RuntimeEnvironment.getApplication())
        page.startPairing()
        val server = page.pairingServer!!
        val shown = page.uiState.value as LinkUiState
        assertNull(shown.problem)
        assertEquals(LocalAddress.find() + ":" + server.boundPort, shown.address)
        assertEquals("http://${shown.address}/", shown.url)
        assertEquals(server.pairingCode, shown.code)
        assertTrue(server.boundPort in 8765..8770)
        Socket("127.0.0.1", server.boundPort).use { assertTrue(it.isConnected) }

        page.reset()
        assertNull(page.pairingServer)
        assertNull(server.serverSocket)
    }
}
