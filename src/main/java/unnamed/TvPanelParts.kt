package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.welremex.data.account.TvLinkStart
import kotlinx.coroutines.launch

// The parts the account panels (TvLinkPanels) draw with, on the app's palette and text styles.

/** The app's palette (ColorSchemeKeys) as Compose colours, for the Kotlin panels. */
object TvColors {
    val textPrimary = ComposeModifiers.color(ColorSchemeKeys.textPrimary)
    val textSecondary = ComposeModifiers.color(ColorSchemeKeys.textSecondary)
    val accent = ComposeModifiers.color(ColorSchemeKeys.accent)
    val error = ComposeModifiers.color(ColorSchemeKeys.error)

    /** The QR tile while no code has arrived yet. */
    val placeholder = ComposeModifiers.color(ColorSchemeKeys.surfaceRaised)
}

/**
 * A link code as the link panel shows it: the service's link start ([TvLinkStart]) with its
 * lifetime turned into the time it runs out ([expiresAt], ms). As an account status, the account
 * screen shows it while this TV waits to be linked.
 */
class LinkCode(
    val userCode: String,
    val verificationUrl: String?,
    val qrContent: String,
    val expiresAt: Long,
) : AppStatus {
    /** The link start the service answered at [receivedAt] (ms); the QR code holds its QR link, else the verify link. */
    constructor(start: TvLinkStart, receivedAt: Long) : this(
        start.userCode,
        start.verifyUrl,
        start.qrUrl ?: start.verifyUrl ?: "",
        receivedAt + start.expiresIn * 1000L,
    )
}

/**
 * The QR code of [content] (ZXing, error correction M), dark modules on the tile's light
 * background, scaled to fit the modifier's square.
 */
@Composable
fun QrCode(content: String, modifier: Modifier) {
    val matrix = remember(content) {
        QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to 0))
    }
    Canvas(modifier) {
        val cell = minOf(size.width / matrix.width, size.height / matrix.height)
        val left = (size.width - cell * matrix.width) / 2
        val top = (size.height - cell * matrix.height) / 2
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y)) {
                    drawRect(Color.Black, Offset(left + x * cell, top + y * cell), Size(cell, cell))
                }
            }
        }
    }
}

/** The named glyph (IconDrawer, as ComposeUi.icon draws it) in a size-by-size square. */
@Composable
fun TvIcon(icon: String, size: Dp, color: Color = TvColors.textPrimary) {
    val packed = color.value.toLong()
    Canvas(Modifier.size(size)) {
        IconDrawer(1, packed, icon).invoke(DrawScope(this))
    }
}

/** The app's pill button: SettingsScreens.actionButton, with an optional leading glyph. */
@Composable
fun TvButton(text: String, primary: Boolean, modifier: Modifier = Modifier, icon: String? = null, onClick: () -> Unit) {
    SettingsScreens.actionButton(text, primary, true, unnamed.Modifier.wrap(modifier), icon, false, qG { onClick(); EG0.a },
        Composer.of(currentComposer), 0, 0)
}

/** One caption line of the signed-in panel: PairingScreens.Caption. */
@Composable
fun DetailLine(text: String, color: Color = TvColors.textSecondary) {
    PairingScreens.Caption(text, color.value.toLong(), null, Composer.of(currentComposer), 0, 4)
}

/** A thin rule between the panel's details and its actions. */
@Composable
fun PanelDivider() {
    Box(
        Modifier
            .padding(vertical = 14.dp)
            .fillMaxWidth()
            .height(1.dp)
            .background(ComposeModifiers.color(ColorSchemeKeys.divider)),
    )
}

/** The account's avatar (the sidebar's ProfileAvatar), name and e-mail hint; nothing unless connected. */
@Composable
fun ProfileSummary(state: AppStatus) {
    val profile = (state as? ConnectedStatus)?.profile ?: return
    Row(verticalAlignment = Alignment.CenterVertically) {
        val composer = Composer.of(currentComposer)
        SidebarKt.ProfileAvatar(qG { EG0.a }, null, 56f, composer, 0, 2)
        Spacer(Modifier.width(14.dp))
        Column {
            Text(profile.username, color = TvColors.textPrimary, maxLines = 1, style = Typography.title)
            profile.emailHint?.let { Text(it, color = TvColors.textSecondary, maxLines = 1, style = Typography.caption) }
        }
    }
}

/**
 * The signed-in panel's action: sign this TV out. The service is told (as far as it can be
 * reached), the tokens are forgotten and the status and avatar cleared.
 */
@Composable
fun AccountActions(state: AppStatus) {
    TvButton(
        text = "Sign out",
        primary = false,
        icon = "person",
        onClick = {
            AppState.scope.launch {
                (AppState.account ?: AppState.createAccount())?.signOut()
                AppState.account = null
                AppState.accountStateShared.value = null
                AppState.errorStateShared.value = null
            }
        },
    )
}

/** A date the service sends as epoch milliseconds (AppUtils.formatDateString). */
fun formatDate(value: String): String? = AppUtils.formatDateString(value)
