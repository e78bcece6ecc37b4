/*
 * Draws one of four account-screen panels when an instance is invoked as a composable: a TV-link
 * code panel with a countdown and QR code, a signed-in summary with membership details, a sign-in
 * prompt, or a small icon tile with a label. The untyped data and value fields are cast in invoke
 * according to kind, so a caller must pass the types that kind expects or the cast throws. The
 * link and prompt panels attach the caller's FocusRequester to their main button, whose click
 * calls AccountLink.cancel or AccountLink.start.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welremex.data.account.TvProfile
import kotlinx.coroutines.delay

/**
 * Panel contents of the account screens; [kind] picks the one that is drawn.
 */
class TvLinkPanels(
    val data: Any?,
    val kind: Int,
    val value: Any?,
) {
    /**
     * Builds the sign-in prompt, kind 2, by storing the error as data and the focus requester as
     * value, which matches the casts in invoke.
     */
    constructor(focusRequester: androidx.compose.ui.focus.FocusRequester, error: String?) : this(error, 2, focusRequester)

    /** [receiver] is the panel's column scope for kinds 0 to 2 and the focus flag otherwise; it is not read. */
    @Composable
    operator fun invoke(receiver: Any?) {
        // Any kind other than 0, 1 or 2, negatives included, draws the icon tile, with data as the
        // icon name and value as the label; a null in either throws on the non-null cast.
        when (kind) {
            // data may be null while no code has arrived, and the panel then shows its placeholder
            // code, message and tile colour.
            0 -> LinkCodePanel(data as LinkCode?, value as androidx.compose.ui.focus.FocusRequester)
            1 -> SignedInPanel(value as TvProfile, data as AppStatus)
            2 -> SignInPromptPanel(value as androidx.compose.ui.focus.FocusRequester, data as String?)
            else -> IconTile(data as String, value as String)
        }
    }

    /**
     * Lays out a one-line title, then a row whose left column holds the manual-entry instructions,
     * the code, a countdown and a Cancel button, and whose right side holds a 184 dp tile with the
     * QR code.
     */
    @Composable
    private fun LinkCodePanel(panel: LinkCode?, focusRequester: androidx.compose.ui.focus.FocusRequester) {
        Text(
            "Scan the code with your phone to link this TV",
            color = TvColors.textPrimary,
            maxLines = 1,
            style = Typography.title.copy(fontSize = 23.sp),
        )
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = cf.E) {
            Column(Modifier.weight(1f)) {
                // Address shown for typing the code by hand: the link without scheme and "www."
                val s = panel?.verificationUrl?.let { gy0.x0(it.removePrefix("https://").removePrefix("www."), '/') }
                    ?: "streambox.example/link"
                Text(
                    "Your phone opens streambox.example — sign in there and approve this TV. No camera? Go to $s and enter:",
                    color = TvColors.textSecondary,
                    style = Typography.body,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    panel?.userCode ?: "····-····",
                    color = if (panel != null) TvColors.accent else TvColors.textSecondary,
                    softWrap = false,
                    maxLines = 1,
                    style = Typography.display.copy(fontSize = 40.sp, fontWeight = FontWeightHolder.y, letterSpacing = 3.sp),
                )
                Spacer(Modifier.height(2.dp))
                if (panel != null) {
                    // The initial value gives a first frame with the right remainder. The loop
                    // then refreshes it once a second until produceState cancels it, which happens
                    // when the panel leaves composition or expiresAt changes.
                    val leftMillis by produceState(panel.expiresAt - System.currentTimeMillis(), panel.expiresAt) {
                        while (true) {
                            value = panel.expiresAt - System.currentTimeMillis()
                            delay(1000)
                        }
                    }
                    // Past expiry the remainder is negative and is clamped so the text reads 0:00.
                    // For example, 125400 ms left gives 125 s, shown as 2:05.
                    val leftSeconds = (leftMillis / 1000).coerceAtLeast(0L)
                    Text(
                        String.format("Waiting for your phone · the code runs out in %d:%02d", leftSeconds / 60, leftSeconds % 60),
                        color = TvColors.textSecondary,
                        style = Typography.caption,
                    )
                } else {
                    Text("Getting a code from streambox.example…", color = TvColors.textSecondary, style = Typography.caption)
                }
                Spacer(Modifier.height(12.dp))
                TvButton(
                    text = "Cancel",
                    primary = false,
                    modifier = Modifier.focusRequester(focusRequester),
                    onClick = { AccountLink.cancel() },
                )
            }
            Spacer(Modifier.width(24.dp))
            // The tile is drawn at full size even without a code, so the row keeps the same layout
            // before and after the QR code appears.
            Box(
                Modifier
                    .size(184.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(if (panel != null) ComposeModifiers.color(Hl.c) else TvColors.placeholder),
                contentAlignment = cf.y,
            ) {
                if (panel != null) {
                    QrCode(panel.qrContent, Modifier.fillMaxSize().padding(12.dp))
                }
            }
        }
    }

    /**
     * Membership, household and device lines come from profile, while ProfileSummary and
     * AccountActions both receive state.
     */
    @Composable
    private fun SignedInPanel(profile: TvProfile, state: AppStatus) {
        Text("You're part of StreamBox.", color = TvColors.accent, style = Typography.title.copy(fontSize = 24.sp))
        Spacer(Modifier.height(10.dp))
        ProfileSummary(state)
        Spacer(Modifier.height(10.dp))
        val membership = profile.membership
        // The text is built from parts joined by " · ". For example, status "past_due" yields the
        // lines "Membership active" and "The last payment didn’t go through", while "ending"
        // without a formattable end date yields just "Membership ending".
        val membershipText = if (membership == null) {
            "Membership active"
        } else if (membership.status == "ending") {
            membership.endsAt?.let { formatDate(it) }?.let { "Membership ends $it" } ?: "Membership ending"
        } else if (membership.status == "past_due") {
            "Membership active · the last payment didn’t go through"
        } else {
            // For any other status, a renewal date is preferred over an end date. If formatDate
            // gives null for both, or neither date is set, the plain "Membership active" is used.
            membership.renewsAt?.let { formatDate(it) }?.let { "Membership active · renews $it" }
                ?: membership.endsAt?.let { formatDate(it) }?.let { "Membership active until $it" }
                ?: "Membership active"
        }
        // The first part is the headline; the following parts get their own capitalised lines.
        membershipText.split(" · ").forEachIndexed { i, element ->
            DetailLine(
                if (i != 0) element.replaceFirstChar { it.uppercase() } else element,
                if (i == 0) TvColors.textPrimary else TvColors.textSecondary,
            )
        }

        // Only the three listed sources add a line; a missing membership or any other source adds
        // nothing.
        when (profile.membership?.source) {
            "subscription" -> "Your household's subscription"
            "team" -> "Through the StreamBox team"
            "gift" -> "A gift to your household"
            else -> null
        }?.let { DetailLine(it) }

        // Each household or device detail is drawn only when present, and a blank device name is
        // skipped.
        profile.household?.foundingNumber?.let { DetailLine("Founding member #$it") }
        profile.device?.name?.takeIf { it.isNotBlank() }?.let { DetailLine("This TV: $it") }
        // A count of exactly 1 uses the singular wording; any other count, including 0, uses the
        // plural.
        profile.household?.tvs?.let { t -> DetailLine(if (t == 1) "1 TV in your household" else "$t TVs in your household") }
        PanelDivider()
        AccountActions(state)
    }

    @Composable
    private fun SignInPromptPanel(focusRequester: androidx.compose.ui.focus.FocusRequester, error: String?) {
        Spacer(Modifier.height(6.dp))
        Text("Make yourself at home.", color = TvColors.textPrimary, style = Typography.headline.copy(fontSize = 34.sp))
        Spacer(Modifier.height(10.dp))
        Text(
            "Connect your StreamBox account using your phone. No passwords. No typing on your TV.",
            color = TvColors.textPrimary,
            style = Typography.body.copy(fontSize = 20.sp),
        )
        Spacer(Modifier.height(22.dp))
        TvButton(
            text = "Link this TV",
            primary = true,
            modifier = Modifier.focusRequester(focusRequester),
            icon = "person",
            onClick = { AccountLink.start() },
        )
        // The error text and its spacer appear only when error is non-null, between the Link
        // button and the closing note.
        error?.let {
            Spacer(Modifier.height(14.dp))
            Text(it, color = TvColors.error, style = Typography.caption)
        }
        Spacer(Modifier.height(22.dp))
        Text("StreamBox works beautifully without an account, too.", color = TvColors.textSecondary, style = Typography.body)
        Spacer(Modifier.height(4.dp))
    }

    /**
     * Stacks a 30 dp icon above a 12 sp label inside a column that fills the tile, less 6 dp of
     * padding.
     */
    @Composable
    private fun IconTile(icon: String, label: String) {
        Column(
            Modifier.fillMaxSize().padding(6.dp),
            verticalArrangement = J9.c,
            horizontalAlignment = cf.H,
        ) {
            TvIcon(icon, 30.dp)
            Spacer(Modifier.height(3.dp))
            Text(
                label,
                color = TvColors.textPrimary,
                style = Typography.label.copy(fontSize = 12.sp, letterSpacing = 0.5.sp),
            )
        }
    }
}
