package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The general settings from the app's start: each row changes its setting, and the next start keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GeneralSettingsTest {
    private val tv = ServicesTv()

    @After
    fun stop() = tv.close()

    @Test
    fun eachRowChangesItsSettingAndTheNextStartKeepsIt() {
        // Frames 16 ms apart on the looper's clock, as a device has them: the open menu's per-frame poll never lets an idle end otherwise.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        tv.start()
        // General is the menu's fourth entry below Services.
        tv.keys("DOWN DOWN DOWN OK")
        fun rows() = tv.texts().let { it.subList(it.indexOf("Time zone"), it.indexOf("Report a problem")) }.filter { it.length < 40 }
        assertEquals(listOf("Time zone", "Device default  \u25be", "Live TV delay", "12 s", "Connection release time", "30 s",
            "Share anonymous usage", "On", "Find missing covers and descriptions", "On", "Membership invitations", "On"), rows())
        // The time zone's menu (up from the live delay), its third zone.
        tv.keys("RIGHT UP OK DOWN DOWN OK")
        assertEquals("Mountain \u2014 Denver  \u25be", rows()[1])

        // Each row from the live delay down.
        tv.start()
        tv.keys("DOWN DOWN DOWN OK RIGHT OK DOWN OK DOWN OK DOWN OK DOWN OK")
        val changed = rows()
        assertEquals(listOf("Mountain \u2014 Denver  \u25be", "15 s", "45 s", "Off", "Off", "Off"), listOf(1, 3, 5, 7, 9, 11).map { changed[it] })

        tv.start()
        tv.keys("DOWN DOWN DOWN OK")
        assertEquals(changed, rows())
    }
}
