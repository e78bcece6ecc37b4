/*
 * Composes the sidebar alone in a ComposeView with a connected profile and checks its item labels,
 * the avatar's initials and content description, and that clicking Movies navigates. It also
 * renders the bar to target/sidebar.png. Navigation is observed through the routes list that the
 * onNavigate callback fills.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welremex.data.account.TvProfile
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The sidebar (SidebarKt.Sidebar, a bar across the top) composed in a ComposeView on a TV screen, as the services screen places it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SidebarTest {
    @After
    fun clearAccount() {
        // accountStateShared is shared state, so the connected profile is cleared for later tests.
        AppState.accountStateShared.value = null
    }

    @Test
    fun sidebarShowsItsItemsAndTheProfileAndNavigates() {
        AppState.accountStateShared.value = ConnectedStatus(TvProfile(username = "ann", initials = "ak"))
        val routes = ArrayList<Any?>()
        val onNavigate = rG { route -> routes.add(route); EG0.a }
        val requester = FocusRequester()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        // The screens behind the bar paint the app's background.
        view.setBackgroundColor(ComposeModifiers.color(ColorSchemeKeys.background).toArgb())
        // With WRAP_CONTENT height, the view's height is the bar's own, and the drawn image at 551
        // is cropped to it.
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        view.setContent {
            // As SettingsScreenContent calls it: the item padding with 22 below, its own requester.
            val modifier = androidx.compose.foundation.layout.a.l(SidebarKt.itemPadding, 0f, 0f, 0f, 22f, 7)
            SidebarKt.Sidebar("guide", onNavigate, modifier, requester, Composer.of(currentComposer), 3078, 0)
        }
        // Idling the main looper runs composition and layout before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree keeps each text in its own node instead of folding it into its
        // clickable parent.
        val nodes = allNodes((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        for (label in listOf("Live TV", "Favourites", "Sports", "Movies", "Series", "Settings")) {
            assertTrue("$label in $texts", label in texts)
        }
        // The profile's initials stand in the avatar, which is named for the profile.
        assertTrue("ak in $texts", "ak" in texts)
        // The avatar must be described by the profile's username, not its initials.
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("ann") })

        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // mkdirs lets the PNG write succeed when target does not exist yet.
        File("target").mkdirs()
        File("target/sidebar.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(view.width > 0 && view.height > 0)

        // OK on Movies goes to the movies route.
        val movies = nodes.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                allNodes(node).any { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].any { t -> t.text == "Movies" } }
        }
        movies.config[SemanticsActions.OnClick].action!!.invoke()
        // The click's navigation is applied before routes is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one navigation, to "vod", shows that Movies maps to that route and that the
        // other items did not fire.
        assertEquals(listOf<Any?>("vod"), routes)
    }

    /**
     * Pre-order: each node comes before its descendants, which is what makes first at 558 pick the
     * outermost match.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
