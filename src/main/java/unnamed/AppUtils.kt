/*
 * Draws an account screen with Compose runtime calls, and also formats epoch timestamps, resolves
 * URLs and deletes one provider's stored rows. AccountScreen collects the shared account state and
 * picks a branch for it: loading text, a message panel, an error or link-code panel, an
 * empty-account section, or member or free profile panels, each built by a composable further
 * down. The other composables draw a free-account badge, a browser-link button, a stale-check
 * warning, sync status text and a profile header. Every composable wraps its body in a restart
 * group and skips when its inputs compare unchanged. Each also hands a restart lambda to the
 * runtime so it can be recomposed alone. Values that must outlive a recomposition sit in composer
 * slots; each is built when the slot holds Slots.empty and replaced when its inputs change.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Color
import android.os.BadParcelableException
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.util.Xml
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.focus.FocusRequester
import com.welremex.R
import com.welremex.data.account.TvProfile
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class AppUtils {
    companion object {
        @JvmStatic
        fun formatDateString(value: String): String? {
            // toLongOrNull accepts only a plain, optionally signed integer with no surrounding
            // spaces. Any other input returns null instead of throwing.
            val timestamp = value.toLongOrNull() ?: return null
            // Text of at most ten characters counts as date-only and is formatted in UTC; longer
            // text uses the device's default zone. For example "86400000" (eight characters) takes
            // the UTC path, while a thirteen-digit value is shown in local time.
            val dateOnly = value.trim().toString().length <= 10
            val pattern = "d MMM yyyy"
            // A fresh formatter is built on every call because SimpleDateFormat is not thread-safe
            // and the zone is set per call.
            val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
            if (dateOnly) {
                formatter.timeZone = TimeZone.getTimeZone("UTC")
            }
            // Date always reads the number as milliseconds since the epoch, so the length rule
            // above changes only the time zone, never the unit.
            return formatter.format(Date(timestamp))
        }

        @JvmStatic
        fun AccountScreen(changed: Int, composer: Composer) {
            // Every path through the body must reach endRestartGroup below so that the group stack
            // stays balanced.
            composer.startRestartGroup(1594004991)
            // A changed value of 0 carries no forced-change bits, so when the composer is
            // skipping, the output from the previous pass is kept.
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // Reading this collected state subscribes the function, so each new account value
                // recomposes the screen.
                val accountState = StateOps.collect(AppState.accountStateShared, composer)
                // The cast fails if the composition local holds anything other than a Repository.
                // The "account:action" requester is passed to every branch below, so whichever
                // panel is shown works with the same focus key.
                val focus = composer.consume(AccountUi.localFocus) as Repository
                val actionFocus = focus.requester("account:action")
                composer.startReplaceGroup(-2097880049)
                // Three one-element arrays are remembered: the handled flag, the last move time
                // and the first-pass flag. The focus task and the move callback share these
                // instances and can change their contents without causing recomposition. Each
                // array is created only while its slot holds the empty sentinel, so it survives
                // later passes.
                var handledSlot = composer.rememberedValue()
                val empty = Slots.empty
                if (handledSlot === empty) {
                    handledSlot = booleanArrayOf(false)
                    composer.updateRememberedValue(handledSlot)
                }
                val handled = handledSlot as BooleanArray
                composer.endGroup(false)
                composer.startReplaceGroup(-2097878392)
                var lastMoveSlot = composer.rememberedValue()
                if (lastMoveSlot === empty) {
                    lastMoveSlot = longArrayOf(0L)
                    composer.updateRememberedValue(lastMoveSlot)
                }
                val lastMoveAt = lastMoveSlot as LongArray
                composer.endGroup(false)
                // A null account value is treated as StateEmpty. Any value that is not an
                // AppStatus makes the cast throw.
                val state = (accountState.value ?: StateEmpty.INSTANCE) as AppStatus
                // This key drives the focus effect. A connected state collapses to "member" or
                // "free", and any other state uses its class name. Two member states with
                // different usernames both give "member", so the running task is kept rather than
                // relaunched.
                val stateKey = if (state is ConnectedStatus) {
                    if (state.profile.isMember) "member" else "free"
                } else {
                    state.javaClass.simpleName
                }
                composer.startReplaceGroup(-2097871698)
                var firstPassSlot = composer.rememberedValue()
                if (firstPassSlot === empty) {
                    firstPassSlot = booleanArrayOf(true)
                    composer.updateRememberedValue(firstPassSlot)
                }
                val firstPass = firstPassSlot as BooleanArray
                composer.endGroup(false)
                composer.startReplaceGroup(-2097869314)
                // The non-short-circuit or makes every changed and changedInstance call run on
                // each pass, which keeps the composer's slot reads in the same order. The task is
                // rebuilt when any captured object changes.
                val focusInvalid = composer.changedInstance(firstPass) or composer.changedInstance(focus) or
                    composer.changedInstance(lastMoveAt) or composer.changedInstance(handled) or
                    composer.changed(actionFocus)
                var focusTaskSlot = composer.rememberedValue()
                if (focusInvalid || focusTaskSlot === empty) {
                    focusTaskSlot = AccountFocusTask(firstPass, focus, lastMoveAt, handled, actionFocus, null)
                    composer.updateRememberedValue(focusTaskSlot)
                }
                val focusTask = focusTaskSlot as Function2<*, *, *>
                composer.endGroup(false)
                // focusTask runs keyed on stateKey. For example, a move from a loading state to a
                // connected one changes the key and relaunches the task.
                ComposeUtil.launchedEffect(composer, focusTask, stateKey)
                composer.startReplaceGroup(-2097848252)
                // startTask captures nothing from this pass and is created once. Keyed on Unit, it
                // runs when the screen enters composition and not again on later recompositions.
                var startTaskSlot = composer.rememberedValue()
                if (startTaskSlot === empty) {
                    startTaskSlot = AccountStartTask(2, null)
                    composer.updateRememberedValue(startTaskSlot)
                }
                val startTask = startTaskSlot as Function2<*, *, *>
                composer.endGroup(false)
                ComposeUtil.launchedEffect(composer, startTask, Unit)
                val root = EmptyModifier.INSTANCE
                // The scroll state is remembered, so the scroll position survives recomposition.
                val scrolled = LayoutOps.scroll(
                    androidx.compose.foundation.layout.c.c,
                    LayoutOps.rememberScroll(composer)
                )
                composer.startReplaceGroup(-2097844326)
                // The move callback shares handled and lastMoveAt with the focus task. It is
                // rebuilt only if either array instance changes, and both arrays are remembered.
                val moveInvalid = composer.changedInstance(handled) or composer.changedInstance(lastMoveAt)
                var moveSlot = composer.rememberedValue()
                if (moveInvalid || moveSlot === empty) {
                    moveSlot = FocusMoveCallback(handled, 0, lastMoveAt)
                    composer.updateRememberedValue(moveSlot)
                }
                val onFocusMove = moveSlot as Function1<*, *>
                composer.endGroup(false)
                val focused = androidx.compose.ui.focus.a.c(scrolled, onFocusMove)
                val horizontal = 40f
                val padded = androidx.compose.foundation.layout.a.k(focused, horizontal, 14f, horizontal, 24f)
                // The screen is a column aligned top-start. The node steps below (start, create or
                // reuse, then set policy, locals, hash and modifier) repeat in every layout in
                // this file.
                val columnPolicy = Columns.measurePolicy(Arrangements.verticalTop, UiConstants.alignStart, composer, 0)
                val hash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = UiNodes.materialize(composer, padded)
                val constructor = NodeSetters.constructor
                // Nodes can only be emitted into a ApplierNode; any other applier is reported
                // through invalidApplier.
                if (composer.applier !is ApplierNode) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                // On insertion a new node is built from the constructor. Otherwise the node
                // already at this position is reused, and the updaters write only the values that
                // changed.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, NodeSetters.setPolicy, columnPolicy)
                Updaters.set(composer, NodeSetters.setLocals, locals)
                val setHash = NodeSetters.setHash
                // The compound key hash is written only on insertion or when it differs from the
                // remembered value.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashUpdates.update(hash, composer, hash, setHash)
                }
                Updaters.set(composer, NodeSetters.setModifier, materialized)
                Widgets.sectionHeader("person", "Account", "Your ChannelBox account on this TV.", composer, 438)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.h(root, 12f))
                // Each branch opens its own replace group key, so switching from one state to
                // another replaces the old subtree instead of reusing its slots.
                val current = (accountState.value ?: StateEmpty.INSTANCE) as AppStatus
                if (current == StateLoading.INSTANCE) {
                    composer.startReplaceGroup(-815725847)
                    val style = TextStyles.body
                    Texts.text(
                        "Loading\u2026", null, Palette.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composer, 390, 1572864, 65530
                    )
                    composer.endGroup(false)
                } else if (current is StateMessage) {
                    composer.startReplaceGroup(-2104519960)
                    MessageText(current.message, actionFocus, composer, 0)
                    composer.endGroup(false)
                } else if (current == OfflineStatus) {
                    composer.startReplaceGroup(-2104517855)
                    ErrorBody(null, actionFocus, composer, 6)
                    composer.endGroup(false)
                } else if (current is LinkCode) {
                    composer.startReplaceGroup(-2104515906)
                    ErrorBody(current, actionFocus, composer, 0)
                    composer.endGroup(false)
                } else if (current == StateEmpty.INSTANCE) {
                    composer.startReplaceGroup(-2104514149)
                    AccountSection(actionFocus, composer, 0)
                    composer.endGroup(false)
                } else {
                    // Any AppStatus subtype not matched above, other than ConnectedStatus, throws
                    // NoWhenBranchMatchedException. A new status subtype therefore needs its own
                    // branch here.
                    if (current !is ConnectedStatus) {
                        composer.startReplaceGroup(-2104525198)
                        composer.endGroup(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(-2104512374)
                    // The membership choice is nested inside the connected group. The first
                    // endGroup below closes the inner group, and the second closes the outer one.
                    if (current.profile.isMember) {
                        composer.startReplaceGroup(-2104511651)
                        MemberContent(current, actionFocus, composer, 0)
                    } else {
                        composer.startReplaceGroup(-2104510917)
                        ProfileDetails(current, actionFocus, composer, 0)
                    }
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                // Passing true closes the column node opened by startNode, not just a plain group.
                composer.endGroup(true)
            }
            // endRestartGroup may return null. When it returns a scope, restart re-invokes this
            // function with the same changed bits. The second AccountRestart argument is 5 here,
            // and each AccountRestart call in this file passes its own value.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = AccountRestart(changed, 5)
            }
        }

        @JvmStatic
        fun FreeAccountBadge(changed: Int, composer: Composer) {
            composer.startRestartGroup(-143580317)
            // This function takes no parameters but still tracks the constant "Free account" in
            // its first slot: 4 means changed, 2 means unchanged.
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed("Free account")) 4 else 2) or changed
            }
            // The body is skipped only when the first slot reads unchanged and the force bit 1 is
            // clear. For example, with changed = 0 and an equal string, dirty is 2, and 2 and 3 =
            // 2, so the body is skipped while the composer is skipping.
            if ((dirty and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val centerVertically = UiConstants.alignCenterVertically
                val root = EmptyModifier.INSTANCE
                // The row is vertically centred so the dot lines up with the text baseline area.
                val rowPolicy = Rows.measurePolicy(Arrangements.horizontalStart, centerVertically, composer, 48)
                val hash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = UiNodes.materialize(composer, root)
                val constructor = NodeSetters.constructor
                if (composer.applier !is ApplierNode) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, NodeSetters.setPolicy, rowPolicy)
                Updaters.set(composer, NodeSetters.setLocals, locals)
                val setHash = NodeSetters.setHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashUpdates.update(hash, composer, hash, setHash)
                }
                Updaters.set(composer, NodeSetters.setModifier, materialized)
                // The dot is clipped to a circle and filled with the positive colour.
                val dot = Clipping.clip(androidx.compose.foundation.layout.c.n(root, 9f), Shapes.circle)
                val positive = Palette.positive
                Boxes.box(ComposeModifiers.background(dot, positive, RectShapes.rectangle), composer, 0)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.q(root, 8f))
                val style = TextStyles.body
                // "Connected" uses the same positive colour as the dot, at strong weight. The
                // following text adds a leading separator so the two pieces read as one line.
                Texts.text(
                    "Connected", null, positive, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(style, 0L, 0L, FontWeights.strong, null, null, 0L, 0L, null, null, 16777211),
                    composer, 390, 0, 65530
                )
                Texts.text(
                    "  \u00b7  Free account", null, Palette.secondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 384, 1572864, 65530
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = AccountRestart(changed, 0)
            }
        }

        @JvmStatic
        fun AccountSection(actionFocus: FocusRequester, composer: Composer, changed: Int) {
            composer.startRestartGroup(-551186132)
            var dirty = changed
            if ((changed and 6) == 0) {
                // actionFocus takes the first dirty slot, with the same 4/2 encoding as above.
                dirty = (if (composer.changed(actionFocus)) 4 else 2) or changed
            }
            if ((dirty and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // The panel's content lambda is remembered under a fixed integer key and captures
                // actionFocus.
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 1.0F),
                    Lambdas.remember(1011002802, PanelContent(0, actionFocus), composer),
                    composer,
                    54
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = FocusRestart(actionFocus, changed, 0)
            }
        }

        @JvmStatic
        fun ProfileDetails(state: ConnectedStatus, actionFocus: FocusRequester, composer: Composer, changed: Int) {
            composer.startRestartGroup(-477412360)
            var dirty = changed
            if ((changed and 6) == 0) {
                // changedInstance compares by identity, so a new ConnectedStatus object counts as
                // changed even if it equals the old one.
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            }
            // The second parameter uses bits 0x30: 32 means changed and 16 means unchanged.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(actionFocus)) 32 else 16)
            }
            // Worked example: state unchanged (2) and actionFocus unchanged (16) give dirty 18,
            // and 18 and 0x13 = 18, so the body is skipped. If the state changes, dirty is 4 or 16
            // = 20, and 20 and 0x13 = 16, so the body runs.
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val focus = composer.consume(AccountUi.localFocus) as Repository
                val profile = state.profile
                // Profile updates are collected here but only the second panel receives them.
                val profileState = StateOps.collect(ProfileStore.updates, composer)
                val fullWidth = androidx.compose.foundation.layout.a.d(
                    androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 1.0F)
                )
                // The row is top-aligned with 16 between its children.
                val rowPolicy = Rows.measurePolicy(Arrangements.spaced(16f), UiConstants.alignTop, composer, 6)
                val hash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = UiNodes.materialize(composer, fullWidth)
                val constructor = NodeSetters.constructor
                if (composer.applier !is ApplierNode) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, NodeSetters.setPolicy, rowPolicy)
                Updaters.set(composer, NodeSetters.setLocals, locals)
                val setHash = NodeSetters.setHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashUpdates.update(hash, composer, hash, setHash)
                }
                Updaters.set(composer, NodeSetters.setModifier, materialized)
                val rowScope = RowScopeHolder.INSTANCE
                // Both panels get weight 1 with fill, so they split the row's width equally.
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.c(rowScope.weighted(1.0F, true), 1.0F),
                    Lambdas.remember(-1647260318, TvProfileContent(state, profile, actionFocus, focus), composer),
                    composer,
                    48
                )
                // The same content class receives a different set of arguments here, including the
                // collected state holder rather than its current value.
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.c(rowScope.weighted(1.0F, true), 1.0F),
                    Lambdas.remember(-172498983, TvProfileContent(state, profile, focus, profileState), composer),
                    composer,
                    48
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart tag is 1 here and 0 in MemberContent, although both use
                // ProfileRestart.
                scope.restart = ProfileRestart(state, actionFocus, changed, 1)
            }
        }

        @JvmStatic
        fun ErrorBody(failure: LinkCode?, actionFocus: FocusRequester, composer: Composer, changed: Int) {
            composer.startRestartGroup(-80250293)
            var dirty = changed
            if ((changed and 6) == 0) {
                // failure is compared by equality and may be null. AccountScreen passes null for
                // OfflineStatus and the LinkCode itself for a link code.
                dirty = (if (composer.changed(failure)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(actionFocus)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // TvLinkPanels is built in this file with several argument shapes; here it takes
                // the failure, the value 0 and the focus requester.
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 1.0F),
                    Lambdas.remember(55226577, TvLinkPanels(failure, 0, actionFocus), composer),
                    composer,
                    54
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = PanelRestart(failure, actionFocus, changed, 0)
            }
        }

        @JvmStatic
        fun MemberContent(state: ConnectedStatus, actionFocus: FocusRequester, composer: Composer, changed: Int) {
            composer.startRestartGroup(2010086922)
            var dirty = changed
            if ((changed and 6) == 0) {
                // As in ProfileDetails, the state is compared by identity and actionFocus by
                // equality, and the same 18 test decides skipping.
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(actionFocus)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val focus = composer.consume(AccountUi.localFocus) as Repository
                val profile = state.profile
                val fullWidth = androidx.compose.foundation.layout.a.d(
                    androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 1.0F)
                )
                val rowPolicy = Rows.measurePolicy(Arrangements.spaced(16f), UiConstants.alignTop, composer, 6)
                val hash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = UiNodes.materialize(composer, fullWidth)
                val constructor = NodeSetters.constructor
                if (composer.applier !is ApplierNode) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, NodeSetters.setPolicy, rowPolicy)
                Updaters.set(composer, NodeSetters.setLocals, locals)
                val setHash = NodeSetters.setHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashUpdates.update(hash, composer, hash, setHash)
                }
                Updaters.set(composer, NodeSetters.setModifier, materialized)
                val rowScope = RowScopeHolder.INSTANCE
                // The left panel gets the state and profile, and the right panel gets the profile
                // together with actionFocus and the focus repository.
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.c(rowScope.weighted(1.0F, true), 1.0F),
                    Lambdas.remember(-1227336460, TvLinkPanels(state, 1, profile), composer),
                    composer,
                    48
                )
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.c(rowScope.weighted(1.0F, true), 1.0F),
                    Lambdas.remember(-1320901205, ActionsPanel(profile, actionFocus, focus, 0), composer),
                    composer,
                    48
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = ProfileRestart(state, actionFocus, changed, 0)
            }
        }

        @JvmStatic
        fun MessageText(message: String, actionFocus: FocusRequester, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2118113108)
            var dirty = changed
            if ((changed and 6) == 0) {
                // The message is compared by equality, so the same text arriving inside a new
                // state object still allows a skip.
                dirty = (if (composer.changed(message)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(actionFocus)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                AccountUi.panel(
                    androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 1.0F),
                    Lambdas.remember(2081669862, TvLinkPanels(actionFocus, message), composer),
                    composer,
                    54
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = PanelRestart(message, actionFocus, changed, 1)
            }
        }

        @JvmStatic
        fun BrowserLinkButton(changed: Int, composer: Composer) {
            composer.startRestartGroup(-1631659390)
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val focus = composer.consume(AccountUi.localFocus) as Repository
                // The modifier is built from the repository's "account:browser" requester, which
                // keeps this button reachable under that key.
                val modifier = androidx.compose.ui.focus.a.b(EmptyModifier.INSTANCE, focus.requester("account:browser"))
                composer.startReplaceGroup(1966853865)
                // The click callback captures the repository, so it is rebuilt only when that
                // instance changes.
                val invalid = composer.changedInstance(focus)
                var clickSlot = composer.rememberedValue()
                if (invalid || clickSlot === Slots.empty) {
                    clickSlot = BrowserClick(focus, 0)
                    composer.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as Function0<*>
                composer.endGroup(false)
                Widgets.actionButton(
                    "Send services to a browser", false, false, modifier, null, true, onClick, composer, 196662, 20
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = AccountRestart(changed, 1)
            }
        }

        @JvmStatic
        fun StaleSyncWarning(state: ConnectedStatus, composer: Composer, changed: Int) {
            composer.startRestartGroup(-355302933)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            }
            if ((dirty and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else if (state.checkedAt > 0L && System.currentTimeMillis() - state.checkedAt > 7L * 24 * 60 * 60 * 1000L) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.h(EmptyModifier.INSTANCE, 8f))
                val style = TextStyles.caption
                Texts.text(
                    "Couldn\u2019t check with channelbox.example lately \u2014 this is what it said last time.", null,
                    Palette.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    390, 1572864, 65530
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = ProfileRowRestart(state, changed, 0)
            }
        }

        @JvmStatic
        fun AccountHeader(changed: Int, composer: Composer) {
            composer.startRestartGroup(522409306)
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // SyncPanel receives the collected state holder, so the frame's content reads the
                // sync state itself.
                val syncState = StateOps.collect(SyncStore.status, composer)
                AccountUi.frame(Lambdas.remember(192714295, SyncPanel(0, syncState), composer), composer, 6)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = AccountRestart(changed, 4)
            }
        }

        @JvmStatic
        fun SyncStatusText(changed: Int, composer: Composer) {
            composer.startRestartGroup(1160275758)
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // The current value is read once and cast. Any value that is not a SyncState makes
                // the cast throw.
                val syncState = StateOps.collect(SyncStore.status, composer).value as SyncState
                // A hidden state draws nothing. The restart group must be closed here because the
                // early return skips the shared ending below, and this path registers tag 2
                // instead of 3.
                if (syncState == SyncHidden.INSTANCE) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.restart = AccountRestart(changed, 2)
                    }
                    return
                }
                val message: String
                if (syncState == SyncPending.INSTANCE) {
                    message = "Favourites sync with your other TVs shortly"
                } else if (syncState == SyncRunning.INSTANCE) {
                    message = "Syncing favourites with your other TVs\u2026"
                } else if (syncState is SyncDone) {
                    // The completion time is in milliseconds and is shown as a short time in the
                    // default locale and zone.
                    message = "Favourites and categories in sync \u00b7 " +
                        DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(syncState.time))
                } else if (syncState is SyncFailed) {
                    message = "Couldn\u2019t sync just now \u2014 it will try again"
                } else if (syncState == SyncLocked.INSTANCE) {
                    message = "Syncing across TVs is part of membership"
                } else {
                    // A SyncState subtype not listed above throws, so every new sync state needs
                    // its own message branch.
                    if (syncState != SyncLimit.INSTANCE) {
                        throw NoWhenBranchMatchedException()
                    }
                    message = "This account already syncs on its most TVs \u2014 unlink one at channelbox.example/account"
                }
                // Every branch that reaches this call sets message exactly once.
                AccountUi.note(message, 0L, null, composer, 0, 6)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = AccountRestart(changed, 3)
            }
        }

        @JvmStatic
        fun ProfileHeader(state: ConnectedStatus, composer: Composer, changed: Int) {
            composer.startRestartGroup(404038608)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            }
            if ((dirty and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val profile: TvProfile = state.profile
                // The avatar bitmap comes from this shared state. A null value makes the box draw
                // letters instead of an image.
                val avatar = StateOps.collect(AppState.errorStateShared, composer)
                val bitmap = avatar.value as Bitmap?
                composer.startReplaceGroup(1028338611)
                // The image wrapper is rebuilt only when the bitmap changes, so an unchanged
                // bitmap keeps the same v6 across recompositions.
                val bitmapChanged = composer.changed(bitmap)
                var imageSlot = composer.rememberedValue()
                if (bitmapChanged || imageSlot === Slots.empty) {
                    // The value is read again inside the rebuild; a null bitmap stores null, so
                    // image is then null.
                    val latest = avatar.value as Bitmap?
                    imageSlot = if (latest != null) v6(latest) else null
                    composer.updateRememberedValue(imageSlot)
                }
                val image = imageSlot as v6?
                composer.endGroup(false)
                val centerVertically = UiConstants.alignCenterVertically
                val root = EmptyModifier.INSTANCE
                val rowPolicy = Rows.measurePolicy(Arrangements.horizontalStart, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocals()
                val rowModifier = UiNodes.materialize(composer, root)
                val rowConstructor = NodeSetters.constructor
                // The applier check is computed once and reused for all three nodes: the row, the
                // avatar box and the text column.
                val isUiApplier = composer.applier is ApplierNode
                if (!isUiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, NodeSetters.setPolicy, rowPolicy)
                Updaters.set(composer, NodeSetters.setLocals, rowLocals)
                val rowSetHash = NodeSetters.setHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    HashUpdates.update(rowHash, composer, rowHash, rowSetHash)
                }
                Updaters.set(composer, NodeSetters.setModifier, rowModifier)
                val colour = profile.colour
                val accent: Long
                if (colour != null) {
                    // Color.parseColor throws IllegalArgumentException for strings it cannot
                    // parse. runCatching turns that into null, and the accent falls back to
                    // Palette.surface. For example, "#FF0000" parses, while "not-a-colour" falls
                    // back.
                    val parsed = runCatching { ColorValue(ComposeUtil.colorOf(Color.parseColor(colour))) }.getOrNull()
                    accent = parsed?.value ?: Palette.surface
                } else {
                    accent = Palette.surface
                }
                val avatarSize = androidx.compose.foundation.layout.c.n(root, 56f)
                val circle = Shapes.circle
                // The background is transparent when an image is present, so the accent shows only
                // behind the letters. The circular border is 2 wide and uses the positive colour
                // at 60% alpha.
                val avatarModifier = Borders.border(
                    ComposeModifiers.background(
                        Clipping.clip(avatarSize, circle),
                        if (image != null) Palette.transparent else accent,
                        RectShapes.rectangle
                    ),
                    2f,
                    ColorValue.withAlpha(0.6F, Palette.positive),
                    circle
                )
                // The avatar box centres its single child.
                val boxPolicy = Boxes.policy(UiConstants.alignCenter, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocals()
                val boxModifier = UiNodes.materialize(composer, avatarModifier)
                val constructor = NodeSetters.constructor
                if (!isUiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                Updaters.set(composer, setPolicy, boxPolicy)
                val setLocals = NodeSetters.setLocals
                Updaters.set(composer, setLocals, boxLocals)
                val setHash = NodeSetters.setHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    HashUpdates.update(boxHash, composer, boxHash, setHash)
                }
                val setModifier = NodeSetters.setModifier
                Updaters.set(composer, setModifier, boxModifier)
                // An image is drawn with crop scaling. Without one, the box shows the profile's
                // letters instead.
                if (image != null) {
                    composer.startReplaceGroup(2030323189)
                    UiNodes.image(
                        image, androidx.compose.foundation.layout.c.c, null, ContentScales.crop, 0, composer, 25008, 232
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1484392743)
                    val letters = profile.letters
                    val lettersStyle = TextStyleSpec.copy(
                        TextStyles.title, 0L, Units.sp(26), null, null, null, 0L, 0L, null, null, 16777213
                    )
                    // Letters are dark on accents with luminance above 0.5 and light otherwise.
                    // For example, a white accent has luminance 1, so its letters are dark.
                    Texts.text(
                        letters, null, if (ComposeUtil.luminance(accent) > 0.5F) Palette.dark else Palette.light, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lettersStyle, composer, 0, 0, 65530
                    )
                    composer.endGroup(false)
                }
                // This closes the avatar box node and returns to the row.
                composer.endGroup(true)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.q(root, 18f))
                val weight = 1.0F
                if (!(weight > 0.0)) {
                    throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                }
                // The column takes weight 1 with fill, so it uses the row width left after the
                // avatar and the spacer.
                val weightElement = RowScopeHolder.INSTANCE.weighted(1.0F.coerceAtMost(Float.MAX_VALUE), true)
                val columnPolicy = Columns.measurePolicy(Arrangements.verticalTop, UiConstants.alignStart, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val columnModifier = UiNodes.materialize(composer, weightElement)
                // The constructor and setters fetched for the box are reused for the column.
                if (!isUiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, setPolicy, columnPolicy)
                Updaters.set(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    HashUpdates.update(columnHash, composer, columnHash, setHash)
                }
                Updaters.set(composer, setModifier, columnModifier)
                val username = profile.username
                // Only an empty username falls back to "Your account"; a username made only of
                // spaces is shown as it is.
                val name = if (username.length == 0) "Your account" else username
                val nameStyle = TextStyleSpec.copy(
                    TextStyles.heading, 0L, Units.sp(26), null, null, null, 0L, 0L, null, null, 16777213
                )
                Texts.text(
                    name, null, Palette.light, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    nameStyle, composer, 384, 3072, 57338
                )
                var emailHint = profile.emailHint
                // A blank hint, such as "  ", is treated as absent and not shown.
                if (emailHint == null || emailHint.isBlank()) {
                    emailHint = null
                }
                // The optional email text sits in its own replace group, so its appearing or
                // disappearing does not shift the slots of the nodes around it.
                composer.startReplaceGroup(2030340898)
                if (emailHint != null) {
                    val emailStyle = TextStyles.body
                    Texts.text(
                        emailHint, null, Palette.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, emailStyle, composer, 384, 1575936, 57338
                    )
                }
                composer.endGroup(false)
                // The first endGroup(true) closes the column node and the second closes the row
                // node.
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restart = ProfileRowRestart(state, changed, 1)
            }
        }

        @JvmStatic
        fun resolveAbsoluteUrl(absoluteUrl: String?, relativePath: String): String {
            // A non-null absoluteUrl that passes AccountUi.isValidUrl is returned unchanged.
            // Otherwise relativePath is appended to the fixed base with no separator, so
            // relativePath needs its own leading slash.
            val absolute = absoluteUrl?.takeIf { AccountUi.isValidUrl(it) }
            if (absolute != null) return absolute
            return "https://channelbox.example" + relativePath
        }

        // The database handle's transaction, which SessionMapper (kind 0) runs inside Room's
        // withTransaction: the six steps of the first commit's runStoreSteps, the deletes of one
        // provider's rows (WorkQuery 3 to 8: categories, channels, vod, series, playlist episodes,
        // programmes under the id or its negation), each binding the id the caller passes.
        @JvmStatic
        suspend fun runStateMachine(handle: DatabaseHandle, providerId: Long) {
            // Kinds 3 to 8 run strictly in order, and the first statement that throws stops the
            // loop, so later kinds are left unrun.
            for (kind in 3..8) {
                val statement = WorkQuery(handle.database, kind)
                // Each statement is acquired for one execution. The finally block releases it even
                // when the delete throws.
                val compiled = statement.acquire()
                compiled.bindLong(1, providerId)
                // Only kind 8 has a second placeholder, and it is bound to the same providerId as
                // the first.
                if (kind == 8) compiled.bindLong(2, providerId)
                try {
                    compiled.executeUpdateDelete()
                } finally {
                    statement.release(compiled)
                }
            }
        }
    }
}
