/*
 * Composable that publishes color, text style, layout policy, an indication and a remembered color
 * holder as composition locals, then composes content inside them. It builds a dirty mask from
 * flags, skips when nothing changed, and registers a block that recomposes with the same
 * arguments.
 */
package unnamed;

public abstract class ComposableContent {

  /**
   * Provides ambient colors, text style, and indication to [content] and paints
   * it with the configured layout policy.
   */
  public static final void Abstract(
      ContentColor color,
      ContentTextStyle textStyle,
      ContentLayout layoutPolicy,
      ContentSlot content,
      Composer composer,
      int flags) {
    Composer c = composer;
    c.startRestartGroup(-2127166334);

    int dirty = flags;
    if ((flags & 6) == 0) {
      dirty = flags | (c.changed(color) ? 4 : 2);
    }
    if ((flags & 48) == 0) {
      dirty |= 16;
    }
    if ((flags & 384) == 0) {
      dirty |= 128;
    }
    if ((flags & 3072) == 0) {
      dirty |= c.changedInstance(content) ? 2048 : 1024;
    }

    // Skips only when dirty & 1171 equals 1170. Because 16 and 128 are always set, this needs bit
    // 1 clear, color reported same (2) and content same (1024). E.g. flags 0 with both unchanged
    // gives 2|16|128|1024 = 1170.
    if ((dirty & 1171) != 1170 || !c.isSkipping()) {
      c.startDefaults();
      ContentTextStyle textStyle2 = textStyle;
      ContentLayout layoutPolicy2 = layoutPolicy;
      // With bit 1 of flags set and defaults still valid, the caller's textStyle and layoutPolicy
      // are kept; otherwise both come from the current locals.
      if ((flags & 1) != 0 && !c.getDefaultsInvalid()) {
        c.skipToGroupEnd();
      } else {
        textStyle2 = (ContentTextStyle) c.consume(LocalContentTextStyle.current);
        layoutPolicy2 = (ContentLayout) c.consume(LocalContentLayout.current);
      }
      c.endDefaults();

      Indication indication = RippleHelper.rememberIndication(false, 0.0F, c, 0, 7);

      long state = color.value;
      boolean invalid = c.changed(state);
      Object colorState = c.rememberedValue();
      // Rebuilt only when the color value changed or the slot is empty; it pairs the color with a
      // 0.4-alpha copy.
      if (invalid || colorState == Composables.Empty) {
        colorState = new ContentColorHolder(state, ColorUtils.withAlpha(0.4F, state));
        c.updateRememberedValue(colorState);
      }
      ContentColorHolder colorHolder = (ContentColorHolder) colorState;

      ProvidedValue[] provided = new ProvidedValue[] {
          LocalContentColor.current.provides(color),
          androidx.compose.foundation.e.a.a(indication),
          LocalContentOverlay.current.provides(OverlayDefaults.DEFAULT),
          LocalContentTextStyle.current.provides(textStyle2),
          LocalContentColorState.current.provides(colorHolder),
          LocalContentLayout.current.provides(layoutPolicy2)};

      PolyglotRegistry$Companion.CompositionLocalProvider(
          provided,
          DrawInvalidator.composableLambda(-1066563262, new ContentBody(layoutPolicy2, 10, content), c),
          c,
          56);

      // Writing the resolved values back makes the restart block below recompose with them.
      layoutPolicy = layoutPolicy2;
      textStyle = textStyle2;
    } else {
      c.skipToGroupEnd();
    }

    RecomposeScope scope = c.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new ContentRecomposeBlock(color, textStyle, layoutPolicy, content, flags, 3);
    }
  }

  static {
    SubcomposeSlotReusePolicy defaultOps = SubcomposeSlotReusePolicy.INSTANCE;
    new OpsHolder(defaultOps);
  }
}
