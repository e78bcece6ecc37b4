package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.AccountStub

/** The device-code link panel (TvLinkPanels kind 0) showing the code a local account service hands out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkPanelTest {
    /** The account service, giving phones its public address. */
    private val service = AccountStub().apply { publicUrl = "https://service.example" }

    @After
    fun stop() = service.close()

    @Test
    fun linkPanelShowsTheCodeTheServiceGave() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("welremex_account", 0).edit()
            .putString(TvAccountRepository.BASE_URL, service.url).commit()
        val start = runBlocking { TvAccountRepository(app).startLink() }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setBackgroundColor(ComposeModifiers.color(ColorSchemeKeys.background).toArgb())
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        view.setContent {
            // As a panel's content: the link code in the panel's column, the Cancel button's requester.
            Column(Modifier.padding(24.dp)) {
                TvLinkPanels(LinkCode(start, System.currentTimeMillis()), 0, FocusRequester())(this)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val texts = allNodes((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue("code in $texts", start.userCode in texts)
        // The address to type the code at: the verify link without its scheme.
        assertTrue(texts.toString(), texts.any { "Go to service.example/link and enter" in it })
        assertTrue(texts.toString(), texts.any { it.startsWith("Waiting for your phone · the code runs out in 9:5") || it.endsWith("10:00") })

        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/link.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
