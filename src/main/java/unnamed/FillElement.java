package unnamed;

/** A fill modifier (the library's FillElement is not public): the real element, wrapped. */
public final class FillElement extends Modifier {
    public FillElement(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
