package unnamed;

/** Compose members of ComposeLambdas: remembered composable lambdas (see ComposableLambda) and clickable. */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static Modifier clickable(androidx.compose.ui.Modifier modifier, Object interactionSource, Object onClick, boolean enabled) {
        return ComposeModifiers.clickable(modifier, interactionSource, onClick, enabled);
    }
}
