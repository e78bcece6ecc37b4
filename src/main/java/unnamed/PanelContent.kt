package unnamed

import androidx.compose.ui.focus.FocusRequester

/** The account screen's panel while no account is linked (AppUtils.AccountSection): the sign-in prompt, with no error. */
class PanelContent(private val kind: Int, private val actionFocus: FocusRequester) : wG {
    override fun m(receiver: Any?, composer: Any?, changed: Any?): Any {
        ComposeUi.emit(composer as Composer) { TvLinkPanels(actionFocus, null)(receiver) }
        return EG0.a
    }
}
