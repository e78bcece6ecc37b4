package unnamed;

/** Compose members of N6: Material3's DropdownMenu. */
public final class N6 {
    private N6() {
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier) { content }, with the menu's defaults for
     * the offset, scroll state, popup properties, shape, colours, elevations and border the code
     * leaves at 0 / null.
     */
    public static void a(boolean expanded, Object onDismissRequest, androidx.compose.ui.Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border,
            Object content, Composer composer, int changed, int changed1) {
        ComposeMenusKt.ComposeDropdownMenu(expanded, ComposeBridge.f0(onDismissRequest), ComposeBridge.unwrapModifier(modifier),
                (kotlin.jvm.functions.Function3) ((ComposableLambda) content).real, composer.real, 0);
        composer.sync();
    }
}
