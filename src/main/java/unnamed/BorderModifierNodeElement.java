package unnamed;

/** Modifier.border(width, brush, shape) as the code builds it (the library's element has no public constructor). */
public final class BorderModifierNodeElement extends Modifier {
    public BorderModifierNodeElement(float width, Object brush, androidx.compose.ui.graphics.Shape shape) {
        super(ComposeBridge.unwrapModifier(ComposeModifiers.border(ModifierCompanion.INSTANCE, width, brush, shape)));
    }
}
