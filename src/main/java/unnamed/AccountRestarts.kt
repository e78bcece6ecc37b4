/*
 * Each class is a function of a composer and an int that holds the arguments captured when a
 * composable ran, and calls that composable again with them when invoked. Where a class serves
 * several composables, kind picks which one. The int passed to invoke is ignored. The stored
 * changed value, with its lowest bit set, goes through si0.u and is passed on as the flags.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

// The account screen's restart blocks: each composes its composable again with the arguments of
// the composition it replaces.

/** AccountScreen (5), FreeAccountBadge (0), BrowserLinkButton (1), SyncStatusText (2, 3), AccountHeader (4). */
class AccountRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) {
        // The stored flags have bit 1 forced on before si0.u, so a stored 4 goes in as 5.
        val flags = si0.u(changed or 1)
        when (kind) {
            0 -> AppUtils.FreeAccountBadge(flags, composer)
            1 -> AppUtils.BrowserLinkButton(flags, composer)
            // Kinds 2 and 3 both restart SyncStatusText, and any kind outside 0 to 4 falls to
            // AccountScreen.
            2, 3 -> AppUtils.SyncStatusText(flags, composer)
            4 -> AppUtils.AccountHeader(flags, composer)
            else -> AppUtils.AccountScreen(flags, composer)
        }
    }
}

/** AccountSection. */
class FocusRestart(private val actionFocus: FocusRequester, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) {
        // Every FocusRestart restarts AccountSection, whatever its kind.
        AppUtils.AccountSection(actionFocus, composer, si0.u(changed or 1))
    }
}

/** MemberContent (0), ProfileDetails (1). */
class ProfileRestart(
    private val state: ConnectedStatus, private val actionFocus: FocusRequester, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) {
        // Any kind other than 0 restarts ProfileDetails.
        if (kind == 0) {
            AppUtils.MemberContent(state, actionFocus, composer, si0.u(changed or 1))
        } else {
            AppUtils.ProfileDetails(state, actionFocus, composer, si0.u(changed or 1))
        }
    }
}

/** ErrorBody (0, with the shown link code or none), MessageText (1, with the message). */
class PanelRestart(private val value: Any?, private val actionFocus: FocusRequester, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) {
        if (kind == 0) {
            // For kind 0, value must be a LinkCode or null. For any other kind it must be a
            // non-null String, or the cast fails.
            AppUtils.ErrorBody(value as LinkCode?, actionFocus, composer, si0.u(changed or 1))
        } else {
            AppUtils.MessageText(value as String, actionFocus, composer, si0.u(changed or 1))
        }
    }
}

/** StaleSyncWarning (0), ProfileHeader (1). */
class ProfileRowRestart(private val state: ConnectedStatus, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) {
        // Any kind other than 0 restarts ProfileHeader.
        if (kind == 0) {
            AppUtils.StaleSyncWarning(state, composer, si0.u(changed or 1))
        } else {
            AppUtils.ProfileHeader(state, composer, si0.u(changed or 1))
        }
    }
}
