/*
 * Composable body that emits one card-styled layout node, fixed in size, clipped, with background,
 * border and padding, whose content is BrowserPairingContent fed the source bytes and a remembered
 * provider. The node is emitted by hand: open it, create or reuse it, set measure policy, locals,
 * key and modifier, emit content, then close it. The provider is rebuilt only when the painter
 * state or the byte array changes.
 */
package unnamed;

import kotlin.Unit;

public final class SvgBackgroundContent implements Combiner {

  public final byte[] source;
  public final MutableState painter;

  public SvgBackgroundContent(byte[] source, MutableState painter) {
    this.source = source;
    this.painter = painter;
  }

  @Override
  public Object combine(Object $composer, Object $changed) {
    Composer composer = (Composer) $composer;
    int changed = ((Number) $changed).intValue();
    // The body runs unless the low two bits of changed equal 2 and the composer may skip;
    // otherwise the whole group is skipped.
    if (((changed & 3) != 2 || !composer.isSkipping())) {
      Modifier sizedModifier =
          androidx.compose.foundation.layout.a.h(
              androidx.compose.foundation.layout.c.r(ModifierCompanion.instance, 980),
              40);
      nm0 cardShape = SettingsScreens.cardShape;
      Modifier svgBackgroundModifier =
          ListFactory.border(
              ComposeModifiers.background(
                  Preconditions.clip(sizedModifier, cardShape),
                  ColorSchemeKeys.background,
                  CategoryShapes.shape),
              1,
              SettingsScreens.cardBorderColor,
              cardShape);
      Modifier paddedModifier = androidx.compose.foundation.layout.a.i(svgBackgroundModifier, 32, 26);
      MeasurePolicy boxMeasurePolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.top, cf.G, composer, 0);
      int compositeKey = composer.compositeKeyHash;
      CompositionLocals currentCompositionLocalMap = composer.currentLocals();
      Modifier composedModifier = BitUtils.materialize(composer, paddedModifier);
      ComposeStatics.companion.getClass();
      ComposeOps constructor = ComposeKeys.constructor;
      // Emitting this node needs an ApplierNode applier; any other applier aborts composition
      // here.
      if(!(composer.applier instanceof ApplierNode)) {
        ComposeErrors.invalidApplier();
        throw null;
      }
      composer.startNode();
      // A new node is created on first insertion; on recomposition the existing node is reused.
      if(composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ErrorHandlersKt.update(composer, ComposeKeys.setMeasurePolicy, boxMeasurePolicy);
      ErrorHandlersKt.update(composer, ComposeKeys.setLocals, currentCompositionLocalMap);
      ComposeSlot setCompositeKey = ComposeKeys.setCompositeKeyHash;
      // The key is written on insertion or when the remembered value differs from the current
      // composite key.
      if(composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compositeKey)) {
        StringFormat.updateCompositeKey(compositeKey, composer, compositeKey, setCompositeKey);
      }
      ErrorHandlersKt.update(composer, ComposeKeys.setModifier, composedModifier);
      composer.startReplaceGroup(-2012889505);
      MutableState painter = this.painter;
      boolean painterChanged = composer.changed(painter);
      byte[] source = this.source;
      boolean inputsChanged = painterChanged | composer.changedInstance(source);
      Object rememberedPainter = composer.rememberedValue();
      // Rebuilt when painter or source changed, or when nothing is remembered yet; otherwise the
      // same provider instance is reused.
      if(inputsChanged || rememberedPainter == Composables.empty) {
        rememberedPainter = new ActionCallable(painter, 20, source);
        composer.updateRememberedValue(rememberedPainter);
      }
      ValueProvider2 painterProvider = (ValueProvider2) rememberedPainter;
      composer.endGroup(false);
      CommonUtils.BrowserPairingContent(source, painterProvider, composer, 0);
      // Closes the node opened by startNode; the earlier endGroup(false) closed only the replace
      // group.
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
