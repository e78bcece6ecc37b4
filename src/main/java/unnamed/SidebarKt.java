/*
 * Builds the app's navigation sidebar in Compose. Sidebar lays out a wordmark, a divider bar, six
 * route items drawn by NavItem, a weighted spacer, a search button and a profile avatar, and hands
 * every one of them a handler built from the same onNavigate callback. Each composable follows one
 * pattern: it folds each argument into a slot of a flags word and skips its body when every slot
 * reports no change. Otherwise it emits a layout node, and at the end it registers a restart
 * object holding its arguments. The route string decides which item is selected and which row gets
 * the caller's focus requester. Shared update, account and error states drive the Settings badge
 * and the avatar's content.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.welremex.data.account.TvProfile;

public abstract class SidebarKt {
    /**
     * Shape from om0.b(10), used by every NavItem for both its clip and its 1.5 border, so the
     * fill and the outline follow the same outline.
     */
    public static final nm0 cornerShape = om0.b(10);
    public static final Modifier itemPadding;
    /**
     * Four colour stops: transparent, accent scaled by 0.55, accent scaled by 0.25, then
     * transparent again. Both ends are Hl.f, the same value as the transparent local in the static
     * block.
     */
    public static final androidx.compose.ui.graphics.Brush gradientBrush;

    static {
        // Runs once at class load, so itemPadding and gradientBrush are single shared instances
        // built from ColorSchemeKeys.accent as it is read at that moment.
        ModifierCompanion modifierCompanion = ModifierCompanion.b;
        float horizontal = 16;
        itemPadding = androidx.compose.foundation.layout.a.l(modifierCompanion, horizontal, 8, horizontal, 0.0F, 8);
        long transparent = Hl.f;
        Hl transparentColor = new Hl(transparent);
        long accent = ColorSchemeKeys.accent;
        long strongAccent = Hl.b(0.55F, accent);
        Hl strongAccentColor = new Hl(strongAccent);
        long weakAccent = Hl.b(0.25F, accent);
        gradientBrush = ZJ0.C(Al.h0(new Hl[]{transparentColor, strongAccentColor, new Hl(weakAccent), new Hl(transparent)}));
    }

    /**
     * Draws one sidebar row: an icon at 18, a gap, the label, and optionally a trailing dot drawn
     * by Divider. The changed slots are label 0x6, icon 0x30, isSelected 0x180, showTrailingBadge
     * 0xc00, focusRequester 0x6000 and onClick 0x30000. Bit 8 of defaults means showTrailingBadge
     * was omitted, and it then becomes false.
     */
    public static final void NavItem(String label, String icon, boolean isSelected, boolean showTrailingBadge, androidx.compose.ui.focus.FocusRequester focusRequester, qG onClick, Composer composer, int changed, int defaults) {
        androidx.compose.ui.focus.FocusRequester requester = focusRequester;
        composer.c0(-776403208);
        int flags;
        // A slot left at zero in changed is filled here with 4 when composer.g reports the label
        // as different and 2 otherwise. A nonzero slot is taken as given.
        if ((changed & 6) == 0) {
            flags = (composer.g(label) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.g(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.h(isSelected) ? 256 : 128;
        }
        // An omitted badge marks its slot with 0xc00. That value includes the 0x400 bit the skip
        // test expects, so a defaulted badge never blocks skipping.
        int badgeDefault = defaults & 8;
        if (badgeDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.h(showTrailingBadge) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.g(focusRequester) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.i(onClick) ? 131072 : 65536;
        }
        // The mask 0x12493 keeps bit 0x1 plus the low bit of each slot, and the result must equal
        // 0x12492. Example: if every check above returned its smaller value, flags =
        // 2|16|128|1024|8192|65536 = 0x12492, so the body is skipped when composer.F() is also
        // true. Any of 4, 32, 256, 2048, 16384 or 131072 clears its slot's low bit and forces a
        // full run.
        if ((0x12493 & flags) == 74898 && composer.F()) {
            composer.U();
        } else {
            // The default is applied only in the running branch. The restart object below still
            // receives the original argument and defaults, so a rerun applies the default again.
            if (badgeDefault != 0) {
                showTrailingBadge = false;
            }
            composer.a0(-360924101);
            Object rememberedValue = composer.P();
            EmptyMarker empty = Hn.a;
            // The interaction source read back is reused across runs, and K8.f supplies one only
            // when the slot holds the empty marker. The same source feeds fadeProgress and the
            // clickable modifier, so the styling follows the source that handles clicks.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedValue == empty ? K8.f(composer) : rememberedValue);
            composer.r(false);
            State fadeProgress = L5.J(interactionSource, composer, 6);
            // Text and icon colour go by priority: textDark while fadeProgress is true, else
            // accent for a selected item, else textLight. The background follows the same order
            // with accent, accent scaled by 0.1 and Hl.f, and the 1.5 border uses textLight,
            // accent and Hl.f.
            long color = ((Boolean) fadeProgress.getValue()).booleanValue() ? ColorSchemeKeys.textDark : isSelected ? ColorSchemeKeys.accent : ColorSchemeKeys.textLight;
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            nm0 shape = cornerShape;
            Modifier modifierBordered = h70.h(ComposeModifiers.background(jP.s(modifierCompanion, shape),
                    ((Boolean) fadeProgress.getValue()).booleanValue() ? ColorSchemeKeys.accent : isSelected ? Hl.b(0.1F, ColorSchemeKeys.accent) : Hl.f, bj0.a),
                    (float) 1.5, ((Boolean) fadeProgress.getValue()).booleanValue() ? ColorSchemeKeys.textLight : isSelected ? ColorSchemeKeys.accent : Hl.f, shape);
            composer.a0(-360889927);
            // Only the selected item uses the caller's focus requester; others get their own
            if (!isSelected || focusRequester == null) {
                composer.a0(-360888687);
                Object rememberedValue2 = composer.P();
                // A null focusRequester also lands here, even for the selected row. Sidebar passes
                // one requester to all six items, so it ends up on the single row whose route
                // equals currentRoute, or on none.
                requester = (androidx.compose.ui.focus.FocusRequester) (rememberedValue2 == empty ? K8.e(composer) : rememberedValue2);
                composer.r(false);
            }
            composer.r(false);
            // modifierPadding wraps the bordered, focus-aware, clickable chain, so whatever a.i
            // adds with 11 and 10 comes after the background and border.
            Modifier modifierPadding = androidx.compose.foundation.layout.a.i(Zd.Z(androidx.compose.ui.focus.a.b(modifierBordered, requester), interactionSource, onClick, true),
                    11, 10);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = cf.E;
            MeasurePolicy verticalPolicy = um0.b(J9.a, verticalAlignment, composer, 48);
            int key = composer.P;
            CompositionLocals compositionLocalMap = composer.n();
            Modifier modifierMaterialize = iP.T(composer, modifierPadding);
            En.b.getClass();
            ComposeOps constructor = Dn.b;
            // The node below is emitted only when composer.a is an ApplierNode. Otherwise bs.E()
            // runs and the method throws before any child is drawn.
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            // composer.O chooses between building the node with constructor and calling n0(). The
            // ug0.q calls that follow write the measure policy, the composition locals, the
            // composite key and the materialized modifier, in that order.
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, verticalPolicy);
            ug0.q(composer, Dn.e, compositionLocalMap);
            ComposeSlot compositeHashSetter = Dn.g;
            // The composite key is written only on the composer.O path or when the stored value
            // differs from key, so an unchanged key costs no write.
            if (composer.O || !jP.h(composer.P(), key)) {
                K8.r(key, composer, key, compositeHashSetter);
            }
            ug0.q(composer, Dn.d, modifierMaterialize);
            // flags >> 3 & 0xe moves the icon's slot (0x30) into the first slot Icon reads; for
            // example, icon bit 32 becomes 4. 0x180 marks Icon's third slot for the constant size
            // 18.
            ComposeStateUtil.Icon(icon, color, 18, null, composer, flags >> 3 & 0xe | 0x180);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, 7));
            // Only the label slot, flags & 0xe, is forwarded. The colour is the same value the
            // icon uses, and the style is Typography.bodyMedium.
            KC0.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, Typography.bodyMedium, composer, flags & 0xe,
                    1575936, 57338);
            composer.a0(-519129173);
            // The dot is Divider called with defaults 1, so it uses its default modifier.
            if (showTrailingBadge) {
                Vj0.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, 6));
                Divider(null, composer, 0, 1);
            }
            composer.r(false);
            composer.r(true);
        }
        // The restart object records the caller's original arguments, including focusRequester
        // rather than the local requester, plus changed and defaults, so a rerun repeats the same
        // branch choices.
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new NavItemRestart(label, icon, isSelected, showTrailingBadge, focusRequester, onClick, changed, defaults);
        }
    }

    /**
     * Avatar button whose fill and content depend on the shared account status, a Bitmap read from
     * AppState.errorStateShared, and fadeProgress. The slots are onClick 0x6, modifier 0x30 and
     * size 0x180. Defaults bit 2 replaces modifier with ModifierCompanion.b and bit 4 sets size to
     * 44, so Sidebar's call with defaults 6 ignores the 0.0F it passes.
     */
    public static final void ProfileAvatar(qG onClick, Modifier modifier, float size, Composer composer, int changed, int defaults) {
        jP.p(onClick, "onClick");
        composer.c0(-1669619610);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.i(onClick) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= composer.g(modifier) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.d(size) ? 256 : 128;
        }
        // Skipping needs (flags & 0x93) == 0x92, meaning bit 0x1 is clear and the low bit of all
        // three slots is set. Defaulted slots add 0x30 and 0x180, which carry those bits, so with
        // both defaulted only onClick decides.
        if ((flags & 0x93) == 146 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            if (sizeDefault != 0) {
                size = 44;
            }
            composer.a0(2069409344);
            Object rememberedValue = composer.P();
            EmptyMarker empty = Hn.a;
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedValue == empty ? K8.f(composer) : rememberedValue);
            composer.r(false);
            State fadeProgress = L5.J(interactionSource, composer, 6);
            State fadeProgress2 = aj0.h(AppState.accountStateShared, composer);
            State fadeProgress3 = aj0.h(AppState.errorStateShared, composer);
            // Only a ConnectedStatus yields a profile. Any other status, OfflineStatus included,
            // leaves tvProfile null, which steers the branches below toward the non-profile fill
            // and content.
            AppStatus appStatus = (AppStatus) fadeProgress2.getValue();
            ConnectedStatus connected;
            if (appStatus instanceof ConnectedStatus) {
                connected = (ConnectedStatus) appStatus;
            } else {
                connected = null;
            }
            TvProfile tvProfile;
            if (connected != null) {
                tvProfile = connected.profile;
            } else {
                tvProfile = null;
            }
            // Remembered per bitmap: a new v6 is built only when composer.g reports the bitmap
            // changed or the slot is empty. A null bitmap stores null, which leaves avatarImage
            // null.
            Bitmap bitmap = (Bitmap) fadeProgress3.getValue();
            composer.a0(2069420323);
            boolean bitmapChanged = composer.g(bitmap);
            Object rememberedValue2 = composer.P();
            if (bitmapChanged || rememberedValue2 == empty) {
                Bitmap bitmap2 = (Bitmap) fadeProgress3.getValue();
                if (bitmap2 != null) {
                    rememberedValue2 = new v6(bitmap2);
                } else {
                    rememberedValue2 = null;
                }
                composer.k0(rememberedValue2);
            }
            v6 avatarImage = (v6) rememberedValue2;
            composer.r(false);
            long profileColour;
            // Falls back to ColorSchemeKeys.neutral in three cases: no profile, a null colour
            // string, or a string that Color.parseColor rejects. Any Throwable from parsing is
            // wrapped by ug0.f, and the kotlin.Result.Failure check turns it into null. Example:
            // "#FF336699" parses to a colour, while "blue-ish" ends as neutral.
            if (tvProfile != null) {
                String colour = tvProfile.getColour();
                if (colour != null) {
                    Object parsed;
                    try {
                        long argb = Mh0.c(Color.parseColor(colour));
                        parsed = new Hl(argb);
                    } catch (Throwable th) {
                        parsed = ug0.f(th);
                    }
                    Hl parsedColour = (Hl) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    if (parsedColour != null) {
                        profileColour = parsedColour.a;
                    } else {
                        profileColour = ColorSchemeKeys.neutral;
                    }
                } else {
                    profileColour = ColorSchemeKeys.neutral;
                }
            } else {
                profileColour = ColorSchemeKeys.neutral;
            }
            long background;
            // Without a profile, the fill is accent while fadeProgress holds and surface
            // otherwise. A profile with an image gets surface. A profile without an image gets
            // profileColour, so the letters sit on the profile's own colour.
            if (tvProfile == null) {
                background = ((Boolean) fadeProgress.getValue()).booleanValue() ? ColorSchemeKeys.accent : ColorSchemeKeys.surface;
            } else if (avatarImage != null) {
                background = ColorSchemeKeys.surface;
            } else {
                background = profileColour;
            }
            Modifier modifierSized = androidx.compose.foundation.layout.c.n(modifier2, size);
            nm0 shape = om0.a;
            Modifier modifierBackground = ComposeModifiers.background(jP.s(modifierSized, shape), background, bj0.a);
            composer.a0(2069435540);
            // The semantics are rebuilt only when composer.i reports a different tvProfile, so the
            // same object is reused across runs for one profile.
            boolean profileChanged = composer.i(tvProfile);
            Object rememberedValue3 = composer.P();
            if (profileChanged || rememberedValue3 == empty) {
                rememberedValue3 = new ProfileSemantics(13, tvProfile);
                composer.k0(rememberedValue3);
            }
            rG semantics = (rG) rememberedValue3;
            composer.r(false);
            // The semantics and then the click handling are layered over the sized, shaped, filled
            // modifier. The same interactionSource also drives fadeProgress.
            Modifier modifierClickable = Zd.Z(Up0.a(modifierBackground, false, semantics), interactionSource, onClick, true);
            MeasurePolicy measurePolicy = ge.e(cf.y, false);
            int key = composer.P;
            CompositionLocals compositionLocalMap = composer.n();
            Modifier modifierMaterialize = iP.T(composer, modifierClickable);
            En.b.getClass();
            ComposeOps constructor = Dn.b;
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, measurePolicy);
            ug0.q(composer, Dn.e, compositionLocalMap);
            ComposeSlot compositeHashSetter = Dn.g;
            if (composer.O || !jP.h(composer.P(), key)) {
                K8.r(key, composer, key, compositeHashSetter);
            }
            ug0.q(composer, Dn.d, modifierMaterialize);
            // Four exclusive contents, in priority order: the image filling the box, the profile
            // letters, nothing while the status is OfflineStatus, and otherwise a person icon of
            // size / 2, which is 22 at the default 44.
            if (tvProfile != null && avatarImage != null) {
                composer.a0(1391631601);
                iP.e(avatarImage, androidx.compose.foundation.layout.c.c, null, Fp.a, 0, composer, 25008, 232);
                composer.r(false);
            } else if (tvProfile != null) {
                // The letter size comes from the avatar: 0.4 × size goes to si0.q, which is 17.6
                // at the default 44, and the weight is FontWeightHolder.x.
                composer.a0(1391636640);
                // Dark letters on light profile colours, light letters otherwise
                KC0.b(tvProfile.getLetters(), null, Mh0.b0(profileColour) > 0.5F ? ColorSchemeKeys.textDark : ColorSchemeKeys.textLight, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 1, 0, null,
                        fD0.a(Typography.bodyMedium, 0L, si0.q(0.4F * size, 4294967296L), FontWeightHolder.x, null, null, 0L, 0L, null, null, 16777209),
                        composer, 0, 3072, 57338);
                composer.r(false);
            } else if ((AppStatus) fadeProgress2.getValue() instanceof OfflineStatus) {
                // With OfflineStatus the filled background stays but this group is empty, so no
                // icon or letters appear.
                composer.a0(191386088);
                composer.r(false);
            } else {
                composer.a0(1391647885);
                ComposeStateUtil.Icon("person", ((Boolean) fadeProgress.getValue()).booleanValue() ? ColorSchemeKeys.textDark : ColorSchemeKeys.textLight, size / 2, null, composer, 6);
                composer.r(false);
            }
            composer.a0(1391653439);
            // Only a connected profile gets the ring, and only while fadeProgress holds. It is a
            // 3-wide accent border on the shape and then, after a.h with 3, a 1-wide border in
            // background scaled by 0.7, all filling the box.
            if ((Boolean) fadeProgress.getValue() && tvProfile != null) {
                FillElement fillMax = androidx.compose.foundation.layout.c.c;
                float ringWidth = 3;
                ge.a(h70.h(androidx.compose.foundation.layout.a.h(h70.h(fillMax, ringWidth, ColorSchemeKeys.accent, shape), ringWidth), 1, Hl.b(0.7F, ColorSchemeKeys.background),
                        shape), composer, 0);
            }
            composer.r(false);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            // SidebarButtonRestart is shared with SearchButton, and the trailing 0 here versus 1
            // there is the only argument that differs. modifier2 already holds any default applied
            // above.
            scope.d = new SidebarButtonRestart(onClick, modifier2, size, changed, defaults, 0);
        }
    }

    /**
     * Same parameter slots, defaults and skip rule as ProfileAvatar, with size 44 when bit 4 is
     * set. The om0.a-shaped button fills with accent while fadeProgress holds and with surface
     * otherwise, and shows a search icon at half the size.
     */
    public static final void SearchButton(qG onClick, Modifier modifier, float size, Composer composer, int changed, int defaults) {
        jP.p(onClick, "onClick");
        composer.c0(262380971);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.i(onClick) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= composer.g(modifier) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.d(size) ? 256 : 128;
        }
        if ((flags & 0x93) == 146 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            if (sizeDefault != 0) {
                size = 44;
            }
            composer.a0(317770019);
            Object rememberedValue = composer.P();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedValue == Hn.a ? K8.f(composer) : rememberedValue);
            composer.r(false);
            State fadeProgress = L5.J(interactionSource, composer, 6);
            Modifier modifierClickable = Zd.Z(ComposeModifiers.background(jP.s(androidx.compose.foundation.layout.c.n(modifier2, size), om0.a),
                    ((Boolean) fadeProgress.getValue()).booleanValue() ? ColorSchemeKeys.accent : ColorSchemeKeys.surface, bj0.a), interactionSource, onClick, true);
            MeasurePolicy measurePolicy = ge.e(cf.y, false);
            int key = composer.P;
            CompositionLocals compositionLocalMap = composer.n();
            Modifier modifierMaterialize = iP.T(composer, modifierClickable);
            En.b.getClass();
            ComposeOps constructor = Dn.b;
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, measurePolicy);
            ug0.q(composer, Dn.e, compositionLocalMap);
            ComposeSlot compositeHashSetter = Dn.g;
            if (composer.O || !jP.h(composer.P(), key)) {
                K8.r(key, composer, key, compositeHashSetter);
            }
            ug0.q(composer, Dn.d, modifierMaterialize);
            androidx.compose.ui.graphics.vector.ImageVector searchIcon = si0.g();
            // The icon turns textDark whenever the fill turns accent, matching the colour rule
            // NavItem and ProfileAvatar use for the same state.
            long iconColor = ((Boolean) fadeProgress.getValue()).booleanValue() ? ColorSchemeKeys.textDark : ColorSchemeKeys.textLight;
            IM.a(searchIcon, "Search", androidx.compose.foundation.layout.c.n(modifierCompanion, size / 2), iconColor, composer, 48);
            composer.r(true);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new SidebarButtonRestart(onClick, modifier2, size, changed, defaults, 1);
        }
    }

    /** Sidebar for a caller holding onNavigate as a plain Kotlin function (the sports hub). */
    public static final void Sidebar(String currentRoute, kotlin.jvm.functions.Function1 onNavigate, Modifier modifier, androidx.compose.ui.focus.FocusRequester focusRequester, Composer composer, int changed, int defaults) {
        // An argument that already is an rG is passed on unchanged, and anything else is adapted
        // through a method reference to its invoke. changed and defaults pass through untouched,
        // so their slots mean the same as in the main overload.
        Sidebar(currentRoute, onNavigate instanceof rG ? (rG) onNavigate : (rG) onNavigate::invoke, modifier, focusRequester, composer, changed, defaults);
    }

    /**
     * The slots are currentRoute 0x6, onNavigate 0x30, modifier 0x180 and focusRequester 0xc00.
     * Defaults bit 4 drops the modifier, and bit 8 swaps in a remembered requester. currentRoute
     * must not be null, since .equals is called on it.
     */
    public static final void Sidebar(String currentRoute, rG onNavigate, Modifier modifier, androidx.compose.ui.focus.FocusRequester focusRequester, Composer composer, int changed, int defaults) {
        jP.p(onNavigate, "onNavigate");
        composer.c0(-1636124479);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.g(currentRoute) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.i(onNavigate) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.g(modifier) ? 256 : 128;
        }
        int requesterDefault = defaults & 8;
        androidx.compose.ui.focus.FocusRequester rememberedFocusRequester = focusRequester;
        if (requesterDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.g(focusRequester) ? 2048 : 1024;
        }
        // Skipping needs (flags & 0x493) == 0x492. The defaults' 0x180 and 0xc00 both contain the
        // needed low bits. Example: flags 2|16|0x180|0xc00 masks to 0x492, so only currentRoute
        // and onNavigate decide.
        if ((flags & 0x493) == 1170 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            EmptyMarker empty = Hn.a;
            if (requesterDefault != 0) {
                composer.a0(868729293);
                Object rememberedValue = composer.P();
                // That same requester object goes to every NavItem, the focus properties and the
                // restart object.
                rememberedFocusRequester = (androidx.compose.ui.focus.FocusRequester) (rememberedValue == empty ? K8.e(composer) : rememberedValue);
                composer.r(false);
            }
            // True only for the six route strings the items select on; any other string makes it
            // false.
            boolean zContains = Bs0.I(new String[]{"guide", "favourites", "sports", "vod", "series", "services"})
                    .contains(currentRoute);
            Modifier modifierF = androidx.compose.foundation.layout.c.f(modifier2, 1.0F);
            composer.a0(868746303);
            // The focus properties are rebuilt when zContains changes or when the requester slot
            // is exactly 2048. A defaulted requester leaves 0xc00 there, which never equals 2048,
            // so by itself it never forces a rebuild.
            boolean changed8 = composer.h(zContains) | (flags & 0x1c00) == 2048;
            Object rememberedValue2 = composer.P();
            if (changed8 || rememberedValue2 == empty) {
                rememberedValue2 = new SidebarFocusProperties(zContains, rememberedFocusRequester, 0);
                composer.k0(rememberedValue2);
            }
            rG focusProperties = (rG) rememberedValue2;
            composer.r(false);
            Modifier focusTarget = ComposeModifiers.focusGroup(androidx.compose.ui.focus.a.a(modifierF, focusProperties));
            composer.a0(868799110);
            Object rememberedValue3 = composer.P();
            // Only the empty marker is checked, so the DrawBlock(14) instance is built once and
            // kept for the life of this call site.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new DrawBlock(14);
                composer.k0(rememberedValue3);
            }
            rG drawBlock = (rG) rememberedValue3;
            composer.r(false);
            Modifier modifierA = androidx.compose.ui.draw.a.a(focusTarget, drawBlock);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = cf.E;
            MeasurePolicy verticalPolicy = um0.b(J9.a, verticalAlignment, composer, 48);
            int key = composer.P;
            CompositionLocals compositionLocalMap = composer.n();
            Modifier modifierMaterialize = iP.T(composer, modifierA);
            En.b.getClass();
            ComposeOps constructor = Dn.b;
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, verticalPolicy);
            ug0.q(composer, Dn.e, compositionLocalMap);
            ComposeSlot compositeHashSetter = Dn.g;
            if (composer.O || !jP.h(composer.P(), key)) {
                K8.r(key, composer, key, compositeHashSetter);
            }
            ug0.q(composer, Dn.d, modifierMaterialize);
            // A fixed header: the wordmark, a 24 gap, a divider-coloured bar built from 26 and 1.5
            // with om0.b(1) corners, and another 24 gap.
            WelreMexComponents.DrawWordmark(androidx.compose.foundation.layout.c.h(modifierCompanion, 32), composer, 6);
            float gap = 24;
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, gap));
            ge.a(ComposeModifiers.background(jP.s(androidx.compose.foundation.layout.c.q(androidx.compose.foundation.layout.c.h(modifierCompanion,
                    26), (float) 1.5), om0.b(1)), ColorSchemeKeys.divider, bj0.a), composer, 0);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, gap));
            // Nav item callbacks are re-created only when onNavigate changed
            int navigateFlags = flags & 0x70;
            // flags << 3 & 0xe000 moves the requester slot into NavItem's requester slot; for
            // example, 2048 becomes 16384, and a defaulted 0xc00 becomes 0x6000. 0x36 marks the
            // label and icon as settled, since they are string literals, and leaves isSelected,
            // the badge and onClick for NavItem to check.
            int itemFlags = flags << 3 & 0xe000 | 0x36;
            // Selection is exact, case-sensitive string equality: "guide" selects Live TV, "vod"
            // selects Movies, and "services" selects Settings.
            boolean zEquals = currentRoute.equals("guide");
            composer.a0(333944454);
            Object rememberedValue4 = composer.P();
            // navigateFlags == 32 means the onNavigate slot reported a change. Any other slot
            // value, including a caller-supplied 0x30 (48), keeps the stored handler.
            if (navigateFlags == 32 || rememberedValue4 == empty) {
                // Each handler is a SearchFactory holding onNavigate and a distinct number from 17
                // to 24, one per target.
                rememberedValue4 = new SearchFactory(18, onNavigate);
                composer.k0(rememberedValue4);
            }
            qG onLiveTv = (qG) rememberedValue4;
            composer.r(false);
            NavItem("Live TV", "tv", zEquals, false, rememberedFocusRequester, onLiveTv, composer, itemFlags, 8);
            boolean zEquals2 = currentRoute.equals("favourites");
            composer.a0(333947787);
            Object rememberedValue5 = composer.P();
            if (navigateFlags == 32 || rememberedValue5 == empty) {
                rememberedValue5 = new SearchFactory(19, onNavigate);
                composer.k0(rememberedValue5);
            }
            qG onFavourites = (qG) rememberedValue5;
            composer.r(false);
            NavItem("Favourites", "star", zEquals2, false, rememberedFocusRequester, onFavourites, composer, itemFlags, 8);
            boolean zEquals3 = currentRoute.equals("sports");
            composer.a0(333951079);
            Object rememberedValue6 = composer.P();
            if (navigateFlags == 32 || rememberedValue6 == empty) {
                rememberedValue6 = new SearchFactory(20, onNavigate);
                composer.k0(rememberedValue6);
            }
            qG onSports = (qG) rememberedValue6;
            composer.r(false);
            NavItem("Sports", "trophy", zEquals3, false, rememberedFocusRequester, onSports, composer, itemFlags, 8);
            boolean zEquals4 = currentRoute.equals("vod");
            composer.a0(333954180);
            Object rememberedValue7 = composer.P();
            if (navigateFlags == 32 || rememberedValue7 == empty) {
                rememberedValue7 = new SearchFactory(21, onNavigate);
                composer.k0(rememberedValue7);
            }
            qG onMovies = (qG) rememberedValue7;
            composer.r(false);
            NavItem("Movies", "clapper", zEquals4, false, rememberedFocusRequester, onMovies, composer, itemFlags, 8);
            boolean zEquals5 = currentRoute.equals("series");
            composer.a0(333957191);
            Object rememberedValue8 = composer.P();
            if (navigateFlags == 32 || rememberedValue8 == empty) {
                rememberedValue8 = new SearchFactory(22, onNavigate);
                composer.k0(rememberedValue8);
            }
            qG onSeries = (qG) rememberedValue8;
            composer.r(false);
            NavItem("Series", "film", zEquals5, false, rememberedFocusRequester, onSeries, composer, itemFlags, 8);
            kotlinx.coroutines.CoroutineScope scope = AppUpdater.scope;
            // The Settings badge shows while AppUpdater.hasUpdate holds for the current update
            // state.
            boolean updateAvailable = AppUpdater.hasUpdate((UpdateState) aj0.h(AppUpdater.state, composer).getValue());
            boolean zEquals6 = currentRoute.equals("services");
            composer.a0(333966665);
            Object rememberedValue9 = composer.P();
            if (navigateFlags == 32 || rememberedValue9 == empty) {
                rememberedValue9 = new SearchFactory(23, onNavigate);
                composer.k0(rememberedValue9);
            }
            qG onSettings = (qG) rememberedValue9;
            composer.r(false);
            // Settings passes defaults 0, so its dot follows updateAvailable. The five items above
            // pass 8 and show no dot.
            NavItem("Settings", "gear", zEquals6, updateAvailable, rememberedFocusRequester, onSettings, composer, itemFlags, 0);
            if (!(1.0F > 0.0)) {
                String message = K8.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A weighted spacer with weight 1.0 and fill true. It takes the space left after the
            // header and items, so the search button and avatar sit after it.
            Vj0.e(composer, new LayoutWeightElement(Ih0.e(1.0F, Float.MAX_VALUE), true));
            composer.a0(333969351);
            Object rememberedValue10 = composer.P();
            if (navigateFlags == 32 || rememberedValue10 == empty) {
                rememberedValue10 = new SearchFactory(24, onNavigate);
                composer.k0(rememberedValue10);
            }
            qG onSearch = (qG) rememberedValue10;
            composer.r(false);
            // Defaults 6 replaces both the null modifier and the 0.0F size, giving a 44 button.
            // changed 0 leaves SearchButton to check onClick itself.
            SearchButton(onSearch, null, 0.0F, composer, 0, 6);
            Vj0.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, 10));
            composer.a0(333975720);
            Object rememberedValue11 = composer.P();
            if (navigateFlags == 32 || rememberedValue11 == empty) {
                rememberedValue11 = new SearchFactory(17, onNavigate);
                composer.k0(rememberedValue11);
            }
            qG onProfile = (qG) rememberedValue11;
            composer.r(false);
            // Same defaults as the search button, with the 10 gap above separating the two.
            ProfileAvatar(onProfile, null, 0.0F, composer, 0, 6);
            composer.r(true);
        }
        RecomposeScope restartScope = composer.v();
        if (restartScope != null) {
            // The restart records modifier2 and the requester actually used, with the original
            // changed and defaults, so a rerun with bit 8 set still takes the remembered path.
            restartScope.d = new SidebarRestart(currentRoute, onNavigate, modifier2, rememberedFocusRequester, changed, defaults);
        }
    }

    /**
     * Draws the dot NavItem shows as a badge, inside the 10-sized modifier: the om0.a shape is
     * filled with background, then after a.h with 1.5 it is clipped again and filled with accent.
     * Defaults bit 1 replaces modifier with ModifierCompanion.b.
     */
    public static final void Divider(Modifier modifier, Composer composer, int changed, int defaults) {
        composer.c0(1346533803);
        int modifierDefault = defaults & 1;
        // Flags are folded inline: an omitted modifier counts as 6, otherwise composer.g gives 4
        // or 2. The body is skipped only when the low two bits equal 2 and composer.F() is true.
        if (((modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.g(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.F()) {
            composer.U();
        } else {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.b;
            }
            Modifier modifierSized = androidx.compose.foundation.layout.c.n(modifier, 10);
            nm0 shape = om0.a;
            Modifier modifierClip = jP.s(modifierSized, shape);
            long ringColor = ColorSchemeKeys.background;
            androidx.compose.ui.graphics.Shape rectangle = bj0.a;
            ge.a(ComposeModifiers.background(jP.s(androidx.compose.foundation.layout.a.h(ComposeModifiers.background(modifierClip,
                    ringColor, rectangle), (float) 1.5), shape), ColorSchemeKeys.accent, rectangle), composer, 0);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            // As elsewhere, the restart object receives modifier after any default replacement,
            // together with the original changed and defaults.
            scope.d = new DividerRestart(modifier, changed, defaults);
        }
    }
}
