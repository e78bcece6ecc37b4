/*
 * Drives the services screen from a fresh start through ServicesTv: typing in a provider, the
 * form's refusals, and toggling, editing and removing a saved provider from its card. Each test
 * reads the route from last_route and checks on-screen texts in drawing order. Provider state is
 * read through getProviders() rather than the screen alone.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.ProviderStub

/**
 * The services screen from the app's start (no provider yet), against the provider stand-in:
 * adding a provider by typing it in, the form's refusals, and a provider's card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServicesTest {
    private val provider = ProviderStub()
    private val host = provider.url.removePrefix("http://")
    private val tv = ServicesTv()

    @After
    fun stop() {
        // The activity is closed before the provider server so the app stops talking to it first.
        tv.close()
        provider.close()
    }

    @Test
    fun anXtreamServiceTypedInIsSavedTheAppGoesHomeAndItsSyncFillsTheChannels() {
        tv.start()
        assertEquals("services", tv.route)
        // Services is focused in the menu; right reaches "Add a service", which opens the form.
        tv.keys("RIGHT OK")
        assertEquals("login", tv.route)
        // Two downs reach the server field; TAB moves to username, then password, then Connect.
        tv.keys("DOWN DOWN text:$host TAB text:demo TAB text:demo TAB OK")
        tv.waitFor { tv.route == "home" }
        assertEquals(tv.texts().toString(), "home", tv.route)
        // With no name entered, the provider is named after its host.
        assertEquals(listOf("127.0.0.1"), tv.app.getProviders().providers().map { it.name })
        // Settings (the home's fifth card) opens the services, where "Sync all guides" syncs it now.
        tv.keys("RIGHT RIGHT RIGHT RIGHT OK")
        assertEquals("services", tv.route)
        val card = listOf("127.0.0.1", "Service login", "Edit", "Remove", "Channels")
        // indexOfSubList requires the card's labels to appear consecutively and in this order.
        assertTrue(tv.texts().toString(), java.util.Collections.indexOfSubList(tv.texts(), card) >= 0)
        tv.keys("RIGHT RIGHT OK")
        // The sync runs in the background, so the counts are polled until they show up beside
        // their labels.
        val synced = tv.waitFor { java.util.Collections.indexOfSubList(it, listOf("Channels", "5", "Movies", "3", "Series", "1")) >= 0 }
        assertTrue(synced.toString(), java.util.Collections.indexOfSubList(synced, listOf("Channels", "5", "Movies", "3", "Series", "1")) >= 0)
    }

    @Test
    fun theFormRefusesAnEmptyFieldAndAWrongPassword() {
        tv.start()
        // The second TAB skips the password, leaving it empty.
        tv.keys("RIGHT OK DOWN DOWN text:$host TAB text:demo TAB TAB OK")
        assertTrue(tv.texts().toString(), "Enter your username and password." in tv.texts())
        // Up from Connect reaches the password.
        tv.keys("UP text:wrong TAB OK")
        // The wrong password is refused only after the login round trip, hence the wait.
        val refused = tv.waitFor { "Login rejected (status: unknown)." in it }
        assertTrue(refused.toString(), "Login rejected (status: unknown)." in refused)
        assertEquals("login", tv.route)
        assertEquals(emptyList<Any>(), tv.app.getProviders().providers())
    }

    @Test
    fun aServiceIsTurnedOffEditedAndRemovedFromItsCard() {
        // A provider saved with password "old" and name "Mine", and a stored last_route of
        // "services", make the start open straight on its card.
        val saved = tv.app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer(host), "demo", "old"), "Mine")
        tv.app.getSession().prefs.edit().putString("last_route", "services").commit()
        tv.start()
        tv.keys("RIGHT DOWN OK")
        assertEquals(false, tv.app.getProviders().providers().single().enabled)
        tv.keys("RIGHT OK")
        assertEquals("edit", tv.route)
        // The three forward deletes remove the three letters of "old" before "demo" is typed.
        tv.keys("DOWN TAB TAB FORWARD_DEL FORWARD_DEL FORWARD_DEL text:demo TAB OK")
        tv.waitFor { tv.route == "home" }
        // The id is unchanged, so the edit updated the saved provider rather than adding a new
        // one.
        assertEquals(listOf(saved.id to "demo"), tv.app.getProviders().providers().map { it.id to it.password })
        tv.keys("RIGHT RIGHT RIGHT RIGHT OK RIGHT DOWN RIGHT RIGHT OK")
        assertEquals(emptyList<Any>(), tv.app.getProviders().providers())
        assertTrue("0 Services Active" in tv.texts())
    }
}
