/*
 * Bundles behaviours picked by an integer kind fixed at construction: a hit test between two
 * constraint areas, a parser turning a serialized XChaCha20-Poly1305 key record into a
 * key-creation result, and a selection updater. Only matches and update read the kind. The updater
 * moves one anchor of the previous selection through StateHolders, recomputes whether the handles
 * are crossed, and widens a collapsed result to a neighbouring break found by RoomSqlFactory.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyHandler implements KeyCreator, ParamsParser, Focusable, ToStringable {
    public static final int DEFAULT_KIND = 0;
    public final int kind;
    public KeyHandler(int i) {
        this.kind = i;
    }
    @Override
    public final TextResult wrap(Replacement replacement) {
        return new TextResult(replacement, Defaults.INSTANCE);
    }
    @Override
    public final Object apply(Object obj) {
        return ((ActionTarget) obj).value;
    }
    /**
     * Kind 3 tests whether the first area contains the second; every other kind tests whether the
     * second area contains the first area's centre point.
     */
    public final boolean matches(Constraints constraints, Constraints constraints2) {
        switch (this.kind) {
            default:
                return constraints2.containsPoint(constraints.center());
            case 3:
                return constraints.contains(constraints2);
        }
    }
    @Override
    public final ParsedKey parseParameters(KeyParams keyParams) throws GeneralSecurityException {
        ParsedKey primitiveFactory;
        KeyWithPrefix keyWithPrefix = (KeyWithPrefix) keyParams;
        // Only this one type URL is accepted; anything else is an argument error rather than a
        // security error.
        if (!keyWithPrefix.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            KeyProto parseFrom = KeyProto.parseFrom(keyWithPrefix.params, Registry.getEmptyRegistry());
            if (parseFrom.getVersion() == 0) {
                // Ordinals 1 through 4 of the output prefix type each map to a variant; ordinal 0
                // and any other value fail with the type's description in the message.
                int ordinal = keyWithPrefix.outputPrefixType.ordinal();
                PrefixType prefixType;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + keyWithPrefix.outputPrefixType.describe());
                            }
                            prefixType = PrefixType.CRUNCHY_VARIANT_8;
                        } else {
                            prefixType = PrefixType.NO_PREFIX_VARIANT_8;
                        }
                    } else {
                        prefixType = PrefixType.CRUNCHY_VARIANT_8;
                    }
                } else {
                    prefixType = PrefixType.TINK_VARIANT_8;
                }
                primitiveFactory = PrimitiveFactory.createKey(prefixType, new Delegate(14, KeyBytes.of(parseFrom.getParams().toByteArray())), keyWithPrefix.idRequirement);
            } else {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
        } catch (ParseException e) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
        return primitiveFactory;
    }
    @Override
    public final SelectionState update(SelectionInput selectionInput) {
        // Kinds 0 and 1 ignore any previous state and build a fresh one from the input with a
        // fixed constant; other kinds adjust the previous state, or build the default one when
        // there is none.
        switch (this.kind) {
            case 0:
                return StateHolders.create(selectionInput, ComposeConstantHolder.DEFAULT_STATE);
            case 1:
                return StateHolders.create(selectionInput, ModeObject.MODE_24);
            default:
                SelectionState selectionState = selectionInput.previous;
                if (selectionState == null) {
                    selectionState = StateHolders.create(selectionInput, ComposeConstantHolder.DEFAULT_STATE);
                } else {
                    TextLayoutInput textLayoutInput = selectionInput.layout;
                    boolean z = selectionInput.reversed;
                    AnchorInfo anchorInfo = selectionState.end;
                    AnchorInfo anchorInfo2 = selectionState.start;
                    AnchorInfo resolveAnchor;
                    AnchorInfo newEnd;
                    // When reversed, the start anchor is the one that moves and the end stays;
                    // otherwise the end moves and the start stays.
                    if (z) {
                        resolveAnchor = StateHolders.resolveAnchor(selectionInput, textLayoutInput, anchorInfo2);
                        newEnd = anchorInfo;
                        anchorInfo = anchorInfo2;
                        anchorInfo2 = resolveAnchor;
                    } else {
                        resolveAnchor = StateHolders.resolveAnchor(selectionInput, textLayoutInput, anchorInfo);
                        newEnd = resolveAnchor;
                    }
                    // anchorInfo holds the moved anchor as it was before resolving
                    if (!Preconditions.areEqual(resolveAnchor, anchorInfo)) {
                        // Handles count as crossed whenever mode is 1, or in mode 3 when the start
                        // offset now exceeds the end offset, for example start 8 and end 3.
                        selectionState = new SelectionState(anchorInfo2, newEnd, selectionInput.mode() == 1 || ((selectionInput.mode() == 3) && anchorInfo2.offset > newEnd.offset));
                        TextLayoutInput textLayoutInput2 = selectionInput.layout;
                        AnchorInfo anchorInfo3 = selectionState.start;
                        AnchorInfo anchorInfo4 = selectionState.end;
                        boolean collapsed;
                        // Within one selectable, equal offsets mean collapsed; across selectables
                        // it counts as collapsed only when, with handles not crossed, the start
                        // sits at the text length and the end at 0, or the reverse when they are
                        // crossed.
                        if (anchorInfo3.selectableId == anchorInfo4.selectableId) {
                            collapsed = anchorInfo3.offset == anchorInfo4.offset;
                        } else {
                            boolean crossed = selectionState.handlesCrossed;
                            collapsed = (crossed ? anchorInfo3 : anchorInfo4).offset == 0
                                    && ((LayoutData) textLayoutInput2.layoutData).field.value.text.length() == (crossed ? anchorInfo4 : anchorInfo3).offset;
                        }
                        // A collapsed selection is widened to the neighbouring break
                        if (collapsed) {
                            String str = ((LayoutData) textLayoutInput2.layoutData).field.value.text;
                            SelectionState previous = selectionInput.previous;
                            if (previous != null && str.length() != 0) {
                                int length = str.length();
                                boolean z3 = selectionInput.reversed;
                                int i = textLayoutInput2.offset;
                                // At offset 0 the following break from 0 is used, and the reversed
                                // flag decides whether start or end is replaced; the anchor not
                                // being moved is passed as null.
                                if (i == 0) {
                                    int o = RoomSqlFactory.followingBreak(0, str);
                                    if (z3) {
                                        selectionState = SelectionState.copy(selectionState, StateHolders.resolveOffset(selectionState.start, textLayoutInput2, o), null, true, 2);
                                    } else {
                                        selectionState = SelectionState.copy(selectionState, null, StateHolders.resolveOffset(selectionState.end, textLayoutInput2, o), false, 1);
                                    }
                                } else if (i == length) {
                                    int p = RoomSqlFactory.precedingBreak(length, str);
                                    if (z3) {
                                        // At the text end, say length 11 and offset 11, the
                                        // preceding break from 11 is used, and the crossed flag is
                                        // the mirror of the offset-0 case.
                                        selectionState = SelectionState.copy(selectionState, StateHolders.resolveOffset(selectionState.start, textLayoutInput2, p), null, false, 2);
                                    } else {
                                        selectionState = SelectionState.copy(selectionState, null, StateHolders.resolveOffset(selectionState.end, textLayoutInput2, p), true, 1);
                                    }
                                } else {
                                    boolean z4 = previous.handlesCrossed;
                                    // In the middle, the search goes backwards when exactly one of
                                    // reversed and the previous crossed flag is set and forwards
                                    // otherwise, and the previous crossed flag is kept.
                                    int p2 = (z3 ^ z4) ? RoomSqlFactory.precedingBreak(i, str) : RoomSqlFactory.followingBreak(i, str);
                                    if (z3) {
                                        selectionState = SelectionState.copy(selectionState, StateHolders.resolveOffset(selectionState.start, textLayoutInput2, p2), null, z4, 2);
                                    } else {
                                        selectionState = SelectionState.copy(selectionState, null, StateHolders.resolveOffset(selectionState.end, textLayoutInput2, p2), z4, 1);
                                    }
                                }
                            }
                        }
                    }
                }
                return selectionState;
        }
    }
}
