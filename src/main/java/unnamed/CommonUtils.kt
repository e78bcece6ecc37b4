/*
 * Compose screens for passing saved services from the TV to a browser, plus an updates page and
 * two small building blocks. A request arrives as a byte array: BrowserCacheSection reads it
 * through BrowserState and passes DialogProperties to L5.d, rememberHandledBytes records its short
 * code, and BrowserPairingContent draws one view for each PairingState value.
 * generatePairingChoices builds the Asking state by mixing the real short code with two random
 * decoys. Each composable keeps remembered objects in slots read by mn.P() and creates them when a
 * slot still holds Hn.a or a watched input changed. Layout nodes are all opened, filled and closed
 * with the same sequence of calls.
 */
@file:JvmName("CommonUtils")

package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.compose.ui.platform.LocalContext
import com.welremex.IptvApp
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.net.ProtocolException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Random


/** Shows the browser request dialog while a request is pending. */
fun BrowserCacheSection(changed: Int, mn: Composer) {
    mn.c0(82223293)
    // With changed at 0 and mn.F() true, the whole body is replaced by mn.U(); any nonzero changed
    // forces the full path.
    if (changed == 0 && mn.F()) {
        mn.U()
    } else {
        // The bytes read through BrowserState.mapGetter decide everything below; when they are
        // null nothing is drawn.
        val cached = aj0.h(BrowserState.mapGetter, mn).value as ByteArray?
        if (cached == null) {
            // Returning here skips the last line, so this path registers g2(changed, 14) instead
            // of the g2(changed, 15) set at the end.
            mn.v()?.d = g2(changed, 14)
            return
        }
        // The ko wrapper is built only while the slot still holds Hn.a, so later passes reuse the
        // same object and the same ko.s scope.
        var scopeHolder = mn.P()
        val empty = Hn.a
        if (scopeHolder == empty) {
            val canceller = ko(Mh0.E(mn))
            mn.k0(canceller)
            scopeHolder = canceller
        }
        val scope = (scopeHolder as ko).s
        mn.a0(1373558891)
        val cachedChanged = mn.g(cached)
        var confirmHolder = mn.P()
        // Keyed on the bytes: when a different array arrives, a fresh state starting at false
        // replaces the old one, so a new request never inherits the previous request's flag.
        if (cachedChanged || confirmHolder == empty) {
            confirmHolder = aj0.x(false, cf.l0)
            mn.k0(confirmHolder)
        }
        val showConfirm = confirmHolder as MutableState
        mn.r(false)
        mn.a0(1373564567)
        // Boolean `or` evaluates all three checks without short-circuiting, and the dismiss action
        // capturing scope, showConfirm and cached is rebuilt when any of them reports a change.
        val invalid = mn.g(showConfirm) or mn.i(scope) or mn.i(cached)
        var onDismiss = mn.P()
        if (invalid || onDismiss == empty) {
            onDismiss = wc(scope as kotlinx.coroutines.CoroutineScope, showConfirm, cached, 11)
            mn.k0(onDismiss)
        }
        mn.r(false)
        // The content built from wq0 gets the same cached bytes and showConfirm state as the
        // dismiss action, so both act on one flag.
        L5.d(onDismiss as qG, androidx.compose.ui.window.DialogProperties(), Zd.O(-466791404, wq0(cached, showConfirm), mn), mn, 432)
    }
    mn.v()?.d = g2(changed, 15)
}

@JvmName("handle")
fun rememberHandledBytes(couple: ByteArray) {
    // Stores the short code rather than the bytes; generatePairingChoices derives the correct
    // answer with the same HandoffCrypto.deriveShortCode call.
    val handled = BrowserState.handled
    handled.add(HandoffCrypto.deriveShortCode(couple))
    // Only the most recent 50 requests are remembered.
    if (handled.size > 50) handled.remove(handled.first())
    // After recording, null is passed to BrowserState.mapSetter; BrowserCacheSection draws nothing
    // while mapGetter yields null.
    BrowserState.mapSetter.m(null)
}

fun ContentCard(content: ComposableLambda, mn: Composer, changed: Int) {
    mn.c0(2131070940)
    // The low three bits describe content: when the caller left them 0, mn.i(content) picks 4 or
    // 2. With changed 0 and mn.i false, dirty is 2, and 2 and 3 equals 2, so the skip check below
    // can pass.
    val dirty = if ((changed and 6) == 0) {
        (if (mn.i(content)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && mn.F()) {
        mn.U()
    } else {
        val fullWidth = androidx.compose.foundation.layout.c.f(ModifierCompanion.b, 1.0f)
        val corner = 12f
        val modifier = androidx.compose.foundation.layout.a.h(
            ComposeModifiers.background(jP.s(fullWidth, om0.b(corner)), Palette.surface, bj0.a),
            22f,
        )
        val alignment = cf.E
        // The 12f value feeds both om0.b for the background shape and J9.g for the arrangement, so
        // changing it changes both.
        val arrangement = J9.g(corner)
        // Moves content's bits into a higher slot: for dirty 4, 4 shl 9 is 0x800, giving 0x9b0;
        // for dirty 2 it gives 0x5b0.
        val contentChanged = dirty shl 9 and 0x1c00 or 0x1b0
        val measurePolicy = um0.b(arrangement, alignment, mn, 54)
        val hash = mn.P
        val locals = mn.n()
        val materialized = iP.T(mn, modifier)
        val constructor = Dn.b
        // A layout node opens with the applier type check, then mn.e0(), then mn.m(constructor)
        // when mn.O is true or mn.n0() otherwise; policy, locals, hash and modifier are written in
        // that order and mn.r(true) closes it after the content.
        if (mn.a !is ApplierNode) {
            bs.E()
        }
        mn.e0()
        if (mn.O) {
            mn.m(constructor)
        } else {
            mn.n0()
        }
        ug0.q(mn, Dn.f, measurePolicy)
        ug0.q(mn, Dn.e, locals)
        val setHash = Dn.g
        // The hash is written only when mn.O is true or the value read back from the slot differs
        // from mn.P.
        if (mn.O || mn.P() != hash) {
            K8.r(hash, mn, hash, setHash)
        }
        ug0.q(mn, Dn.d, materialized)
        // Continuing the example, 0x9b0 shr 6 and 0x70 is 0x20, so content receives 0x26 (38);
        // from 0x5b0 it receives 0x16 (22).
        content.m(ym0.a, mn, contentChanged shr 6 and 0x70 or 6)
        mn.r(true)
    }
    mn.v()?.d = YH(changed, 6, content)
}

fun ActionButton(text: String, modifier: Modifier, onClick: qG, mn: Composer, changed: Int) {
    mn.c0(-1549816873)
    // Bits 0x6 track text, 0x30 modifier and 0x180 onClick, each set only when the caller left
    // them 0. With changed 0 and every check false, dirty is 2 or 16 or 128, which is 146.
    var dirty = if ((changed and 6) == 0) {
        (if (mn.g(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (mn.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (mn.i(onClick)) 256 else 128)
    }
    // 146 is 0x92, so the skip path needs all three arguments reported unchanged and bit 0 clear.
    if ((dirty and 0x93) == 146 && mn.F()) {
        mn.U()
    } else {
        SettingsScreens.actionButton(
            text, false, false, modifier, null, false, onClick, mn,
            (dirty and 0xe) or 0x30 or (dirty shl 6 and 0x1c00) or (dirty shl 12 and 0x380000),
            52,
        )
    }
    mn.v()?.d = uq0(text, modifier, onClick, changed, 0)
}

fun BrowserPairingContent(couple: ByteArray?, close: qG, mn: Composer, changed: Int) {
    mn.c0(952053923)
    val dirtyFirst = if ((changed and 6) == 0) {
        (if (mn.i(couple)) 4 else 2) or changed
    } else {
        changed
    }
    // Couple's bits sit at 0x6 and close's at 0x30; each is filled from mn.i only when the caller
    // passed zeros there.
    val dirty = if ((changed and 0x30) == 0) dirtyFirst or (if (mn.i(close)) 32 else 16) else dirtyFirst
    // 18 is 2 plus 16, so skipping needs both couple and close reported unchanged.
    if ((dirty and 0x13) == 18 && mn.F()) {
        mn.U()
    } else {
        val maybeDbHandleWithStatus =
            (mn.l(LocalContext) as Context).applicationContext as IptvApp
        var scopeHolder = mn.P()
        val empty = Hn.a
        if (scopeHolder == empty) {
            val canceller = ko(Mh0.E(mn))
            mn.k0(canceller)
            scopeHolder = canceller
        }
        val scope = (scopeHolder as ko).s
        mn.a0(407491558)
        val focusHolder = mn.P()
        // One FocusRequester serves the first code button, the Done button and the three zq0
        // content blocks, so only one of them holds it at a time.
        val disposableEffect = (if (focusHolder == empty) K8.e(mn) else focusHolder) as androidx.compose.ui.focus.FocusRequester
        var stateHolder = z10.o(407499676, mn, false)
        val looking = PairingState.Looking
        val policy = cf.l0
        if (stateHolder == empty) {
            // Starts at Asking when bytes are given and at Looking otherwise. The state is created
            // only once, so a later different couple does not reset it, although the poll effect
            // below is rebuilt.
            stateHolder = aj0.x(if (couple != null) generatePairingChoices(couple) else looking, policy)
            mn.k0(stateHolder)
        }
        val state = stateHolder as MutableState
        var attemptHolder = z10.o(407502919, mn, false)
        if (attemptHolder == empty) {
            // A counter starting at 0; its Int value is read through scrollStartStage and handed
            // to each zq0 block.
            attemptHolder = aj0.x(0, policy)
            mn.k0(attemptHolder)
        }
        val paragraphSize = attemptHolder as MutableState
        var candidatesHolder = z10.o(407504583, mn, false)
        if (candidatesHolder == empty) {
            // Only providers that can actually be sent: Xtream logins, or playlists with a URL.
            candidatesHolder = maybeDbHandleWithStatus
                .getProviders()
                .providers()
                .filter { it.kind == "xtream" || !it.m3uUrl.isNullOrBlank() }
            mn.k0(candidatesHolder)
        }
        val rawCandidates = candidatesHolder as List<*>
        mn.r(false)
        // The counter's current Int is passed with the poll effect on the next call to Mh0.m.
        val string = paragraphSize.scrollStartStage()
        mn.a0(407512828)
        val coupleChanged = mn.i(couple)
        var pollEffect = mn.P()
        // The poll effect is rebuilt when couple changes and captures couple, the counter and the
        // pairing state.
        if (coupleChanged || pollEffect == empty) {
            pollEffect = RetryLoopRoutine(couple, paragraphSize, state, null)
            mn.k0(pollEffect)
        }
        mn.r(false)
        Mh0.m(mn, pollEffect as vG, string)
        // The key is the state's class rather than the state, so two Offering values with
        // different counters give the same key.
        val stateClass = (state.value as PairingState)::class
        mn.a0(407529438)
        var focusEffect = mn.P()
        if (focusEffect == empty) {
            // Built once and never rebuilt, so it always holds the first FocusRequester and state.
            focusEffect = ReadyStateAwaiter(disposableEffect, state, null)
            mn.k0(focusEffect)
        }
        mn.r(false)
        Mh0.m(mn, focusEffect as vG, stateClass)
        val base = ModifierCompanion.b
        val columnPolicy = Zl.a(J9.b, cf.G, mn, 0)
        val hash = mn.P
        val locals = mn.n()
        val materialized = iP.T(mn, base)
        val constructor = Dn.b
        // Computed once and reused for the nested node in the Asking branch.
        val validApplier = mn.a is ApplierNode
        if (!validApplier) {
            bs.E()
        }
        mn.e0()
        if (mn.O) {
            mn.m(constructor)
        } else {
            mn.n0()
        }
        val setPolicy = Dn.f
        ug0.q(mn, setPolicy, columnPolicy)
        val setLocals = Dn.e
        ug0.q(mn, setLocals, locals)
        val setHash = Dn.g
        if (mn.O || mn.P() != hash) {
            K8.r(hash, mn, hash, setHash)
        }
        val setModifier = Dn.d
        ug0.q(mn, setModifier, materialized)
        mn.a0(830873979)
        // Copies of the theme styles with a new font size: 30 for titles, 19 for hints; bodyStyle
        // is used unchanged.
        val titleStyle = fD0.a(Typography.title, 0L, si0.i(30), null, null, null, 0L, 0L, null, null, 16777213)
        val bodyStyle = Typography.body
        val hintStyle = fD0.a(bodyStyle, 0L, si0.i(19), null, null, null, 0L, 0L, null, null, 16777213)
        val value = state.value as PairingState
        // Exactly one branch draws per pass; the last one throws for any PairingState that matches
        // none of them.
        if (value == looking) {
            mn.a0(1885231120)
            KC0.b(
                "Looking for your browser\u2026", null, Palette.textPrimary, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, titleStyle, mn, 390, 0, 65530,
            )
            mn.r(false)
        } else if (value is PairingState.Offering) {
            mn.a0(1885374154)
            KC0.b(
                "Send your services to a browser", null, Palette.textPrimary, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, titleStyle, mn, 390, 0, 65530,
            )
            val gap = 10f
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, gap))
            val secondary = Palette.textSecondary
            KC0.b(
                "On your computer or phone, go to vistaview.example/watch, sign in to the same Vistaview account, and choose \u201cGet my services from my TV\u201d. This page finds it by itself.",
                androidx.compose.foundation.layout.c.r(base, 760f), secondary, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, hintStyle, mn, 438, 0, 65528,
            )
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, gap))
            KC0.b(
                if (value.appointments < 45) "Waiting for your browser\u2026"
                else "Still nothing. Start it on the browser, then check again.",
                null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, mn, 384,
                1572864, 65530,
            )
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, 22f))
            // The last zq0 argument is 0 here, 1 in the Cancelled branch and 2 in the Failed
            // branch; each block gets the focus requester, close and the counter.
            PairingScreens.wrapContent(Zd.O(1368698059, zq0(disposableEffect, close, paragraphSize, 0), mn), mn, 6)
            mn.r(false)
        } else if (value is PairingState.Asking) {
            mn.a0(1886457604)
            KC0.b(
                "A browser is asking for your services", null, Palette.textPrimary, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, titleStyle, mn, 390, 0, 65530,
            )
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, 10f))
            val secondary = Palette.textSecondary
            KC0.b(
                "Someone signed in to your Vistaview account at vistaview.example/watch. Pick the code that browser shows and your services go to it, sealed so only it can open them. If none of these match, or it wasn\u2019t you, choose \u201cNone of these\u201d.",
                androidx.compose.foundation.layout.c.r(base, 760f), secondary, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, hintStyle, mn, 438, 0, 65528,
            )
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, 22f))
            val rowPolicy = um0.b(J9.g(14f), cf.D, mn, 6)
            val rowHash = mn.P
            val rowLocals = mn.n()
            val rowModifier = iP.T(mn, base)
            if (!validApplier) {
                bs.E()
            }
            mn.e0()
            if (mn.O) {
                mn.m(constructor)
            } else {
                mn.n0()
            }
            ug0.q(mn, setPolicy, rowPolicy)
            ug0.q(mn, setLocals, rowLocals)
            if (mn.O || mn.P() != rowHash) {
                K8.r(rowHash, mn, rowHash, setHash)
            }
            ug0.q(mn, setModifier, rowModifier)
            mn.a0(1901959907)
            // Each code becomes one ActionButton; only index 0 is attached to the focus requester.
            value.choices.forEachIndexed { index, item ->
                val code = item as String
                // The first code takes the focus.
                val codeModifier: Modifier = if (index == 0) {
                    androidx.compose.ui.focus.a.b(base, disposableEffect)
                } else {
                    base
                }
                mn.a0(1732551372)
                // Each code's pick action is rebuilt when the code, the Asking value, the scope or
                // the candidate list changes, and NH receives all of them with the state.
                val invalid = mn.g(code) or mn.i(value) or mn.i(scope) or mn.i(rawCandidates)
                var onPick = mn.P()
                if (invalid || onPick == empty) {
                    onPick = NH(code, value, rawCandidates, scope as kotlinx.coroutines.CoroutineScope, state)
                    mn.k0(onPick)
                }
                mn.r(false)
                ActionButton(code, codeModifier, onPick as qG, mn, 0)
            }
            mn.r(false)
            // The first mn.r(true) closes the inner node opened in this branch; the outer column
            // stays open until the end of the function.
            mn.r(true)
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, 16f))
            mn.a0(-1047480440)
            val invalid = mn.i(scope) or mn.i(value)
            var onNone = mn.P()
            if (invalid || onNone == empty) {
                // Built from the Asking value, the scope and the state; the last argument is 12
                // here and 11 in BrowserCacheSection.
                onNone = wc(value, scope as kotlinx.coroutines.CoroutineScope, state, 12)
                mn.k0(onNone)
            }
            mn.r(false)
            SettingsScreens.actionButton("None of these", false, false, null, null, true, onNone as qG, mn, 196662, 28)
            mn.r(false)
        } else if (value == PairingState.Sending) {
            mn.a0(1887932801)
            KC0.b(
                "Sending\u2026", null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, titleStyle, mn, 390, 0, 65530,
            )
            mn.r(false)
        } else if (value is PairingState.Sent) {
            mn.a0(1888045238)
            KC0.b(
                "Sent", null, Palette.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, mn, 390, 0, 65530,
            )
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, 10f))
            val count = value.count
            // A count of 1 gives the singular sentence; 0 or 2 and above use the plural with the
            // number.
            val message = if (count == 1) {
                "Your browser has your service now. It keeps it encrypted on that browser only."
            } else {
                "Your browser has your $count services now. It keeps them encrypted on that browser only."
            }
            val secondary = Palette.textSecondary
            KC0.b(
                message, androidx.compose.foundation.layout.c.r(base, 760f), secondary, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, hintStyle, mn, 432, 0, 65528,
            )
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, 22f))
            val doneModifier = androidx.compose.ui.focus.a.b(base, disposableEffect)
            mn.a0(-1047454894)
            // True only when mn.i(close) set 32 in the close bits, so Done's action is rebuilt for
            // a new close.
            val closeChanged = (dirty and 0x70) == 32
            var onDone = mn.P()
            if (closeChanged || onDone == empty) {
                onDone = Mi(close, 2)
                mn.k0(onDone)
            }
            mn.r(false)
            SettingsScreens.actionButton("Done", true, false, doneModifier, null, false, onDone as qG, mn, 54, 52)
            mn.r(false)
        } else if (value is PairingState.Cancelled) {
            mn.a0(1888729532)
            KC0.b(
                "Nothing was sent", null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, titleStyle, mn, 390, 0, 65530,
            )
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, 10f))
            val secondary = Palette.textSecondary
            KC0.b(
                "That wasn\u2019t the code from this request, so the browser was turned down. If it was you, start again on the browser and pick the code it shows.",
                androidx.compose.foundation.layout.c.r(base, 760f), secondary, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, hintStyle, mn, 438, 0, 65528,
            )
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, 22f))
            PairingScreens.wrapContent(Zd.O(1628427215, zq0(disposableEffect, close, paragraphSize, 1), mn), mn, 6)
            mn.r(false)
        } else {
            // The open group is closed with mn.r(false) before throwing, so the group calls stay
            // balanced.
            if (value !is PairingState.Failed) {
                mn.a0(-1047561768)
                mn.r(false)
                throw NoWhenBranchMatchedException()
            }
            mn.a0(1889493868)
            KC0.b(
                "Send your services to a browser", null, Palette.textPrimary, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, titleStyle, mn, 390, 0, 65530,
            )
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, 10f))
            val message = value.message
            val secondary = Palette.textSecondary
            KC0.b(
                message, androidx.compose.foundation.layout.c.r(base, 760f), secondary, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, hintStyle, mn, 432, 0, 65528,
            )
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, 22f))
            PairingScreens.wrapContent(Zd.O(-454124144, zq0(disposableEffect, close, paragraphSize, 2), mn), mn, 6)
            mn.r(false)
        }
        mn.r(false)
        // Closes the outer column opened after the effects.
        mn.r(true)
    }
    mn.v()?.d = h2(couple, close, changed, 5)
}


/**
 * The state's value must be a Number; any other type throws ClassCastException, and a Double such
 * as 2.7 becomes 2.
 */
fun androidx.compose.runtime.State<*>.scrollStartStage(): Int = (value as Number).toInt()

/** Two random decoy codes plus the real one, shuffled, for the user to pick from. */
fun generatePairingChoices(couple: ByteArray): PairingState.Asking {
    val real = HandoffCrypto.deriveShortCode(couple)
    val random: Random = SecureRandom()
    val decoys = LinkedHashSet<String>()
    // The LinkedHashSet drops repeats and the real code is never added, so the loop ends only with
    // two distinct decoys that both differ from the real one.
    while (decoys.size < 2) {
        // Eight characters, each picked by nextInt(32), which covers every index of the
        // 32-character alphabet.
        val raw = (0 until 8)
            .map { "0123456789ABCDEFGHJKMNPQRSTVWXYZ"[random.nextInt(32)] }
            .joinToString("")
        // Splits the eight characters four and four around a dash, so "ABCD1234" becomes
        // "ABCD-1234".
        val code = raw.take(4) + "-" + raw.takeLast(4)
        if (code != real) {
            decoys.add(code)
        }
    }
    // Three choices, with the real code last until the shuffle.
    val choices = (decoys.toList() + real).toMutableList()
    // Shuffling with a fresh SecureRandom keeps the real code's position from giving it away.
    Collections.shuffle(choices, SecureRandom())
    // The real code is passed separately so the pick action can compare the chosen code with it.
    return PairingState.Asking(couple, choices, real)
}

fun SendToBrowserPage(page: BrowserPage, mn: Composer, changed: Int) {
    mn.c0(476706992)
    // Only bit 0 of changed is checked here, unlike the zero test in BrowserCacheSection and
    // UpdatesPage.
    if ((changed and 1) == 0 && mn.F()) {
        mn.U()
    } else {
        val navigator = mn.l(ScreenSizes.LocalRepository) as Repository
        mn.a0(-974909210)
        var disposeHandler = mn.P()
        val empty = Hn.a
        if (disposeHandler == empty) {
            // F30(16) is created once and passed to Mh0.h with the constant key Unit.
            disposeHandler = F30(16)
            mn.k0(disposeHandler)
        }
        mn.r(false)
        Mh0.h(Unit, disposeHandler as rG, mn)
        val base = ModifierCompanion.b
        val scrolled = Hg0.y(androidx.compose.foundation.layout.c.c, Hg0.t(mn))
        val side = 40f
        val padded = androidx.compose.foundation.layout.a.k(scrolled, side, 18f, side, 24f)
        val arrangement = J9.b
        val alignment = cf.G
        val columnPolicy = Zl.a(arrangement, alignment, mn, 0)
        val hash = mn.P
        val locals = mn.n()
        val materialized = iP.T(mn, padded)
        val constructor = Dn.b
        val validApplier = mn.a is ApplierNode
        if (!validApplier) {
            bs.E()
        }
        mn.e0()
        if (mn.O) {
            mn.m(constructor)
        } else {
            mn.n0()
        }
        val setPolicy = Dn.f
        ug0.q(mn, setPolicy, columnPolicy)
        val setLocals = Dn.e
        ug0.q(mn, setLocals, locals)
        val setHash = Dn.g
        if (mn.O || mn.P() != hash) {
            K8.r(hash, mn, hash, setHash)
        }
        val setModifier = Dn.d
        ug0.q(mn, setModifier, materialized)
        val fullWidth = androidx.compose.foundation.layout.c.f(base, 1.0f)
        val shape = SettingsScreens.cardShape
        // The card adds a 1f border in cardBorderColor around the shaped background and then
        // padding of 28f and 22f.
        val card = androidx.compose.foundation.layout.a.i(
            h70.h(
                ComposeModifiers.background(jP.s(fullWidth, shape), SettingsScreens.cardBackgroundColor, bj0.a),
                1f,
                SettingsScreens.cardBorderColor,
                shape,
            ),
            28f,
            22f,
        )
        // The outer column's arrangement and alignment are reused for the card's column.
        val cardPolicy = Zl.a(arrangement, alignment, mn, 0)
        val cardHash = mn.P
        val cardLocals = mn.n()
        val cardModifier = iP.T(mn, card)
        if (!validApplier) {
            bs.E()
        }
        mn.e0()
        if (mn.O) {
            mn.m(constructor)
        } else {
            mn.n0()
        }
        ug0.q(mn, setPolicy, cardPolicy)
        ug0.q(mn, setLocals, cardLocals)
        if (mn.O || mn.P() != cardHash) {
            K8.r(cardHash, mn, cardHash, setHash)
        }
        ug0.q(mn, setModifier, cardModifier)
        mn.a0(-1419266495)
        val navigatorChanged = mn.i(navigator)
        var onClose = mn.P()
        if (navigatorChanged || onClose == empty) {
            // The close action captures the Repository and is rebuilt when a different one is
            // provided.
            onClose = k2(navigator, 6)
            mn.k0(onClose)
        }
        mn.r(false)
        // Passing null bytes starts the pairing content in the Looking state.
        BrowserPairingContent(null, onClose as qG, mn, 6)
        // Two mn.r(true) calls close the card node first, then the outer column.
        mn.r(true)
        mn.r(true)
    }
    mn.v()?.d = YH(changed, 1, page)
}

fun UpdatesPage(changed: Int, mn: Composer) {
    mn.c0(-33728993)
    if (changed == 0 && mn.F()) {
        mn.U()
    } else {
        val context = mn.l(LocalContext) as Context
        val update = aj0.h(AppUpdater.state, mn)
        mn.a0(1361843748)
        var versionHolder = mn.P()
        val empty = Hn.a
        if (versionHolder == empty) {
            // Read once per slot; a null versionName shows as "?".
            versionHolder = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "?"
            mn.k0(versionHolder)
        }
        val version = versionHolder as String
        val focusHolder = z10.o(1361854989, mn, false)
        val focus = (if (focusHolder == empty) K8.e(mn) else focusHolder) as androidx.compose.ui.focus.FocusRequester
        var firstFocusHolder = z10.o(1361856561, mn, false)
        if (firstFocusHolder == empty) {
            // Starts true and is handed to the focus effect, which is keyed on the update state's
            // class.
            firstFocusHolder = aj0.x(true, cf.l0)
            mn.k0(firstFocusHolder)
        }
        val firstFocus = firstFocusHolder as MutableState
        mn.r(false)
        val updateClass = (update.value as UpdateState).javaClass
        mn.a0(1361858878)
        var focusEffect = mn.P()
        if (focusEffect == empty) {
            focusEffect = rH0(focus, firstFocus, null)
            mn.k0(focusEffect)
        }
        mn.r(false)
        Mh0.m(mn, focusEffect as vG, updateClass)
        mn.a0(1361866288)
        // The check effect is rebuilt when the update state or the context changes, but its key
        // stays Unit.
        val checkChanged = mn.g(update) or mn.i(context)
        var checkEffect = mn.P()
        if (checkChanged || checkEffect == empty) {
            checkEffect = sH0(null, update, context)
            mn.k0(checkEffect)
        }
        mn.r(false)
        Mh0.m(mn, checkEffect as vG, Unit)
        val lifecycle = (mn.l(androidx.lifecycle.compose.LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner).lifecycle
        mn.a0(1361876467)
        val lifecycleChanged = mn.i(lifecycle) or mn.i(context)
        var resumeEffect = mn.P()
        if (lifecycleChanged || resumeEffect == empty) {
            // Keyed on the lifecycle and rebuilt when the lifecycle or context changes; it
            // receives the focus requester as well.
            resumeEffect = uH0(lifecycle, focus, context, null)
            mn.k0(resumeEffect)
        }
        mn.r(false)
        Mh0.m(mn, resumeEffect as vG, lifecycle)
        val base = ModifierCompanion.b
        val scrolled = Hg0.y(androidx.compose.foundation.layout.c.c, Hg0.t(mn))
        val side = 40f
        val bottom = 24f
        // The 24f value is reused as the spacer after the intro text.
        val padded = androidx.compose.foundation.layout.a.k(scrolled, side, 14f, side, bottom)
        val columnPolicy = Zl.a(J9.b, cf.G, mn, 0)
        val hash = mn.P
        val locals = mn.n()
        val materialized = iP.T(mn, padded)
        val constructor = Dn.b
        if (mn.a !is ApplierNode) {
            bs.E()
        }
        mn.e0()
        if (mn.O) {
            mn.m(constructor)
        } else {
            mn.n0()
        }
        ug0.q(mn, Dn.f, columnPolicy)
        ug0.q(mn, Dn.e, locals)
        val setHash = Dn.g
        if (mn.O || mn.P() != hash) {
            K8.r(hash, mn, hash, setHash)
        }
        ug0.q(mn, Dn.d, materialized)
        SettingsScreens.pageHeader("download", "Updates", "New versions, straight from vistaview.example.", mn, 438)
        Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, 10f))
        val bodyStyle = Typography.body
        KC0.b(
            "Vistaview updates come straight from vistaview.example. Updating keeps your services, favourites and settings.",
            null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
            mn, 390, 1572864, 65530,
        )
        Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, bottom))
        ContentCard(Zd.O(-1316793212, ScreenContent(context, version, update, 4), mn), mn, 6)
        val current = update.value as UpdateState
        // Only these five states carry update details; every other state gives null and the second
        // card is left out.
        val info: UpdateInfo? = when (current) {
            is UpdateAvailable -> current.updateInfo
            is DownloadingState -> current.info
            is UpdateDownloaded -> current.updateInfo
            is PermissionNeededState -> current.updateInfo
            is UpdateError -> current.updateInfo
            else -> null
        }
        mn.a0(-453918363)
        if (info != null) {
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, 16f))
            ContentCard(Zd.O(-1085111095, TvProfileContent(focus, context, info, update), mn), mn, 6)
        }
        mn.r(false)
        val permissionStep = (update.value as UpdateState) as? PermissionNeededState
        mn.a0(-453871154)
        if (permissionStep != null) {
            Vj0.e(mn, androidx.compose.foundation.layout.c.h(base, 16f))
            KC0.b(
                if (permissionStep.perAppSource) {
                    "One-time step: switch on \u201cAllow from this source\u201d for Vistaview, then press Back \u2014 the install continues."
                } else {
                    "One-time step: open Settings \u2192 Apps \u2192 Security & restrictions \u2192 Unknown sources, allow Vistaview, then press Install."
                },
                null, Palette.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, mn,
                384, 1572864, 65530,
            )
        }
        mn.r(false)
        mn.r(true)
    }
    mn.v()?.d = g2(changed, 25)
}
