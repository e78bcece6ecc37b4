/*
 * Builds the home screen with Jetpack Compose: a background box with a wordmark, a top row with a
 * search button, a profile avatar and the clock text, and a row of menu cards drawn by
 * MenuCardItem from CARDS. HomeScreenContent pairs each card with its open callback and its
 * FocusRequester by index. It keeps two integer states: intState, whose requester is handed to
 * Zd.c, and intState2, which starts at -1 and sets each card's sideways offset. Both composables
 * fill per-argument flags, skip their body when every flag holds 2 and composer.F() is true, and
 * leave a restart object holding their arguments.
 */
package unnamed;

import androidx.compose.ui.ZIndexElement;

import com.welremex.R;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeScreen {
    /**
     * The order here is the display order and must match the callback list in HomeScreenContent,
     * which is read by the same index. The title "Settings" is also matched by its exact text
     * there to decide the update caption.
     */
    public static final List CARDS = Al.h0(new ColorHolder[]{new ColorHolder(R.drawable.home_card_live_tv, Mh0.d(4280472558L), "Live TV"), new ColorHolder(R.drawable.home_card_movies, Mh0.d(4294937119L), "Movies"), new ColorHolder(R.drawable.home_card_series, Mh0.d(4289222135L), "Series"), new ColorHolder(R.drawable.home_card_sports, Mh0.d(4286381850L), "Sports"), new ColorHolder(R.drawable.home_card_settings, Mh0.d(4286560511L), "Settings")});

    /**
     * Draws one menu card. f is handed to both PulseRenderer objects as the card's pivot, and f2
     * is the sideways offset the caller sets to -1, 0 or 1, which is then animated.
     */
    public static final void MenuCardItem(ColorHolder colorHolder, qG valueProvider2, String str, float f, float f2, Modifier modifier2, Composer composer, int i) {
        int i2;
        composer.c0(-994247690);
        // Each argument owns a slot in the flags. When the caller left the slot at zero, it gets 4
        // if composer.g, i or d reports true for the value and 2 otherwise: 4 or 2 for
        // colorHolder, 32 or 16 for valueProvider2, and so on.
        if ((i & 6) == 0) {
            i2 = (composer.g(colorHolder) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(valueProvider2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.g(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.d(f) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.d(f2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.g(modifier2) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, so the body is skipped through composer.U() only when
        // every slot holds 2, bit 0 is clear and composer.F() is true. Any slot holding 4 makes
        // the body run.
        if ((74899 & i2) == 74898 && composer.F()) {
            composer.U();
        } else {
            composer.a0(-254586306);
            Object obj = composer.P();
            EmptyMarker empty = Hn.a;
            // The interaction source comes from K8.f when composer.P() returns the empty marker
            // Hn.a. Below, the same object feeds both the focus state and Zd.Z.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (obj == empty ? K8.f(composer) : obj);
            composer.r(false);
            // focused is read from interactionSource through L5.J and drives the lift target, the
            // z-index and, through lift, both renderers.
            State focused = L5.J(interactionSource, composer, 6);
            // lift moves toward 1 while the card is focused and toward 0 otherwise, with the same
            // L5.h0(200, 0, null, 6) argument that asideOffset uses.
            State lift = d8.b(((Boolean) focused.getValue()).booleanValue() ? 1.0f : 0.0f, L5.h0(200, 0, null, 6), "lift", composer, 3120);
            // asideOffset follows f2. (i2 >> 12) & 14 moves f2's slot, bits 8192 and 16384, down
            // to bits 2 and 4, the slot of d8.b's first argument.
            State asideOffset = d8.b(f2, L5.h0(200, 0, null, 6), "aside", composer, 3120 | (i2 >> 12) & 14);
            v6 image = WelreMexComponents.loadCachedImage(colorHolder.imageRes, composer, false);
            float f4 = ((Boolean) focused.getValue()).booleanValue() ? 1.0f : 0.0f;
            // The focused card gets z-index 1 and the others 0, so a lifted card is drawn over its
            // neighbours.
            Modifier modifierSized = androidx.compose.foundation.layout.c.o(modifier2.i(new ZIndexElement(f4)), 183, 310);
            composer.a0(-254563927);
            int cardChanged = i2 & 14;
            int pivotChanged = i2 & 7168;
            // The draw block is rebuilt when composer.g reports true for lift, when the
            // colorHolder slot holds 4, or when f's slot (mask 7168) equals 2048; otherwise the
            // object from composer.P() is reused.
            boolean zG = composer.g(lift) | cardChanged == 4 | pivotChanged == 2048;
            Object obj2 = composer.P();
            if (zG || obj2 == empty) {
                obj2 = new PulseRenderer(colorHolder, f, lift);
                composer.k0(obj2);
            }
            rG drawBlock = (rG) obj2;
            composer.r(false);
            Modifier modifierDrawn = androidx.compose.ui.draw.a.a(modifierSized, drawBlock);
            composer.a0(-254561136);
            // The second PulseRenderer does not capture the card, so only lift, f's slot and
            // asideOffset decide when it is rebuilt.
            boolean zG2 = composer.g(lift) | pivotChanged == 2048 | composer.g(asideOffset);
            Object obj3 = composer.P();
            if (zG2 || obj3 == empty) {
                obj3 = new PulseRenderer(f, lift, asideOffset);
                composer.k0(obj3);
            }
            rG layerBlock = (rG) obj3;
            composer.r(false);
            Modifier modifierA = androidx.compose.ui.graphics.a.a(modifierDrawn, layerBlock);
            composer.a0(-254549641);
            // The semantics block depends only on the card, so besides the empty-marker case it is
            // rebuilt only when the colorHolder slot holds 4.
            boolean cardIsChanged = cardChanged == 4;
            Object obj4 = composer.P();
            if (cardIsChanged || obj4 == empty) {
                obj4 = new MultiCaseFunction(6, colorHolder);
                composer.k0(obj4);
            }
            rG semantics = (rG) obj4;
            composer.r(false);
            // Zd.Z receives the combined modifier, the shared interactionSource, this card's
            // callback and true.
            Modifier modifier2Z = Zd.Z(Up0.a(modifierA, false, semantics), interactionSource, valueProvider2, true);
            MeasurePolicy measurePolicyE = ge.e(cf.u, false);
            int i4 = composer.P;
            CompositionLocals coroutineContext = composer.n();
            Modifier modifierT = iP.T(composer, modifier2Z);
            En.b.getClass();
            ComposeOps composeOps = Dn.b;
            // Emitting the box requires composer.a to be an ApplierNode; otherwise bs.E() is
            // called and the method throws.
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(composeOps);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, measurePolicyE);
            ug0.q(composer, Dn.e, coroutineContext);
            ComposeSlot composeSlot = Dn.g;
            if (composer.O || !jP.h(composer.P(), i4)) {
                K8.r(i4, composer, i4, composeSlot);
            }
            ug0.q(composer, Dn.d, modifierT);
            androidx.compose.foundation.layout.b bVar = androidx.compose.foundation.layout.b.a;
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            // The card image is drawn with the same fill element c.c that HomeScreenContent uses
            // for its background, but with Fp.b instead of Fp.a.
            iP.e(image, androidx.compose.foundation.layout.c.c, null, Fp.b, 0, composer, 25008, 232);
            composer.a0(-94646386);
            // A caption appears only for a non-null str. HomeScreenContent passes "UPDATE" for the
            // Settings card while an update is available, and null otherwise. (i2 >> 6) & 14 moves
            // str's slot down to DrawCaption's first slot.
            if (str != null) {
                WelreMexComponents.DrawCaption(str, androidx.compose.foundation.layout.a.l(bVar.a(modifierCompanion, cf.v), 0.0f, 14, 0.0f, 0.0f, 13), composer, (i2 >> 6) & 14, 0);
            }
            composer.r(false);
            composer.r(true);
        }
        // Whether the body ran or was skipped, the scope from composer.v() gets a
        // MenuCardItemRestart that holds every argument and the caller's flags i, not the computed
        // i2.
        RecomposeScope recomposeScopeV = composer.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new MenuCardItemRestart(colorHolder, valueProvider2, str, f, f2, modifier2, i);
        }
    }

    /**
     * Lays out the home screen. str is the clock text; the first five callbacks open the five
     * cards, valueProvider26 goes to the search button and valueProvider27 to the profile avatar.
     */
    public static final void HomeScreenContent(String str, qG valueProvider2, qG valueProvider22, qG valueProvider23, qG valueProvider24, qG valueProvider25, qG valueProvider26, qG valueProvider27, Composer composer, int i) {
        int i2;
        // jP.p gets the parameter names of the first seven arguments; valueProvider27 is not
        // passed to it.
        jP.p(str, "clock");
        jP.p(valueProvider2, "onOpenLive");
        jP.p(valueProvider22, "onOpenMovies");
        jP.p(valueProvider23, "onOpenSeries");
        jP.p(valueProvider24, "onOpenSports");
        jP.p(valueProvider25, "onOpenSettings");
        jP.p(valueProvider26, "onOpenSearch");
        composer.c0(-799541762);
        if ((i & 6) == 0) {
            i2 = (composer.g(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(valueProvider2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(valueProvider22) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.i(valueProvider23) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.i(valueProvider24) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.i(valueProvider25) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.i(valueProvider26) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer.i(valueProvider27) ? 8388608 : 4194304;
        }
        // 4793490 is 74898 plus 524288 and 4194304, the 2 values of all eight slots, so the whole
        // screen is skipped only when every slot holds 2.
        if ((4793491 & i2) == 4793490 && composer.F()) {
            composer.U();
        } else {
            EmptyMarker empty = Hn.a;
            kotlinx.coroutines.CoroutineScope updaterScope = AppUpdater.scope;
            // updateAvailable comes from AppUpdater.state read through aj0.h, and it only decides
            // whether the Settings card shows a caption.
            boolean updateAvailable = AppUpdater.hasUpdate((UpdateState) aj0.h(AppUpdater.state, composer).getValue());
            composer.a0(-1819092127);
            Object obj = composer.P();
            // searchFocus belongs to the search button, and every card's focus-properties block
            // captures it through FocusLambda.
            androidx.compose.ui.focus.FocusRequester searchFocus = (androidx.compose.ui.focus.FocusRequester) (obj == empty ? K8.e(composer) : obj);
            Object objE2 = z10.o(-1819088106, composer, false);
            List list = CARDS;
            // One FocusRequester is made for each entry of CARDS, five in all, but only when
            // composer.P() returned the empty marker; the list is indexed by card position below.
            if (objE2 == empty) {
                int size = list.size();
                ArrayList requesters = new ArrayList<>(size);
                for (int i3 = 0; i3 < size; i3++) {
                    requesters.add(new androidx.compose.ui.focus.FocusRequester());
                }
                composer.k0(requesters);
                objE2 = requesters;
            }
            List list2 = (List) objE2;
            composer.r(false);
            composer.a0(-1819085444);
            Object objE3 = composer.P();
            if (objE3 == empty) {
                objE3 = new DefaultValueProvider(15);
                composer.k0(objE3);
            }
            qG initialIndex = (qG) objE3;
            composer.r(false);
            // intState starts from DefaultValueProvider(15) through ak0.s. Its j() indexes the
            // requester list, so a value outside 0 to 4 would make list2.get throw.
            IntState intState = (IntState) ak0.s(new Object[0], null, initialIndex, composer, 3072, 6);
            kotlin.Unit effectKey = EG0.a;
            composer.a0(-1819083834);
            // The ItemFetchContinuation is rebuilt when composer.i reports true for the requester
            // list or composer.g for intState. Mh0.m then receives it with the Unit value EG0.a as
            // key.
            boolean zI = composer.i(list2) | composer.g(intState);
            Object objE4 = composer.P();
            if (zI || objE4 == empty) {
                objE4 = new ItemFetchContinuation(list2, intState, null);
                composer.k0(objE4);
            }
            vG effect = (vG) objE4;
            composer.r(false);
            Mh0.m(composer, effect, effectKey);
            // Zd.c receives the requester of the card at intState's current index, read again on
            // each composition.
            Zd.c((androidx.compose.ui.focus.FocusRequester) list2.get(intState.j()), composer, 0);
            // The callbacks are listed in card order, index 0 through 4, matching CARDS, so
            // listH0.get(i13) in the loop gives each card its own action.
            List listH0 = Al.h0(new qG[]{valueProvider2, valueProvider22, valueProvider23, valueProvider24, valueProvider25});
            composer.a0(-1819074234);
            Object obj3 = composer.P();
            if (obj3 == empty) {
                // intState2 starts at -1, which matches no card, and while it is negative every
                // card's sideways offset is 0.
                obj3 = Hi0.y(-1);
                composer.k0(obj3);
            }
            IntState intState2 = (IntState) obj3;
            composer.r(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            FillElement fillElement = androidx.compose.foundation.layout.c.c;
            MeasurePolicy measurePolicyE2 = ge.e(cf.u, false);
            int i6 = composer.P;
            CompositionLocals coroutineContext2 = composer.n();
            Modifier modifierT2 = iP.T(composer, fillElement);
            En.b.getClass();
            ComposeOps composeOps2 = Dn.b;
            // The ApplierNode check is computed once and reused for the two rows emitted below.
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(composeOps2);
            } else {
                composer.n0();
            }
            ComposeSlot setMeasurePolicy = Dn.f;
            ug0.q(composer, setMeasurePolicy, measurePolicyE2);
            ComposeSlot setLocals = Dn.e;
            ug0.q(composer, setLocals, coroutineContext2);
            ComposeSlot composeSlot2 = Dn.g;
            if (composer.O || !jP.h(composer.P(), i6)) {
                K8.r(i6, composer, i6, composeSlot2);
            }
            ComposeSlot setModifier = Dn.d;
            ug0.q(composer, setModifier, modifierT2);
            androidx.compose.foundation.layout.b bVar = androidx.compose.foundation.layout.b.a;
            iP.e(WelreMexComponents.loadCachedImage(R.drawable.home_bg, composer, false), fillElement, null, Fp.a, 0, composer, 25008, 232);
            WelreMexComponents.DrawWordmark(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.a.l(bVar.a(modifierCompanion, cf.v), 0.0f, 22, 0.0f, 0.0f, 13), 76), composer, 0);
            // The top row, aligned with cf.w, holds the search button, the profile avatar and the
            // clock text in that order.
            Modifier modifierL = androidx.compose.foundation.layout.a.l(bVar.a(modifierCompanion, cf.w), 0.0f, 26, 28, 0.0f, 9);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = cf.E;
            MeasurePolicy rowPolicyB = um0.b(J9.a, verticalAlignment, composer, 48);
            int i8 = composer.P;
            CompositionLocals coroutineContext3 = composer.n();
            Modifier modifierT3 = iP.T(composer, modifierL);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(composeOps2);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, rowPolicyB);
            ug0.q(composer, setLocals, coroutineContext3);
            if (composer.O || !jP.h(composer.P(), i8)) {
                K8.r(i8, composer, i8, composeSlot2);
            }
            ug0.q(composer, setModifier, modifierT3);
            Modifier modifier2B = androidx.compose.ui.focus.a.b(modifierCompanion, searchFocus);
            composer.a0(1215198040);
            boolean zI2 = composer.i(list2) | composer.g(intState);
            Object objE5 = composer.P();
            if (zI2 || objE5 == empty) {
                // Tag 0 goes to the search button and tag 1 to the avatar. Both blocks capture the
                // requester list and intState, and are rebuilt when either of them is reported
                // changed.
                objE5 = new SelectionFocusLambda(list2, intState, 0);
                composer.k0(objE5);
            }
            rG searchFocusProperties = (rG) objE5;
            composer.r(false);
            Modifier modifierA = androidx.compose.ui.focus.a.a(modifier2B, searchFocusProperties);
            float f2 = 40;
            // (i2 >> 18) & 14 moves valueProvider26's slot, bits 524288 and 1048576, into the
            // callee's first slot, and 384 is set in the slot of the third argument, f2.
            SidebarKt.SearchButton(valueProvider26, modifierA, f2, composer, ((i2 >> 18) & 14) | 384, 0);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, 10));
            composer.a0(1215203512);
            boolean zI3 = composer.i(list2) | composer.g(intState);
            Object objE6 = composer.P();
            if (zI3 || objE6 == empty) {
                objE6 = new SelectionFocusLambda(list2, intState, 1);
                composer.k0(objE6);
            }
            rG secondFocusProperties = (rG) objE6;
            composer.r(false);
            // (i2 >> 21) & 14 does the same for valueProvider27, taken from bits 4194304 and
            // 8388608.
            SidebarKt.ProfileAvatar(valueProvider27, androidx.compose.ui.focus.a.a(modifierCompanion, secondFocusProperties), f2, composer, ((i2 >> 21) & 14) | 384, 0);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, 16));
            androidx.compose.ui.text.TextStyle textStyle = HF0.h;
            // The clock text keeps str's own slot through i2 & 14 and is drawn with HF0.h and
            // ColorSchemeKeys.h.
            KC0.b(str, null, ColorSchemeKeys.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, (i2 & 14) | 384, 1572864, 65530);
            composer.r(true);
            Modifier modifierCards = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0f), 0.0f, 130, 0.0f, 0.0f, 13), 330);
            MeasurePolicy rowPolicyCards = um0.b(new H9(3, new y()), verticalAlignment, composer, 54);
            int i9 = composer.P;
            CompositionLocals coroutineContext4 = composer.n();
            Modifier modifierT4 = iP.T(composer, modifierCards);
            if (!hasApplier) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(composeOps2);
            } else {
                composer.n0();
            }
            ug0.q(composer, setMeasurePolicy, rowPolicyCards);
            ug0.q(composer, setLocals, coroutineContext4);
            if (composer.O || !jP.h(composer.P(), i9)) {
                K8.r(i9, composer, i9, composeSlot2);
            }
            ug0.q(composer, setModifier, modifierT4);
            composer.a0(1215217834);
            int i13 = 0;
            // i13 indexes the requester list, listH0 and the card position all at once, so both
            // lists must be at least as long as CARDS.
            for (Object obj4 : list) {
                int i14 = i13 + 1;
                if (i13 < 0) {
                    Al.l0();
                    throw null;
                }
                ColorHolder colorHolder = (ColorHolder) obj4;
                qG valueProvider28 = (qG) listH0.get(i13);
                // Only a card whose title is exactly "Settings" can get the "UPDATE" caption, and
                // only while updateAvailable is true.
                String str2 = (jP.h(colorHolder.title, "Settings") && updateAvailable) ? "UPDATE" : null;
                // Horizontal pivot: left edge for the first card, right edge for the last, centre otherwise.
                float f3 = i13 == 0 ? 0.15f : i13 == Al.g0(list) ? 0.85f : 0.5f;
                // Cards on either side of the focused one are pushed away from it.
                float f4 = (intState2.j() < 0 || intState2.j() == i13) ? 0.0f : i13 < intState2.j() ? -1.0f : 1.0f;
                // With intState2 at 2, cards 0 and 1 get offset -1, card 2 gets 0, and cards 3 and
                // 4 get 1. Card 0 gets pivot 0.15, card 4 gets 0.85 when Al.g0 gives 4, and the
                // others get 0.5.
                Modifier modifier2B2 = androidx.compose.ui.focus.a.b(modifierCompanion, (androidx.compose.ui.focus.FocusRequester) list2.get(i13));
                composer.a0(895664426);
                // CardFocusLambda is rebuilt when intState or i13 is reported changed, and it also
                // captures intState2.
                boolean zG = composer.g(intState) | composer.e(i13);
                Object objE9 = composer.P();
                if (zG || objE9 == empty) {
                    objE9 = new CardFocusLambda(i13, intState, intState2);
                    composer.k0(objE9);
                }
                rG function12 = (rG) objE9;
                composer.r(false);
                Modifier modifier2C = androidx.compose.ui.focus.a.c(modifier2B2, function12);
                composer.a0(895668053);
                Object objE10 = composer.P();
                // Built only when composer.P() returns the empty marker, this block captures
                // searchFocus and becomes the card's focus properties.
                if (objE10 == empty) {
                    objE10 = new FocusLambda(3, searchFocus);
                    composer.k0(objE10);
                }
                rG cardFocusProperties = (rG) objE10;
                composer.r(false);
                // Flags 0 leave every slot for MenuCardItem to fill itself through the composer.
                MenuCardItem(colorHolder, valueProvider28, str2, f3, f4, androidx.compose.ui.focus.a.a(modifier2C, cardFocusProperties), composer, 0);
                i13 = i14;
            }
            z10.z(composer, false, true, true);
        }
        // As in MenuCardItem, the restart object receives all arguments and the caller's flags i.
        RecomposeScope recomposeScopeV = composer.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new HomeScreenContentRestart(str, valueProvider2, valueProvider22, valueProvider23, valueProvider24, valueProvider25, valueProvider26, valueProvider27, i);
        }
    }
}
