/*
 * Composable that renders a text input from a plain String. It first fills two change masks (dirty
 * and dirty2) with one three-bit slot per parameter. It then either skips, or replaces parameters
 * flagged in defaults with their default values. The text position and the current String are kept
 * in remembered mutable state, and keyboard options are resolved into TextParams before everything
 * is forwarded to BitUtils.renderContent. On every path, a non-null restart scope receives a
 * RenderContentLambda so that the call can be replayed.
 */
package unnamed;

public abstract class ComposableHelpers {
  // statics
  static {
    float size = 40;
    ComparatorFactory.setSize(size, size);
  }

  
  // static methods
  public static final void renderContent(
      String text,
      UnaryCallback onClick,
      Modifier2 modifier,
      boolean enabled,
      boolean selected,
      TextAppearance textStyle,
      TextLayoutOptions layoutOptions,
      TextFlowOptions flowOptions,
      boolean singleLine,
      int maxLines,
      int minLines,
      FontFamilyHolder fontFamily,
      UnaryCallback onTextLayout,
      OverflowMode overflow,
      ColorSpace2 brush,
      ComposableFunction content,
      UiComposer composer,
      int changed,
      int changed1,
      int defaults) {
    // Opens a restart group under a fixed key. endRestartGroup at the end closes it after either
    // the skip path or the render path.
    composer.startRestartGroup(945255183);
    int dirty;
    // For each slot the caller left at zero, the composer is asked and the slot gets its "changed"
    // code (4 for text) or its "same" code (2); a slot the caller already set is kept as given.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(text) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composer.changedInstance(onClick) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.changed(modifier) ? 256 : 128;
    }
    // Bit n of defaults stands for parameter n, counting text as 0; for example, 8 (bit 3) means
    // enabled. A defaulted parameter gets both bits of its slot (3072 here) without asking the
    // composer, because its value is replaced below.
    int enabledDefault = defaults & 8;
    if (enabledDefault != 0) {
      dirty |= 3072;
    } else if ((changed & 3072) == 0) {
      dirty |= composer.changed(enabled) ? 2048 : 1024;
    }
    int selectedDefault = defaults & 16;
    if (selectedDefault != 0) {
      dirty |= 24576;
    } else if ((changed & 24576) == 0) {
      dirty |= composer.changed(selected) ? 16384 : 8192;
    }
    if ((changed & 196608) == 0) {
      dirty |= composer.changed(textStyle) ? 131072 : 65536;
    }
    int layoutOptionsDefault = defaults & 64;
    if (layoutOptionsDefault != 0) {
      dirty |= 1572864;
    } else if ((changed & 1572864) == 0) {
      dirty |= composer.changed(layoutOptions) ? 1048576 : 524288;
    }
    int flowOptionsDefault = defaults & 128;
    if (flowOptionsDefault != 0) {
      dirty |= 12582912;
    } else if ((changed & 12582912) == 0) {
      dirty |= composer.changed(flowOptions) ? 8388608 : 4194304;
    }
    if ((changed & 100663296) == 0) {
      dirty |= composer.changed(singleLine) ? 67108864 : 33554432;
    }
    if ((changed & 805306368) == 0) {
      // A defaulted maxLines records the "same" code; its slot is cleared later with 0x8fffffff,
      // because the real value is then derived from singleLine.
      dirty |= (defaults & 512) == 0 && composer.changed(maxLines) ? 536870912 : 268435456;
    }
    int minLinesDefault = defaults & 1024;
    // dirty1 holds the slots of the second mask, changed1, starting with minLines in its lowest
    // slot.
    int dirty1;
    if (minLinesDefault != 0) {
      dirty1 = changed1 | 6;
    } else if ((changed1 & 6) == 0) {
      dirty1 = changed1 | (composer.changed(minLines) ? 4 : 2);
    } else {
      dirty1 = changed1;
    }
    int fontFamilyDefault = defaults & 2048;
    if (fontFamilyDefault != 0) {
      dirty1 |= 48;
    } else if ((changed1 & 48) == 0) {
      dirty1 |= composer.changed(fontFamily) ? 32 : 16;
    }
    // 384 marks the onTextLayout slot unconditionally, and that parameter is never passed to
    // composer.changed. When overflow is defaulted, 3456 sets that slot and the overflow slot
    // together.
    int dirty2 = dirty1 | 384;
    int overflowDefault = defaults & 8192;
    if (overflowDefault != 0) {
      dirty2 = dirty1 | 3456;
    } else if ((changed1 & 3072) == 0) {
      dirty2 |= composer.changed(overflow) ? 2048 : 1024;
    }
    if ((changed1 & 24576) == 0) {
      dirty2 |= composer.changed(brush) ? 16384 : 8192;
    }
    int contentDefault = defaults & 32768;
    if (contentDefault != 0) {
      dirty2 |= 196608;
    } else if ((changed1 & 196608) == 0) {
      dirty2 |= composer.changedInstance(content) ? 131072 : 65536;
    }
    TextLayoutOptions options;
    TextFlowOptions flowOptions2;
    FontFamilyHolder fontFamily2;
    UnaryCallback onTextLayout2;
    OverflowMode overflow2;
    ComposableFunction content2;
    // 306783378 is the "same" code 2 repeated in every three-bit slot, and 306783379 adds bit 0.
    // Skipping therefore requires bit 0 clear and every slot of dirty and dirty2 to carry that
    // bit, plus the composer's permission.
    if ((306783379 & dirty) == 306783378 && (dirty2 & 74899) == 74898 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      options = layoutOptions;
      flowOptions2 = flowOptions;
      fontFamily2 = fontFamily;
      onTextLayout2 = onTextLayout;
      overflow2 = overflow;
      content2 = content;
    } else {
      composer.startDefaults();
      // When bit 0 of changed is set and the composer says its defaults are still valid, no
      // default is evaluated and the incoming arguments are used as they are.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        if ((defaults & 512) != 0) {
          dirty &= 0x8fffffff;
        }
        options = layoutOptions;
        flowOptions2 = flowOptions;
        fontFamily2 = fontFamily;
        onTextLayout2 = onTextLayout;
        overflow2 = overflow;
        content2 = content;
      } else {
        if (enabledDefault != 0) {
          enabled = true;
        }
        if (selectedDefault != 0) {
          selected = false;
        }
        options = layoutOptionsDefault != 0 ? TextLayoutOptions.DEFAULT : layoutOptions;
        if (flowOptionsDefault != 0) {
          flowOptions2 = TextFlowOptions.DEFAULT;
        } else {
          flowOptions2 = flowOptions;
        }
        // A defaulted maxLines follows singleLine: 1 for a single-line field, otherwise
        // Integer.MAX_VALUE.
        if ((defaults & 512) != 0) {
          if (singleLine) {
            maxLines = 1;
          } else {
            maxLines = Integer.MAX_VALUE;
          }
          dirty &= 0x8fffffff;
        }
        if (minLinesDefault != 0) {
          minLines = 1;
        }
        if (fontFamilyDefault != 0) {
          fontFamily2 = FontFamilies.DEFAULT;
        } else {
          fontFamily2 = fontFamily;
        }
        // On this path onTextLayout is always replaced by TextLayoutListener.DEFAULT, whether or
        // not its default bit is set.
        TextLayoutListener defaultOnTextLayout = TextLayoutListener.DEFAULT;
        if (overflowDefault != 0) {
          overflow2 = null;
        } else {
          overflow2 = overflow;
        }
        if (contentDefault != 0) {
          content2 = OverflowHolder.DEFAULT;
        } else {
          content2 = content;
        }
        onTextLayout2 = defaultOnTextLayout;
      }
      composer.endDefaults();
      Object rememberedValue = composer.rememberedValue();
      EmptySentinel empty = Composables.EMPTY;
      ComposeConstantHolder policy = ComposeConstantHolder.NEVER_EQUAL;
      // The first remembered slot holds a mutable state of a PositionSource built from the initial
      // text under the NEVER_EQUAL policy, and it is created only when the slot is empty.
      if (rememberedValue == empty) {
        rememberedValue = StateHolders.mutableStateOf(new PositionSource(6, 0L, text), policy);
        composer.updateRememberedValue(rememberedValue);
      }
      ReadableState state = (MutableStateHolder) rememberedValue;
      PositionSource position = (PositionSource) state.getValue();
      long offset = position.offset;
      // A new PositionSource is built on each pass from the current text plus the stored offset
      // and source, so caller text reaches the field while the stored position is kept.
      AnnotatedText annotatedText = new AnnotatedText(text, null, 6);
      Sampler source = position.source;
      PositionSource copy = new PositionSource(annotatedText, offset, source);
      boolean changed16 = composer.changed(copy);
      Object rememberedValue2 = composer.rememberedValue();
      // The DrawBlock given to launchEffect is rebuilt whenever the composer reports the new copy
      // as changed.
      if (changed16 || rememberedValue2 == empty) {
        rememberedValue2 = new DrawBlock(copy, 5, state);
        composer.updateRememberedValue(rememberedValue2);
      }
      Effects.launchEffect((ValueProvider2) rememberedValue2, composer);
      // (dirty & 14) == 4 means the text slot recorded "changed", so the String state is recreated
      // from the new text; otherwise the stored state is reused.
      int changed17 = (dirty & 14) == 4 ? 1 : 0;
      Object rememberedValue3 = composer.rememberedValue();
      if (changed17 != 0 || rememberedValue3 == empty) {
        rememberedValue3 = StateHolders.mutableStateOf(text, policy);
        composer.updateRememberedValue(rememberedValue3);
      }
      MutableStateHolder mutableState = (MutableStateHolder) rememberedValue3;
      Object defaultParams = TextParams.DEFAULT;
      // Options that isSame matches with a sentinel fall back to set values: capitalization -1
      // becomes 0, keyboardType 0 becomes 1, and imeAction -1 becomes 1. A null autoCorrect
      // becomes true, and a null localeList becomes LocaleSet.EMPTY.
      int capitalizationValue = options.capitalization;
      CapitalizationMode capitalization = new CapitalizationMode(capitalizationValue);
      if (CapitalizationMode.isSame(capitalizationValue, -1)) {
        capitalization = null;
      }
      int capitalizationResult = capitalization != null ? capitalization.value : 0;
      Boolean autoCorrectValue = options.autoCorrect;
      boolean autoCorrect = autoCorrectValue != null ? autoCorrectValue.booleanValue() : true;
      int keyboardTypeValue = options.keyboardType;
      KeyboardKind keyboardType = new KeyboardKind(keyboardTypeValue);
      if (KeyboardKind.isSame(keyboardTypeValue, 0)) {
        keyboardType = null;
      }
      int keyboardTypeResult = keyboardType != null ? keyboardType.value : 1;
      int imeActionValue = options.imeAction;
      ImeActionKind imeAction = new ImeActionKind(imeActionValue);
      if (ImeActionKind.isSame(imeActionValue, -1)) {
        imeAction = null;
      }
      int imeActionResult = imeAction != null ? imeAction.value : 1;
      LocaleSet localeValue = options.localeList;
      LocaleSet locales = localeValue == null ? LocaleSet.EMPTY : localeValue;
      TextParams textParams = new TextParams(singleLine, capitalizationResult, autoCorrect, keyboardTypeResult,
          imeActionResult, locales);

      // A single-line field forces both the minimum and maximum line counts to 1, whatever was
      // passed in.
      boolean z = !singleLine;
      int z2 = singleLine ? 1 : minLines;
      int z3 = singleLine ? 1 : maxLines;

      // The click listener is rebuilt when the String state object changes or when the onClick
      // slot holds 32, its "changed" code.
      boolean changed18 = composer.changed(mutableState) | (dirty & 112) == 32;
      Object rememberedValue4 = composer.rememberedValue();
      if (changed18 || rememberedValue4 == empty) {
        rememberedValue4 = new Listener(onClick, state, mutableState, 3);
        composer.updateRememberedValue(rememberedValue4);
      }
      UnaryCallback handleOnClick = (UnaryCallback) rememberedValue4;
      int shifted = dirty2 << 9;

      // The masks are repacked into BitUtils.renderContent's slot layout. For example, textStyle's
      // slot (bits 16–18 of dirty) shifts right by 6 into bits 10–12 (mask 7168) for its fourth
      // argument, while dirty2 << 9 & 57344 moves fontFamily into the fifth argument's slot.
      BitUtils.renderContent(
          copy, handleOnClick, modifier, textStyle, fontFamily2, onTextLayout2, overflow2,
          brush, z, z3, z2, textParams,
          flowOptions2, enabled, selected, content2, composer, dirty & 896 | dirty >> 6 & 7168 | shifted & 57344
          | shifted & 458752 | 3670016 & shifted | shifted & 29360128,
          dirty & 57344 | (dirty >> 15 & 896 | dirty & 7168) | dirty2 & 458752);
    }
    // A non-null scope stores the resolved arguments together with the original changed, changed1
    // and defaults values, so a replay repeats the same default handling.
    RestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block =
          new RenderContentLambda(text, onClick, modifier, enabled, selected, textStyle, options, flowOptions2, singleLine, 
              maxLines, minLines, fontFamily2, onTextLayout2, overflow2, brush, content2, changed, changed1, defaults);
    }
  }
}
